// Stand-in for Compose's Color(argb: Int) under a renamed holder.
package unnamed;

public final class ColorConversions {
    public static long toColor(int argb) {
        return ca0.a(argb);
    }
}
