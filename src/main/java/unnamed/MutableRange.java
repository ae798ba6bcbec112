/*
 * Holds an item with a start, a settable end and a tag, and turns it into a be once the end is
 * known. An end of Integer.MIN_VALUE means unset, and a(int) fills in a fallback for it. Equality
 * and hashing cover all four fields.
 */
package unnamed;

public final class MutableRange {

    public final Object item;
    public final int start;
    public int end;

    public final String tag;

    /**
     * Bit 4 of defaults leaves end unset as Integer.MIN_VALUE, and bit 8 gives an empty tag
     * instead of the inline-content tag; defaults 12 does both, and defaults 0 keeps the given end
     * and the inline-content tag.
     */
    public MutableRange(yd item, int start, int end, int defaults) {
        this(item, start, (defaults & 4) != 0 ? Integer.MIN_VALUE : end, (defaults & 8) != 0 ? "" : "androidx.compose.foundation.text.inlineContent");
    }

    /**
     * A set end wins over defaultEnd: end 5 with a(10) gives 5, and an unset end with a(10) gives
     * 10; if both are unset, op1.c receives the message before be is built.
     */
    public final be a(int defaultEnd) {
        int i = this.end;
        if (i != Integer.MIN_VALUE) {
            defaultEnd = i;
        }
        if (!(defaultEnd != Integer.MIN_VALUE)) {
            op1.c("Item.end should be set first");
        }
        return new be(this.item, this.start, defaultEnd, this.tag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MutableRange)) {
            return false;
        }
        MutableRange mutableRange = (MutableRange) other;
        if (!zs1.g(this.item, mutableRange.item) || this.start != mutableRange.start || this.end != mutableRange.end || !zs1.g(this.tag, mutableRange.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.item;
        return this.tag.hashCode() + r23.c(this.end, r23.c(this.start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int i = this.end;
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + i + ", tag=" + this.tag + ")";
    }

    public MutableRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
