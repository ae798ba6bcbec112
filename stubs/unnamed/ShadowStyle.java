// Stand-in for Compose ui-text's Shadow (colour, packed offset, blur radius).
package unnamed;

public final class ShadowStyle {
    public static final ShadowStyle DEFAULT = new ShadowStyle(0xFF000000L << 32, 0L, 0f);
    public final long color, offset;
    public final float blurRadius;

    public ShadowStyle(long color, long offset, float blurRadius) {
        this.color = color; this.offset = offset; this.blurRadius = blurRadius;
    }
}
