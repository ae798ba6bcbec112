/*
 * Bidirectional iterator over either an array, from a start index up to a size, or one element
 * exposed as a list of size one. Cursor and bounds are held by SizedIterator.
 */
package unnamed;

public final class SingleOrArrayIterator
extends SizedIterator {
    // 0: iterates over an array; 1: yields a single element.
    public final byte mode;
    public final Object source;

    /**
     * Array mode: index is the starting cursor and size the bound passed to the superclass.
     */
    public SingleOrArrayIterator(Object[] objectArray, int index, int size) {
        super(index, size);
        this.mode = 0;
        this.source = objectArray;
    }

    @Override
    public Object next() {
        Object result = null;
        switch (this.mode) {
            case 0: {
                if (this.hasNext()) {
                    // Reads, then advances: at index 2 it returns element 2 and leaves the index
                    // at 3.
                    result = ((Object[])this.source)[this.index++];
                } else {
                    Errors.throwNoSuchElement();
                }
                return result;
            }
            default: {
                if (this.hasNext()) {
                    // Only the cursor moves, and the same object is returned each time.
                    this.index++;
                    result = this.source;
                } else {
                    Errors.throwNoSuchElement();
                }
                return result;
            }
        }
    }

    @Override
    public Object previous() {
        Object result = null;
        switch (this.mode) {
            case 0: {
                if (this.hasPrevious()) {
                    // Steps back, then reads, so previous right after next returns the same
                    // element.
                    result = ((Object[])this.source)[--this.index];
                } else {
                    Errors.throwNoSuchElement();
                }
                return result;
            }
            default: {
                if (this.hasPrevious()) {
                    this.index--;
                    result = this.source;
                } else {
                    Errors.throwNoSuchElement();
                }
                return result;
            }
        }
    }

    /**
     * Single-element mode with size fixed at 1, where index sets the starting cursor.
     */
    public SingleOrArrayIterator(int index, Object object) {
        super(index, 1);
        this.mode = 1;
        this.source = object;
    }
}
