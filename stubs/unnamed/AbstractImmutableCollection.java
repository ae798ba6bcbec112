// Stand-in for Guava's ImmutableCollection (its constructor is package-private, so the renamed ImmutableSet copy can't extend the real one).
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class AbstractImmutableCollection extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public boolean isPartialView() {
        return false;
    }

    public Iterator unmodifiableIterator() {
        return iterator();
    }

    public ImmutableList asList() {
        Object[] array = toArray();
        return ImmutableList.j(array.length, array);
    }
}
