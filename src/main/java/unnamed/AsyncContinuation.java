/*
 * Suspension frame for the owner's emit call: it stores the resumed result, sets the top bit of
 * label and calls emit again with itself to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AsyncContinuation extends ContinuationImpl {

	public Object result;
	public int label;
	public final DispatchingSuspendFunction owner;

    public AsyncContinuation(DispatchingSuspendFunction owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
