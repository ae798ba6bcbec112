// Stand-in for Guava's CompactHashing.remove: finds and unlinks key=value in the compact arrays; the stand-in map keeps none, so nothing is found.
package unnamed;

public final class HashTables {
    public static int findEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        return -1;
    }
}
