/*
 * Suspension frame for EmitterAdapter.emit: invokeSuspend stores the resumed result in input, sets
 * the sign bit of resumeState to flag a resumption, and calls owner.emit again with a null
 * argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object input;
    public int resumeState;
    public final EmitterAdapter owner;

    public ResumeContinuation(EmitterAdapter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.input = arg;
        this.resumeState |= Integer.MIN_VALUE;
        EmitterAdapter adapter = this.owner;

        return adapter.emit(null, this);
    }
}
