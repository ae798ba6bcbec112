// Stand-in for Compose's InfiniteTransition.TransitionAnimationState under a renamed name.
package unnamed;

public final class LoopAnimationState {
    public Object initialValue, targetValue;
    public TargetAnimation animation;
    public final Transition transition = new Transition();
    public boolean isFinished, startOnNextFrame;

    /** The owning InfiniteTransition: refreshNeeded asks it to restart its animations. */
    public static final class Transition {
        public final ok2 refreshNeeded = new ok2(Boolean.FALSE);
    }
}
