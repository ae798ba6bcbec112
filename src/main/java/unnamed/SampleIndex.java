/*
 * Per-sample table of sizes, times and flags, with floor and ceiling lookup by time. When sorted
 * is false, sortedIndices supplies the time order. Both lookups then binary-search through it and
 * return an original sample index, or -1 when no sample qualifies.
 */
package unnamed;

public final class SampleIndex {
    public final TrackInfo trackGroup;

    public final long[] timestampsUs;

    public final int[] sizes;

    public final int bufferSize;

    public final long[] timesUs;

    public final int[] flags;

    public final int[] sortedIndices;

    public final boolean sorted;

    public final long durationUs;

    public final int count;

    public SampleIndex(TrackInfo trackGroup, long[] timestampsUs, int[] sizes, int bufferSize, long[] timesUs, int[] flags, int[] sortedIndices, boolean sorted, long durationUs, int count) {
        // The sizes, timestampsUs and flags arrays must each match the length of timesUs.
        StreamHelpers.checkArgumentFlag(sizes.length == timesUs.length);
        StreamHelpers.checkArgumentFlag(timestampsUs.length == timesUs.length);
        StreamHelpers.checkArgumentFlag(flags.length == timesUs.length);
        this.trackGroup = trackGroup;
        this.timestampsUs = timestampsUs;
        this.sizes = sizes;
        this.bufferSize = bufferSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.sortedIndices = sortedIndices;
        this.sorted = sorted;
        this.durationUs = durationUs;
        this.count = count;
        // ORs a flag bit into the last sample's entry; this writes into the flags array passed in.
        if (flags.length > 0) {
            flags[flags.length - 1] = flags[flags.length - 1] | 536870912;
        }
    }

    public final int floorIndex(long timeUs) {
        int length = this.timesUs.length;
        if (length <= 0) {
            return -1;
        }
        if (this.sorted) {
            return ArraySearch.binarySearchFloor(this.timesUs, timeUs, false);
        }
        // Precondition: sortedIndices lists sample indices in ascending time order.
        int high = this.sortedIndices.length - 1;
        int found = -1;
        int low = 0;
        while (low <= high) {
            int mid = ((high - low) / 2) + low;
            // Keeps the last sorted position whose time is at most timeUs.
            if (this.timesUs[this.sortedIndices[mid]] <= timeUs) {
                found = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        if (found == -1) {
            return -1;
        }
        // Example with sorted times 10, 20, 20, 30: a query of 20 lands on position 2 and steps
        // back to position 1, the first of the equal run. A query of 25 stays on position 2, and 5
        // returns -1.
        if (this.timesUs[this.sortedIndices[found]] == timeUs) {
            while (found > 0) {
                int previous = found - 1;
                if (this.timesUs[this.sortedIndices[previous]] == timeUs) {
                    found = previous;
                } else {
                    break;
                }
            }
        }
        return this.sortedIndices[found];
    }

    public final int ceilingIndex(long timeUs) {
        int length = this.timesUs.length;
        if (length <= 0) {
            return -1;
        }
        if (this.sorted) {
            return ArraySearch.binarySearchCeil(this.timesUs, timeUs, true);
        }
        int high = this.sortedIndices.length - 1;
        int found = -1;
        int low = 0;
        while (low <= high) {
            int mid = ((high - low) / 2) + low;
            // Keeps the first sorted position whose time is at least timeUs.
            if (this.timesUs[this.sortedIndices[mid]] >= timeUs) {
                found = mid;
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        if (found == -1) {
            return -1;
        }
        // With the same times 10, 20, 20, 30: a query of 20 lands on position 1 and steps forward
        // to position 2, the last of the equal run. A query of 35 returns -1.
        if (this.timesUs[this.sortedIndices[found]] == timeUs) {
            while (found < this.sortedIndices.length - 1) {
                int next = found + 1;
                if (this.timesUs[this.sortedIndices[next]] == timeUs) {
                    found = next;
                } else {
                    break;
                }
            }
        }
        return this.sortedIndices[found];
    }
}
