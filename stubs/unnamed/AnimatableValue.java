// Stand-in for the animatable that StateMachine's frame and SuspendLambdaDispatch hold (Compose Animatable, unidentified members).
package unnamed;

public class AnimatableValue {
}
