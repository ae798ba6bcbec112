package unnamed;

/**
 * MainScreen(content): composes its content.
 */
public final class AppNavigatorKt {
    public static final void MainScreen(pc0 content, qd1 composer, int changed) {
        content.g(c91.a, composer, changed);
    }
}
