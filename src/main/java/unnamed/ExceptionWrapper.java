/*
 * A coroutine context that carries a Throwable beside a delegate context and forwards every
 * CoroutineContext operation to that delegate. The error plays no part in get, fold, plus or
 * minusKey, and the contexts returned by plus and minusKey come from the delegate without it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionWrapper implements CoroutineContext {
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return delegate.plus(context);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return delegate.get(key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return delegate.fold(initial, operation);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return delegate.minusKey(key);
    }

    public ExceptionWrapper(CoroutineContext delegate, Throwable error) {
        this.delegate = delegate;
        this.error = error;
    }

    public final CoroutineContext delegate;
    public final Throwable error;
}
