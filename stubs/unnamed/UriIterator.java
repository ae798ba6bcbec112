// Stand-in for Guava's UnmodifiableListIterator as the tracker's variant list hands it out.
package unnamed;

import java.util.Iterator;

public final class UriIterator implements Iterator {
    private final Iterator it;

    public UriIterator(Iterator it) {
        this.it = it;
    }

    @Override public boolean hasNext() { return it.hasNext(); }

    @Override public Object next() { return it.next(); }
}
