// Stand-in for Compose's Animatable<Float> under a renamed name: animations land on their end value, which readers see as a state.
package unnamed;

public final class AnimatableState {
    final ok2 state;

    public AnimatableState(float initialValue) {
        state = new ok2(initialValue);
    }

    public float getValue() {
        return (Float) state.getValue();
    }

    /** animateTo: the value becomes the target at once. */
    public Object animateTo(float target, Object animationSpec, Object continuation) {
        state.setValue(target);
        return kotlin.Unit.INSTANCE;
    }

    public Object snapTo(float target, Object continuation) {
        return animateTo(target, null, continuation);
    }
}
