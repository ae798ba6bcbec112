// Stand-in for Compose's rememberLazyListState under an obfuscated holder.
package unnamed;

public final class lv1 {
    public static r94 w(qd1 composer) {
        return (r94) composer.remember(false, r94::new);
    }
}
