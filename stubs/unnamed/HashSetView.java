// Stand-in for androidx.collection's ScatterSet.asMutableSet() view under a renamed name.
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HashSetView<E> extends AbstractSet<E> {
    final OpenHashSet<E> set;

    public HashSetView(OpenHashSet<E> set) {
        this.set = set;
    }

    @Override
    public boolean add(E e) {
        return set.add(e);
    }

    @Override
    public boolean contains(Object o) {
        return set.contains(o);
    }

    @Override
    public boolean remove(Object o) {
        boolean had = set.contains(o);
        set.remove(o);
        return had;
    }

    @Override
    public int size() {
        return set.size;
    }

    @Override
    public Iterator<E> iterator() {
        List<E> items = new ArrayList<>();
        for (int i = 0; i < set.keys.length; i++) if (set.meta(i) < 128) items.add((E) set.keys[i]);
        Iterator<E> it = items.iterator();
        return new Iterator<E>() {
            E last;

            public boolean hasNext() {
                return it.hasNext();
            }

            public E next() {
                return last = it.next();
            }

            public void remove() {
                set.remove(last);
            }
        };
    }
}
