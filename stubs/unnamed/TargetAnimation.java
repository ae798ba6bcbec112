// Stand-in for Compose's TargetBasedAnimation: it lands on its end value at once.
package unnamed;

public final class TargetAnimation {
    public final Object targetValue;

    public TargetAnimation(LoopAnimationSpec spec, kotlin.jvm.functions.Function1 converter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.targetValue = targetValue;
    }

    public Object getValueFromNanos(long playTimeNanos) {
        return targetValue;
    }
}
