/*
 * Disposable handle that withdraws one pending value from an ActionQueue by clearing the slot at
 * its index, but only while that slot still holds this releaser.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class QueueSlotReleaser implements DisposableHandle {
    public final ActionQueue queue;
    public final long index;
    public final Object value;
    public final CompletionCallback item;

    public QueueSlotReleaser(ActionQueue actionQueue, long j, Object value, CompletionCallback completionCallback) {
        this.queue = actionQueue;
        this.index = j;
        this.value = value;
        this.item = completionCallback;
    }

    @Override
    public final void dispose() {
        ActionQueue actionQueue = this.queue;
        // Holds the queue's own monitor, so the head check, the slot test and the clear happen as
        // one step for other code synchronized on the same queue.
        synchronized (actionQueue) {
            // Clear the slot only while it is still queued and still holds this releaser
            if (index >= actionQueue.headIndex()) {
                Object[] slots = actionQueue.slots;
                long j = index;
                // Masking with length minus one needs a power-of-two slots array: index 13 with 8
                // slots lands on slot 5.
                if (slots[((int) j) & (slots.length - 1)] == this) {
                    BufferSlots.setAt(slots, j, BufferSlots.NO_VALUE);
                    // Runs only after this releaser's slot was actually cleared, not when the slot
                    // already holds another entry.
                    actionQueue.cleanupTail();
                }
            }
        }
    }
}
