package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** Guava's SingletonImmutableSet for the renamed ImmutableSet copy. */
public final class SingletonImmutableSet extends ImmutableSetBase {
    public final Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public boolean contains(Object target) {
        return element.equals(target);
    }

    @Override
    public Iterator iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
