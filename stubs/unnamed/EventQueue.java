// Stand-in for kotlin.collections.ArrayDeque (a List with addLast/removeFirst) under the name ImportActionReducer uses, its size also a field.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

public final class EventQueue extends AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();
    public int size;

    public Object get(int index) {
        return items.get(index);
    }

    public int size() {
        return items.size();
    }

    public void addLast(Object item) {
        items.add(item);
        size = items.size();
    }

    public Object removeFirst() {
        Object first = items.remove(0);
        size = items.size();
        return first;
    }
}
