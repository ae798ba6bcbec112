// Stand-in for kotlinx.coroutines ScopeCoroutine (internal) under its renamed name, as a base for its renamed subclass.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ScopedCoroutine implements Continuation {
    public final Continuation delegate;
    private final CoroutineContext context;

    public ScopedCoroutine(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override public CoroutineContext getContext() { return context; }

    public abstract void resumeSafely(Object result);
}
