// Stand-in for Compose's TextUnit helpers: a text unit is a packed long (type bits 0x1_0000_0000 = sp, 0x2_0000_0000 = em; 0 = Unspecified; value in the low 32 bits).
package unnamed;

public final class TextUnits {
    public static final long UNSPECIFIED = 0L, Unspecified = 0L;

    public static long typeOf(long unit) {
        return unit & 0xFF00000000L;
    }

    public static long typeBits(long unit) {
        return typeOf(unit);
    }

    public static float valueOf(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static float fontSizeValue(long unit) {
        return valueOf(unit);
    }

    public static float rawValue(long unit) {
        return valueOf(unit);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static String format(long unit) {
        long type = typeOf(unit);
        return type == 0x100000000L ? valueOf(unit) + ".sp" : type == 0x200000000L ? valueOf(unit) + ".em" : "Unspecified";
    }
}
