// Stand-in for Guava CompactHashMap's key (kind 0) and entry (kind 1) iterators, over the stand-in's delegate map.
package unnamed;

import java.util.Iterator;

public final class CompactMapIterator implements Iterator {
    private final Iterator it;

    public CompactMapIterator(CompactMap owner, byte kind) {
        it = kind == 0 ? owner.getMap().keySet().iterator() : owner.getMap().entrySet().iterator();
    }

    @Override public boolean hasNext() { return it.hasNext(); }

    @Override public Object next() { return it.next(); }

    @Override public void remove() { it.remove(); }
}
