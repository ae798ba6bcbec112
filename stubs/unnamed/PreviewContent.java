// Stand-in for a composable preview placeholder under a renamed holder: shows nothing.
package unnamed;

public final class PreviewContent {
    public static void show(int changed, qd1 composer) {
    }
}
