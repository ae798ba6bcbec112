/*
 * Continuation for owner's suspending emit. On resume it stores the result in value, sets the sign
 * bit of label to mark a resumed call, and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2
extends ContinuationImpl {
    public Object value;
    public int label;
    public final DispatchingSuspendFunction owner;

    public SuspendingContinuation2(DispatchingSuspendFunction dispatchingSuspendFunction, Continuation chatArtifacts) {
        super(chatArtifacts);
        this.owner = dispatchingSuspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
