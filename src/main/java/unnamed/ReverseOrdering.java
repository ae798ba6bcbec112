/*
 * Wraps an os2 ordering and reverses it by swapping the two compared arguments; a() hands back the
 * wrapped forward ordering. Two reversals are equal when their wrapped orderings are equal.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseOrdering extends os2 implements Serializable {
    public final os2 k;

    public ReverseOrdering(os2 forward) {
        super(0);
        this.k = forward;
    }

    @Override
    public final os2 a() {
        return this.k;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.k.compare(obj2, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseOrdering) {
            return this.k.equals(((ReverseOrdering) obj).k);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating the wrapped hash keeps the reversal's hash apart from the forward ordering's
        // hash.
        return -this.k.hashCode();
    }

    @Override
    public final String toString() {
        return this.k + ".reverse()";
    }
}
