// Stand-in for Compose's Constraints accessors under an obfuscated name: g maxHeight, h maxWidth, c hasBoundedHeight, d hasBoundedWidth.
package unnamed;

public final class bg0 extends PackedConstraints {
    public static int g(long c) { return maxHeight(c); }
    public static int h(long c) { return maxWidth(c); }
    public static boolean c(long c) { return maxHeight(c) != Integer.MAX_VALUE; }
    public static boolean d(long c) { return maxWidth(c) != Integer.MAX_VALUE; }
}
