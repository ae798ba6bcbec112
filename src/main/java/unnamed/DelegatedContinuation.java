/*
 * Continuation that carries the suspended state of a SuspendingCollector and resumes it by calling
 * collect again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatedContinuation extends ContinuationImpl {

    public final SuspendingCollector delegate;

    public Object result;

    public CollectorNode owner;

    public int state;

    public boolean flagged;

    public DelegatedContinuation(SuspendingCollector delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored and the sign bit of state is set before collect is re-entered with
        // a null value, so collect can tell a resume from a fresh call.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.collect(null, this);
    }
}
