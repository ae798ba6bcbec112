// Stand-in for Guava's CompactHashMap as its key/entry-set views use it; this one always keeps its entries in the delegate map (getMap), so the compact-array members stay empty.
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompactMap extends AbstractMap {
    public static final Object NOT_FOUND = new Object();
    private final Map map = new LinkedHashMap();
    public Object table;
    public int count;
    public int modCount;

    public Map getMap() { return map; }

    public boolean needsAllocArrays() { return table == null; }

    public int getCurrentMask() { return 0; }

    public int[] getHashes() { return new int[0]; }

    public Object[] getNext() { return new Object[0]; }

    public Object[] getValues() { return new Object[0]; }

    public int indexOf(Object key) { return -1; }

    public void removeEntry(int index, int mask) { }

    public Object removeKey(Object key) { return map.containsKey(key) ? map.remove(key) : NOT_FOUND; }

    @Override
    public Object put(Object key, Object value) { return map.put(key, value); }

    @Override
    public Set entrySet() { return new EntrySet(); }

    private final class EntrySet extends java.util.AbstractSet {
        @Override public java.util.Iterator iterator() { return map.entrySet().iterator(); }
        @Override public int size() { return map.size(); }
    }
}
