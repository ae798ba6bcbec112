// Stand-in for kotlinx.collections.immutable TrieNodeBaseIterator (its key form; internal, fields private there) under an R8-merged name.
package unnamed;

public class TrieNodeCursor {
    public Object[] buffer = TrieNode.EMPTY.buffer;
    public int dataSize;
    public int position;

    public void reset(Object[] buffer, int dataSize, int position) { this.buffer = buffer; this.dataSize = dataSize; this.position = position; }

    public Object next() { Object key = buffer[position]; position += 2; return key; }
}
