// Stand-in for androidx.collection MutableScatterSet's wrapper iterator: the slot index last yielded.
package unnamed;

public final class WrapperIterator {
    public int current = -1;
}
