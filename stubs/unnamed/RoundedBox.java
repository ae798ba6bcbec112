// Stand-in for Compose ui-geometry RoundRect: bounds and the four corner radii (packed x/y floats).
package unnamed;

public final class RoundedBox {
    public final float left, top, right, bottom;
    public final long topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius;

    public RoundedBox(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left; this.top = top; this.right = right; this.bottom = bottom;
        this.topLeftRadius = topLeftRadius; this.topRightRadius = topRightRadius; this.bottomRightRadius = bottomRightRadius; this.bottomLeftRadius = bottomLeftRadius;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedBox)) return false;
        RoundedBox b = (RoundedBox) o;
        return left == b.left && top == b.top && right == b.right && bottom == b.bottom && topLeftRadius == b.topLeftRadius
                && topRightRadius == b.topRightRadius && bottomRightRadius == b.bottomRightRadius && bottomLeftRadius == b.bottomLeftRadius;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(left, top, right, bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
    }
}
