/*
 * Suspension frame for LocalState.perform. Its public fields carry a scope, a holder, a float and
 * the last result for the owner. On resumption it stores the result, sets the sign bit of
 * stateFlags and calls perform again with null and zero arguments plus this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public ScopeContext scope;
    public StateHolder holder;
    public final LocalState owner;
    public int stateFlags;
    public float value;
    public Object result;

    public ContinuationState(LocalState owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= 0x80000000;
        return owner.perform(null, null, 0.0F, 0.0F, this);
    }
}
