// Stand-in for Media3's Util.binarySearchFloor/Ceil as the renamed sample table calls them (floor inclusive; ceil stays out of bounds).
package unnamed;

public final class ArraySearch {
    private ArraySearch() {
    }

    /** Index of the last element <= value, or -1 (or 0 when stayInBounds). */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        int low = 0;
        int high = array.length - 1;
        int found = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] <= value) {
                found = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return stayInBounds ? Math.max(0, found) : found;
    }

    /** Index of the first element >= value (> value unless inclusive), or array.length. */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length - 1;
        int found = array.length;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (inclusive ? array[mid] >= value : array[mid] > value) {
                found = mid;
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return found;
    }

    /** androidx.collection ContainerHelpers.binarySearch: index in the first size keys, or ~insertionPoint. */
    public static int binarySearch(int size, int key, int[] keys) { return java.util.Arrays.binarySearch(keys, 0, size, key); }
}
