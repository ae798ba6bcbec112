// Stand-in for Compose ui-geometry RoundRect.isSimple: all four corners have the same x and y radius.
package unnamed;

public final class BoxChecks {
    public static boolean isSimple(RoundedBox b) {
        long r = b.topLeftRadius;
        return Float.intBitsToFloat((int) (r >> 32)) == Float.intBitsToFloat((int) r) && r == b.topRightRadius && r == b.bottomRightRadius && r == b.bottomLeftRadius;
    }
}
