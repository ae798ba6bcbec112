// Stand-in for Compose's TextForegroundStyle.Unspecified under a renamed name.
package unnamed;

public final class UnspecifiedStyle implements ForegroundStyle {
    public static final UnspecifiedStyle INSTANCE = new UnspecifiedStyle();

    public long color() {
        return 16L;
    }

    public BrushStyle brush() {
        return null;
    }

    public float alpha() {
        return Float.NaN;
    }
}
