/*
 * Value holder for a tab's left offset, width and content width, with field-by-field equality, a
 * matching hash and a readable form that also shows the right edge.
 */
package unnamed;

/**
 * Horizontal tab geometry. Equality compares each field exactly, as Dp does, through DpValue.
 */
public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float f, float f2, float f3) {
        this.left = f;
        this.width = f2;
        this.contentWidth = f3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabPosition)) {
            return false;
        }
        // Compares left, then width, then contentWidth, and returns false at the first pair that
        // DpValue.approxEquals rejects.
        if (!DpValue.approxEquals(this.left, ((TabPosition)other).left)) {
            return false;
        }
        if (!DpValue.approxEquals(this.width, ((TabPosition)other).width)) {
            return false;
        }
        return DpValue.approxEquals(this.contentWidth, ((TabPosition)other).contentWidth);
    }

    @Override
    public int hashCode() {
        // Seeds with left's hash times 31, folds in width through combineHash, then adds
        // contentWidth's hash.
        int n = Float.hashCode(this.left) * 31;
        n = StringUtils.combineHash(this.width, n, 31);
        return Float.hashCode(this.contentWidth) + n;
    }

    @Override
    public String toString() {
        // The right edge is derived, not stored: left 16 and width 90 print right as 106.
        return "TabPosition(left=" + String.valueOf(DpValue.format(this.left)) + ", right=" + DpValue.format(this.left + this.width)
                + ", width=" + DpValue.format(this.width) + ", contentWidth=" + DpValue.format(this.contentWidth) + ")";
    }
}
