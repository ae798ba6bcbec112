/*
 * Walks a bitmap-indexed trie depth first, with one cursor per level in nodes. index names the
 * level whose cursor sits on the next entry. A node's buffer holds two entry slots per set dataMap
 * bit, followed by child nodes. next reads from that cursor and then calls advance, which clears
 * hasMore once every level is spent.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class TrieIterator implements Iterator, KMappedMarker {
    public TrieIterator(TrieNode root, TrieNodeCursor[] nodes) {
        this.nodes = nodes;
        hasMore = true;
        TrieNodeCursor node = nodes[0];
        int length = Integer.bitCount(root.dataMap) * 2;
        node.reset(root.buffer, length, 0);
        index = 0;
        // Moves to the first entry. For an empty root nothing is found, and hasMore turns false at
        // once.
        advance();
    }

    public boolean hasMore;
    public int index;
    public final TrieNodeCursor[] nodes;

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // moves to the next level that still has entries, walking back up when a level is used up
    public final void advance() {
        int level = index;
        TrieNodeCursor[] cursors = nodes;
        TrieNodeCursor current = cursors[level];
        if (current.position >= current.dataSize) {
            while (level > -1) {
                int found = findNext(level);
                // Nothing was found under the child at this position, so the cursor steps to the
                // next child once and the search runs again.
                if (found == -1 && cursors[level].position < cursors[level].buffer.length) {
                    ++cursors[level].position;
                    found = findNext(level);
                }

                if (found != -1) {
                    index = found;
                    return;
                }

                // This level is spent, so the parent steps past it and the level is cleared before
                // moving up.
                if (level > 0) {
                    ++cursors[level - 1].position;
                }

                cursors[level].reset(TrieNode.EMPTY.buffer, 0, 0);
                --level;
            }
            hasMore = false;
        }
    }

    public final int findNext(int level) {
        TrieNodeCursor[] cursors = nodes;
        TrieNodeCursor cursor = cursors[level];
        if (cursor.position < cursor.dataSize) {
            return level;
        } else if (cursor.position < cursor.buffer.length) {
            TrieNode child = (TrieNode) cursor.buffer[cursor.position];
            if (level == 6) {
                // at the deepest level the whole buffer holds entries
                TrieNodeCursor next = cursors[level + 1];
                // This uses the cursor at index 7, so nodes must hold at least eight cursors when
                // the trie is this deep.
                Object[] buffer = child.buffer;
                next.reset(buffer, buffer.length, 0);
            } else {
                cursors[level + 1].reset(child.buffer, Integer.bitCount(child.dataMap) * 2, 0);
            }

            return findNext(level + 1);
        } else {
            return -1;
        }
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        if (hasMore) {
            Object value = nodes[index].next();
            advance();
            return value;
        }
        Errors.throwNoSuchElement();
        return null;
    }
}
