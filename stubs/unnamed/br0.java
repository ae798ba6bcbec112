// Stand-in for Compose's Density under its obfuscated name (b density, m fontScale, y Dp.toPx, z0 px.toDp, R Dp.roundToPx, w0 Int.toDp, v Float.toSp, q0 Dp.toSp, I TextUnit.toPx, K TextUnit.roundToPx, g0 DpSize.toSize, d0 Size.toDpSize, w TextUnit.toDp).
package unnamed;

public interface br0 {
    float b();

    float m();

    default float y(float dp) { return dp * b(); }

    default float z0(float px) { return px / b(); }

    default int R(float dp) { return Math.round(y(dp)); }

    default float w0(int px) { return px / b(); }

    default long v(float px) { return 0x100000000L | (Float.floatToRawIntBits(px / b() / m()) & 0xffffffffL); }

    default long q0(float dp) { return 0x100000000L | (Float.floatToRawIntBits(dp / m()) & 0xffffffffL); }

    default float I(long sp) { return TextUnits.valueOf(sp) * m() * b(); }

    default int K(long sp) { return Math.round(I(sp)); }

    default float w(long sp) { return TextUnits.valueOf(sp) * m(); }

    default long g0(long dpSize) { return pack(y(first(dpSize)), y(second(dpSize))); }

    default long d0(long size) { return pack(z0(first(size)), z0(second(size))); }

    static float first(long packed) { return Float.intBitsToFloat((int) (packed >>> 32)); }

    static float second(long packed) { return Float.intBitsToFloat((int) packed); }

    static long pack(float a, float b) { return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xffffffffL); }
}
