/*
 * An immutable path node holding the end point of a straight segment, with value equality and
 * hashing on its two coordinates.
 */
package unnamed;

public final class LineTo extends PathNode {
    public LineTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    public final float x;
    public final float y;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LineTo)) {
                return false;
            } else {
                LineTo line = (LineTo) other;
                // Float.compare is used instead of ==, so NaN equals NaN while 0.0 differs from
                // -0.0. LineTo(0, 0) and LineTo(-0.0, 0) are therefore unequal, and Float.hashCode
                // agrees with that.
                if (Float.compare(x, line.x) != 0) {
                    return false;
                } else if (Float.compare(y, line.y) != 0) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return
                Float.hashCode(x) * 31
                        + Float.hashCode(y);
    }

    @Override
    public final String toString() {
        return
                "LineTo(x="
                        + x
                        + ", y="
                        + y
                        + ')';
    }
}
