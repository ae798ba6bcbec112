/*
 * Presents the entries or the keys of a CompactMap as a live Set, chosen by the kind byte: 0 gives
 * the entry view and any other value gives the key view. Every operation first asks the owner for
 * a delegate map. When one exists, the call goes to that map's entrySet or keySet; otherwise it
 * works on the owner's own hash arrays. No data is held here, so changes made through the view and
 * through the map are visible to each other.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapKeySetView extends AbstractSet {
    public final byte kind;
    public final CompactMap owner;

    public MapKeySetView(CompactMap compactMap, byte b) {
        this.kind = b;
        this.owner = compactMap;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.owner.clear();
                return;
            default:
                this.owner.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                CompactMap compactMap = this.owner;
                Map map = compactMap.getMap();
                if (map != null) {
                    // Without a delegate, an entry is contained only when its key is present and
                    // the stored value equals the entry's value, with nulls handled by
                    // Objects.equals. Anything that is not a Map.Entry is never contained.
                    return map.entrySet().contains(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int indexOf = compactMap.indexOf(entry.getKey());
                    if (indexOf != -1 && Objects.equals(compactMap.getValues()[indexOf], entry.getValue())) {
                        z = true;
                    } else {
                        z = false;
                    }
                    return z;
                }
                return false;
            default:
                return this.owner.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        CompactMap compactMap = this.owner;
        switch (b) {
            case 0:
                Map map = compactMap.getMap();
                if (map != null) {
                    return map.entrySet().iterator();
                }
                // Iterator kind 1 walks entries and kind 0 walks keys over the compact arrays.
                return new CompactMapIterator(compactMap, (byte) 1);
            default:
                Map map2 = compactMap.getMap();
                if (map2 != null) {
                    return map2.keySet().iterator();
                }
                return new CompactMapIterator(compactMap, (byte) 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int removed;
        switch (this.kind) {
            case 0:
                boolean z2 = false;
                CompactMap compactMap = this.owner;
                Map map = compactMap.getMap();
                if (map != null) {
                    return map.entrySet().remove(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // When needsAllocArrays reports true, there is nothing to search and the call
                    // returns false.
                    if (!compactMap.needsAllocArrays()) {
                        int currentMask = compactMap.getCurrentMask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object table = compactMap.table;
                        Objects.requireNonNull(table);
                        // On a hit, removeEntry handles the slot while the size count and modCount
                        // are updated here. The method returns true only when a matching entry was
                        // found.
                        removed = HashTables.findEntry(key, value, currentMask, table, compactMap.getHashes(), compactMap.getNext(), compactMap.getValues());
                        if (removed != -1) {
                            compactMap.removeEntry(removed, currentMask);
                            compactMap.count--;
                            compactMap.modCount += 32;
                            z2 = true;
                        }
                    }
                }
                return z2;
            default:
                CompactMap compactMap2 = this.owner;
                Map map2 = compactMap2.getMap();
                if (map2 != null) {
                    return map2.keySet().remove(obj);
                }
                // Returns true unless removeKey hands back the NOT_FOUND marker.
                if (compactMap2.removeKey(obj) != CompactMap.NOT_FOUND) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // Both kinds report the owner's size, since each entry has exactly one key.
                return this.owner.size();
            default:
                return this.owner.size();
        }
    }
}
