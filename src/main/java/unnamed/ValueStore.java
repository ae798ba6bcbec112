/*
 * Declares operations for a keyed store: finding and comparing EntryKeys, creating an empty store,
 * merging two stores, and reading or writing entries, where reading may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueStore {
    void clearEntry(Object obj);

    boolean hasEntry(Object obj);

    int indexOf(EntryKey key);

    int lastIndexOf(EntryKey key);

    void merge(Object s1Map, Object s2Map);

    EntryKey newEmptyStore();

    void readEntry(Object store, Reader value, ReadOptions options) throws IOException;

    boolean sameKey(EntryKey a, EntryKey b);

    void writeEntry(Object store, MultiTypeHolder value);
}
