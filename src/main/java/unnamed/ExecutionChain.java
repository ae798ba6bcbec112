/*
 * Growable queue of ExecutionNode entries that are run once, in insertion order, and then cleared.
 * add appends a node and reserves node.length ints in offsets and node.slots objects in values,
 * growing each array as needed. execute walks the entries with a ChainCursor, advancing its offset
 * and position by each node's sizes, and calls reset when it finishes.
 */
package unnamed;

import java.util.Arrays;

public final class ExecutionChain extends ExecutionBase {
    public int count;
    public ExecutionNode[] entries = new ExecutionNode[16];
    public int length;
    public int[] offsets = new int[16];
    public Object[] values = new Object[16];
    public int slots;

    public final void execute(ExecutionContext context, ValueSink state, ErrorSink out, CompletionListener listener) {
        // An empty chain skips straight to reset.
        if (this.count != 0) {
            ChainCursor cursor = new ChainCursor(this);
            ExecutionChain chain = (ExecutionChain) cursor.chain;
            while (true) {
                ExecutionNode nodeAt = chain.entries[cursor.index];
                ChainLabel label = nodeAt.label(cursor);
                try {
                    nodeAt.run(cursor, context, state, out, listener);
                } catch (Throwable th) {
                    // Attaches a diagnostic carrying the failing node's label only when a listener
                    // exists, then rethrows. reset is not reached in that case, so the entries
                    // stay queued.
                    if (listener != null) {
                        Lists.addDiagnostic(th, new ExecutionFailure(label, state, listener, (byte) 11));
                    }
                    throw th;
                }
                int index = cursor.index;
                // count is reread after each node runs, so nodes added to the chain during
                // execution are also run.
                int chainCount = chain.count;
                if (index >= chainCount) {
                    break;
                }
                ExecutionNode current = chain.entries[index];
                cursor.offset += current.length;
                cursor.position += current.slots;
                index++;
                cursor.index = index;
                if (index >= chainCount) {
                    break;
                }
            }
        }
        reset();
    }

    public final boolean isEmpty() {
        return this.count == 0;
    }

    public final void reset() {
        this.count = 0;
        this.length = 0;
        // Nulls only the used part of values so the stored objects can be released; entries and
        // offsets keep their old contents until later adds overwrite them.
        Arrays.fill(this.values, 0, this.slots, null);
        this.slots = 0;
    }

    public final void add(ExecutionNode node) {
        int currentCount = this.count;
        ExecutionNode[] currentEntries = this.entries;
        if (currentCount == currentEntries.length) {
            // Grows by min(count, 1024): a full array of 16 entries becomes 32, while 2048 becomes
            // 3072.
            ExecutionNode[] newArray = new ExecutionNode[(currentCount > 1024 ? 1024 : currentCount) + currentCount];
            System.arraycopy(currentEntries, 0, newArray, 0, currentCount);
            this.entries = newArray;
        }
        int newOffset = this.length + node.length;
        int[] iArr = this.offsets;
        int offsetsLength = iArr.length;
        if (newOffset > offsetsLength) {
            int grownSize = (offsetsLength > 1024 ? 1024 : offsetsLength) + offsetsLength;
            // Takes the larger of the grown size and the exact need. For example, with 16 ints, 10
            // used and a node of length 20, the need is 30, and the array grows to 32.
            int[] newArray2 = new int[grownSize >= newOffset ? grownSize : newOffset];
            IntArrays.copy(0, 0, offsetsLength, iArr, newArray2);
            this.offsets = newArray2;
        }
        int newSlots = this.slots + node.slots;
        Object[] objArr = this.values;
        int valuesLength = objArr.length;
        if (newSlots > valuesLength) {
            int grownSize = (valuesLength > 1024 ? 1024 : valuesLength) + valuesLength;
            Object[] newArray3 = new Object[grownSize >= newSlots ? grownSize : newSlots];
            System.arraycopy(objArr, 0, newArray3, 0, valuesLength);
            this.values = newArray3;
        }
        this.entries[this.count++] = node;
        this.length += node.length;
        this.slots += node.slots;
    }
}
