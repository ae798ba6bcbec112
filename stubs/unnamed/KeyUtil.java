// Stand-in for Media3's Util.intToStringMaxRadix (bundle keys).
package unnamed;

public final class KeyUtil {
    public static String keyFor(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }
}
