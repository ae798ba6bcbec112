// Stand-in for kotlin's EmptySet under a renamed name (Empty is the instance).
package unnamed;

public final class EmptySet extends java.util.AbstractSet<Object> {
    public static final EmptySet Empty = new EmptySet();

    @Override
    public java.util.Iterator<Object> iterator() {
        return java.util.Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
