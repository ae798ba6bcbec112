// Stand-in for Compose runtime's OpIterator over an Operations container under a renamed name.
package unnamed;

public final class ChainCursor {
    public final Object chain;
    public int index, offset, position;

    public ChainCursor(Object chain) {
        this.chain = chain;
    }
}
