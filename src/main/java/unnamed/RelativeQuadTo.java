/*
 * Immutable value of four float offsets, dx1, dy1, dx2 and dy2, passed to the PathCommand
 * constructor with the argument 1, with equality, hashing and text form all built from those four
 * fields.
 */
package unnamed;

public final class RelativeQuadTo extends PathCommand
{
    public final float dx1;
    
    public final float dx2;
    
    public final float dy1;
    
    public final float dy2;

    public RelativeQuadTo(final float dx1, final float dy1, final float dx2, final float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeQuadTo)) {
            return false;
        }
        final RelativeQuadTo relativeQuadTo = (RelativeQuadTo)o;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches Float.hashCode, so objects that compare equal also hash alike.
        return Float.compare(this.dx1, relativeQuadTo.dx1) == 0 && Float.compare(this.dy1, relativeQuadTo.dy1) == 0 && Float.compare(this.dx2, relativeQuadTo.dx2) == 0 && Float.compare(this.dy2, relativeQuadTo.dy2) == 0;
    }
    
    @Override
    public final int hashCode() {
        // Folds dx1, dy1 and dx2 in turn through combineHash with factor 31, starting from dx1's
        // hash times 31, then adds dy2's hash.
        return Float.hashCode(this.dy2) + StringUtils.combineHash(this.dx2, StringUtils.combineHash(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }
    
    @Override
    public final String toString() {
        final float dx1 = this.dx1;
        final float dy1 = this.dy1;
        final float dx2 = this.dx2;
        final float dy2 = this.dy2;
        final StringBuilder sb = new StringBuilder("RelativeQuadTo(dx1=");
        sb.append(dx1);
        sb.append(", dy1=");
        sb.append(dy1);
        sb.append(", dx2=");
        sb.append(dx2);
        sb.append(", dy2=");
        sb.append(dy2);
        sb.append(")");
        return sb.toString();
    }
}
