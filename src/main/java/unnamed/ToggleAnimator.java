package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A chat line's entrance: fades in and slides to place when it becomes visible (animations land on their end value). */
public final class ToggleAnimator extends SuspendLambda implements yc1<Object, Object, Object> {
    public final boolean visible;
    public final AnimatableState alpha, offset;

    public ToggleAnimator(boolean visible, AnimatableState alpha, AnimatableState offset, Continuation completion) {
        super(2, completion);
        this.visible = visible;
        this.alpha = alpha;
        this.offset = offset;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ToggleAnimator(visible, alpha, offset, completion);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((ToggleAnimator) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        alpha.animateTo(1f, null, this);
        offset.animateTo(0f, null, this);
        return Unit.INSTANCE;
    }
}
