// Stand-in for kotlinx.collections.immutable TrieNode (internal; its dataMap and buffer are private there) under an R8-merged name.
package unnamed;

public class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(0, new Object[0]);
    public final int dataMap;
    public final Object[] buffer;

    public TrieNode(int dataMap, Object[] buffer) { this.dataMap = dataMap; this.buffer = buffer; }
}
