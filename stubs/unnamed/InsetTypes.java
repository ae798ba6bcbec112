// Stand-in for androidx.core's WindowInsetsCompat.Type.indexOf (type bit 1..512 to index 0..9).
package unnamed;

public final class InsetTypes {
    public static int indexOf(int type) {
        if (type <= 0 || type > 512 || Integer.bitCount(type) != 1) {
            throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
        }
        return Integer.numberOfTrailingZeros(type);
    }
}
