// Stand-in for Compose's Color companion under an obfuscated name: colours are packed longs (sRGB argb in the high 32 bits, 16 = Unspecified).
package unnamed;

public final class ca0 {
    public static final long b = 0xFF000000L << 32, f = 0L, g = 16L;

    public static long a(int argb) {
        return ((long) argb) << 32;
    }

    /** The colour with its alpha replaced. */
    public static long b(float alpha, long color) {
        int argb = (int) (color >>> 32);
        return a((Math.round(alpha * 255) << 24) | (argb & 0xFFFFFF));
    }

    /** Whether the colour says something (neither Unspecified nor the 0 an unset argument holds). */
    public static boolean isSpecified(long color) {
        return color != 16L && color != 0L;
    }
}
