// Stand-in for Compose's TextUnit helpers: a text unit is a packed long (type bits 0x1_0000_0000 = sp, 0x2_0000_0000 = em; 0 = Unspecified; value in the low 32 bits).
package unnamed;

public final class TextUnits {
    public static long typeOf(long unit) {
        return unit & 0xFF00000000L;
    }

    public static float valueOf(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
