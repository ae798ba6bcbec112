// Stand-in for androidx.collection's MutableScatterSet under a renamed name: the keys of an OpenHashMap, also read as elements.
package unnamed;

public class OpenHashSet<E> extends OpenHashMap {
    public Object[] elements = keys;

    public boolean add(E element) {
        boolean added = find(element) < 0;
        if (added) put(element, Boolean.TRUE);
        elements = keys;
        return added;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    @Override
    public void clear() {
        super.clear();
        elements = keys;
    }
}
