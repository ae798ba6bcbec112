// Stand-in for Compose's Velocity accessors: x in the high 32 bits, y in the low 32 bits.
package unnamed;

public final class PackedVelocity {
    public static float x(long v) { return Float.intBitsToFloat((int) (v >> 32)); }
    public static float y(long v) { return Float.intBitsToFloat((int) v); }
}
