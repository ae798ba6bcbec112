// Stand-in for Compose's Constraints value class: min/max width/height, 16 bits each (0xFFFF = Infinity = Integer.MAX_VALUE).
package unnamed;

public class PackedConstraints {
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return bits(minWidth) << 48 | bits(maxWidth) << 32 | bits(minHeight) << 16 | bits(maxHeight);
    }

    static long bits(int v) { return v == Integer.MAX_VALUE ? 0xFFFF : Math.max(0, Math.min(v, 0xFFFE)); }

    static int value(long c, int shift) {
        int v = (int) (c >>> shift & 0xFFFF);
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }

    public static int minWidth(long c) { return value(c, 48); }
    public static int maxWidth(long c) { return value(c, 32); }
    public static int minHeight(long c) { return value(c, 16); }
    public static int maxHeight(long c) { return value(c, 0); }

    /** Constraints.copy with Kotlin's default mask: bit 0..3 set = keep minWidth, maxWidth, minHeight, maxHeight. */
    public static long copyWith(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return of((mask & 1) != 0 ? minWidth(c) : minWidth, (mask & 2) != 0 ? maxWidth(c) : maxWidth,
                (mask & 4) != 0 ? minHeight(c) : minHeight, (mask & 8) != 0 ? maxHeight(c) : maxHeight);
    }
}
