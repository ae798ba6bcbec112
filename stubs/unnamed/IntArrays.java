// Stand-in for kotlin's IntArray.copyInto under a renamed holder.
package unnamed;

public final class IntArrays {
    public static void copy(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
