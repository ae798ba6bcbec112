// Stand-in for Compose's rememberLazyListState (w) and TextRange (a) under an obfuscated holder.
package unnamed;

public final class lv1 {
    public static r94 w(qd1 composer) {
        return (r94) composer.remember(false, r94::new);
    }

    /** TextRange(start, end), packed. */
    public static long a(int start, int end) {
        return InputUtils.packRange(start, end);
    }
}
