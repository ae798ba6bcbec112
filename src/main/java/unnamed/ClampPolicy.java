/*
 * Holds two non-negative offsets that set a window around a position, from position minus
 * minOffset to position plus maxOffset, and uses that window to choose between two candidate
 * positions. The constructor rejects negative offsets through StreamHelpers.checkArgumentFlag.
 * clampTo builds the window with arithmetic that cannot wrap, then prefers whichever candidate
 * lies inside it and nearest the position. Equality and hashing cover both offsets.
 */
package unnamed;

public final class ClampPolicy {

    public static final ClampPolicy MAX_START;
    public static final ClampPolicy ZERO;
    public final long maxOffset;
    public final long minOffset;

    public ClampPolicy(long startOffset, long endOffset) {
        StreamHelpers.checkArgumentFlag(startOffset >= 0);
        StreamHelpers.checkArgumentFlag(endOffset >= 0);
        this.minOffset = startOffset;
        this.maxOffset = endOffset;
    }

    /**
     * Returns a candidate inside the window, or the window's lower edge when neither candidate is
     * inside; for example, with offsets 10 and 20 and position 100 the window is 90..120, and
     * candidates 95 and 110 return 95.
     */
    public final long clampTo(long position, long first, long second) {
        long saturated;
        long lowerBound;
        long before = this.minOffset;
        long after = this.maxOffset;
        // A policy with both offsets zero, such as ZERO, leaves the position unchanged.
        if (before == 0 && after == 0) {
            return position;
        }
        String tag = MediaUtil.TAG;
        // Saturating subtraction; an overflow yields Long.MIN_VALUE.
        long diff = position - before;
        // There is no overflow when position and before share a sign, or when diff keeps
        // position's sign; otherwise the result is pinned to an extreme long.
        if ((position ^ before) >= 0 | (position ^ diff) >= 0) {
            saturated = diff;
        } else {
            saturated = Long.MAX_VALUE + ((diff >>> 63) ^ 1);
        }
        // A saturated difference drops the lower limit entirely.
        if ((saturated == Long.MIN_VALUE && diff != Long.MIN_VALUE) || (saturated == Long.MAX_VALUE && diff != Long.MAX_VALUE)) {
            lowerBound = Long.MIN_VALUE;
        } else {
            lowerBound = saturated;
        }
        long upperBound = MediaUtil.addOrMax(position, after);
        boolean firstInRange = lowerBound <= first && first <= upperBound;
        boolean secondInRange = lowerBound <= second && second <= upperBound;
        if (firstInRange && secondInRange) {
            // The candidate with the smaller distance wins, and a tie goes to first.
            return Math.abs(first - position) > Math.abs(second - position) ? second : first;
        }
        if (!firstInRange) {
            return secondInRange ? second : lowerBound;
        }
        return first;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ClampPolicy.class == obj.getClass()) {
            ClampPolicy clampPolicy = (ClampPolicy) obj;
            if (this.minOffset == clampPolicy.minOffset && this.maxOffset == clampPolicy.maxOffset) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return (int) this.maxOffset + (((int) this.minOffset) * 31);
    }

    static {
        ClampPolicy clampPolicy = new ClampPolicy(0L, 0L);
        new ClampPolicy(Long.MAX_VALUE, Long.MAX_VALUE);
        // Offsets of Long.MAX_VALUE before and zero after give a window that reaches back without
        // limit but ends at the position itself.
        MAX_START = new ClampPolicy(Long.MAX_VALUE, 0L);
        new ClampPolicy(0L, Long.MAX_VALUE);
        ZERO = clampPolicy;
    }
}
