// Stand-in for Material3's sheet back-progress animation launched from a coroutine (kind 2: back to 0).
package unnamed;

import kotlin.coroutines.Continuation;

public final class AnimatableLambda extends SuspendLambda implements yc1<Object, Object, Object> {
    private final AnimatableState state;
    private final byte kind;

    public AnimatableLambda(AnimatableState state, Continuation completion, byte kind) {
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new AnimatableLambda(state, completion, kind);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((AnimatableLambda) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return state.animateTo(0f, null, this);
    }
}
