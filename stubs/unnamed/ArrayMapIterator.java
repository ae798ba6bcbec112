// Stand-in for androidx.collection ArrayMap's index-based iterator: kind 1 walks the keys, any other kind the values.
package unnamed;

import androidx.collection.ArrayMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayMapIterator implements Iterator<Object> {
    private final ArrayMap map;
    private final byte kind;
    private int index;
    private boolean canRemove;

    public ArrayMapIterator(ArrayMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = kind == 1 ? map.keyAt(index) : map.valueAt(index);
        index++;
        canRemove = true;
        return item;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        map.removeAt(--index);
        canRemove = false;
    }
}
