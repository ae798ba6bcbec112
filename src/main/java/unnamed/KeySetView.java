/*
 * Live Collection view of an ArrayMap's keys. Queries and removals go straight to the backing map,
 * so removing a key here drops its whole entry. Adding is unsupported, since a key alone carries
 * no value. The array methods copy keys in index order.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class KeySetView implements Collection {
    public final ArrayMap backingMap;

    public KeySetView(ArrayMap map) {
        this.backingMap = map;
    }

    @Override // java.util.Collection
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.backingMap.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object element) {
        return this.backingMap.indexOfKey(element) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection elements) {
        // An empty argument returns true without touching the map.
        for (Object obj : elements) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ArrayMapIterator(this.backingMap, (byte) 1);
    }

    @Override // java.util.Collection
    public final boolean remove(Object element) {
        ArrayMap arrayMap = this.backingMap;
        // A negative index means the key is absent, so nothing changes and false is returned.
        int index = arrayMap.indexOfKey(element);
        if (index < 0) {
            return false;
        }
        arrayMap.removeAt(index);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection elements) {
        ArrayMap arrayMap = this.backingMap;
        int i = arrayMap.size();
        boolean modified = false;
        // removeAt shifts later keys down one slot, so i2 steps back to recheck the same slot and
        // i shrinks to stay equal to the map size. Example: keys [a, b, c] with argument {a, b}: a
        // is removed at slot 0, b then sits at slot 0 and is removed, and c is checked and kept.
        for (int i2 = 0; i2 < i; i2++) {
            if (elements.contains(arrayMap.keyAt(i2))) {
                arrayMap.removeAt(i2);
                i2--;
                i--;
                modified = true;
            }
        }
        return modified;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection elements) {
        ArrayMap arrayMap = this.backingMap;
        int i = arrayMap.size();
        boolean modified = false;
        // Same shifting walk as removeAll with the test inverted, so an empty argument removes
        // every key.
        for (int i2 = 0; i2 < i; i2++) {
            if (!elements.contains(arrayMap.keyAt(i2))) {
                arrayMap.removeAt(i2);
                i2--;
                i--;
                modified = true;
            }
        }
        return modified;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.backingMap.size();
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] array) {
        ArrayMap arrayMap = this.backingMap;
        int i = arrayMap.size();
        // A too-short array is replaced by a new one of the same component type, sized to the map.
        // A longer one gets null just after the last key. Example: 3 keys copied into an array of
        // length 5 fill slots 0 to 2, set slot 3 to null and leave slot 4 as it was.
        if (array.length < i) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            array[i2] = arrayMap.keyAt(i2);
        }
        if (array.length > i) {
            array[i] = null;
        }
        return array;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        ArrayMap arrayMap = this.backingMap;
        int i = arrayMap.size();
        Object[] result = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            result[i2] = arrayMap.keyAt(i2);
        }
        return result;
    }
}
