/*
 * Continuation frame for Suspender.dispatch. When resumed, it keeps the result, ORs
 * Integer.MIN_VALUE into label (setting only the sign bit) and calls dispatch again with itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Suspender suspender;

    public SuspendingContinuation(Suspender suspender, Continuation continuation) {
        super(continuation);
        this.suspender = suspender;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.suspender.dispatch(null, this);
    }
}
