// Stand-in for Compose's rememberComposableLambda and Animatable(initialValue) under the holder ChatUiKt uses.
package unnamed;

public final class ComposableLambdaKt {
    public static ScreenContent composableLambda(int key, Object block, qd1 composer) {
        return sa4.B(key, block, composer);
    }

    public static AnimatableState animatableOf(float initialValue) {
        return new AnimatableState(initialValue);
    }
}
