// Stand-in for Compose's TextForegroundStyle of a solid colour under a renamed name.
package unnamed;

public final class SolidColorStyle implements ForegroundStyle {
    public final long color;

    public SolidColorStyle(long color) {
        this.color = color;
    }

    public long color() {
        return color;
    }

    public BrushStyle brush() {
        return null;
    }

    public float alpha() {
        return ((color >>> 56) & 0xff) / 255f;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SolidColorStyle && ((SolidColorStyle) o).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
