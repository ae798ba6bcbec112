// Stand-in for Compose's InfiniteTransition under its obfuscated name: animations land on their end value, so running it does nothing.
package unnamed;

public final class hp1 {
    public void a(int changed, qd1 composer) {
    }
}
