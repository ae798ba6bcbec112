// Stand-in for Guava's ImmutableList under the renamed name Media3's copies use (an immutable list over an array).
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class FrozenList<E> extends AbstractList<E> {
    public static final Iterator<Object> emptyIterator = Collections.emptyIterator();
    private final Object[] items;

    FrozenList(Object[] items) {
        this.items = items;
    }

    public static <E> FrozenList<E> copyOf(Collection<? extends E> items) {
        return items.isEmpty() ? (FrozenList<E>) RegularFrozenList.EMPTY : new FrozenList<>(items.toArray());
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
