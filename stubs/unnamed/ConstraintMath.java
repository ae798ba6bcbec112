// Stand-in for Compose's Constraints helpers offset(horizontal, vertical), constrainWidth and constrainHeight.
package unnamed;

public final class ConstraintMath extends PackedConstraints {
    static int add(int v, int d) { return v == Integer.MAX_VALUE ? v : Math.max(0, v + d); }

    public static long offset(int horizontal, int vertical, long c) {
        return of(add(minWidth(c), horizontal), add(maxWidth(c), horizontal), add(minHeight(c), vertical), add(maxHeight(c), vertical));
    }

    public static int constrainWidth(int width, long c) { return Math.max(minWidth(c), Math.min(width, maxWidth(c))); }
    public static int constrainHeight(int height, long c) { return Math.max(minHeight(c), Math.min(height, maxHeight(c))); }
}
