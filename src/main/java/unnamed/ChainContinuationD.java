/*
 * Coroutine frame for SuspendDispatch2.collect. It holds the owner, the resume value and the state
 * label, and each resumption calls collect again with a null argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuationD extends ContinuationImpl {
    public ChainContinuationD(SuspendDispatch2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of this frame
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }

    public final SuspendDispatch2 owner;
}
