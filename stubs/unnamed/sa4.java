// Stand-in for Compose's rememberComposableLambda under its obfuscated holder name.
package unnamed;

public final class sa4 {
    public static ScreenContent B(int key, Object block, qd1 composer) {
        Object v = composer.K();
        if (v == vd0.a) {
            v = new ScreenContent(key, block);
            composer.f0(v);
        } else {
            ((ScreenContent) v).block = block;
        }
        return (ScreenContent) v;
    }
}
