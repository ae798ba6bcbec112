// Stand-in for kotlinx.collections.immutable AbstractListIterator (internal; index and size are plain fields here) under an R8-merged name.
package unnamed;

import java.util.ListIterator;

public abstract class SizedIterator implements ListIterator {
    public int index;
    public int size;

    public SizedIterator(int index, int size) { this.index = index; this.size = size; }

    public boolean hasNext() { return index < size; }
    public boolean hasPrevious() { return index > 0; }
    public int nextIndex() { return index; }
    public int previousIndex() { return index - 1; }
    public void add(Object element) { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }
    public void remove() { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }
    public void set(Object element) { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }
}
