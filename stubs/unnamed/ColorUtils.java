// Stand-in for Compose's Color helpers under a renamed holder: colorOf(argb), UNSPECIFIED, format, and modifier materialization.
package unnamed;

public final class ColorUtils {
    public static final long UNSPECIFIED = 16L;

    public static long colorOf(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long colorFromArgb(int argb) {
        return ca0.a(argb);
    }

    public static String format(long color) {
        if (color == UNSPECIFIED) return "Color.Unspecified";
        int argb = (int) (color >>> 32);
        return String.format("Color(%.3f, %.3f, %.3f, %.3f, sRGB IEC61966-2.1)", ((argb >> 16) & 0xff) / 255f, ((argb >> 8) & 0xff) / 255f,
                (argb & 0xff) / 255f, ((argb >>> 24) & 0xff) / 255f);
    }

    public static lf2 materialize(qd1 composer, ChatRenderer modifier) {
        return (lf2) modifier;
    }
}
