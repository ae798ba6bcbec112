/*
 * A base node that watches a TrackerSource job and, when told a child completed, takes itself out
 * of that job's state. onChildCompleted reads the job state in a loop. If the state is this node,
 * a compare-and-swap replaces it with the empty state. If it is a different node, the method gives
 * up. If it is an incomplete state holding a node list, the node unlinks itself with Unsafe swaps
 * on the next link. Subclasses supply onCancelled, and the job field must be set before getJob,
 * toString or onChildCompleted runs.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class JobWatcherNode extends LinkedNode implements Disposer, IncompleteState {
    public TrackerSource job;

    public abstract void onCancelled(Throwable cause);

    public boolean isCancelable() {
        return false;
    }

    public final TrackerSource getJob() {
        TrackerSource current = this.job;
        if (current == null) {
            KotlinChecks.throwUninitialized("job");
            throw null;
        }
        return current;
    }

    @Override
    public final void onChildCompleted() {
        TrackerSource owner = this.getJob();
        while (true) {
            Object state = owner.getState();
            // Any state that is not a node returns here, unless it is an incomplete state with a
            // list.
            if (!(state instanceof JobWatcherNode)) {
                if (state instanceof IncompleteState && ((IncompleteState) state).getList() != null) {
                    // unlink this node from the job's node list
                    while (true) {
                        Object next = this.getNext();
                        // A removal marker as next means the unlink is already under way, and a
                        // self-link leaves nothing to unlink; either case returns.
                        if (next instanceof RemovedMarker) {
                            return;
                        }
                        if (next == this) {
                            return;
                        }
                        LinkedNode nextNode = (LinkedNode) next;
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        long removedOffset = LinkedNode.REMOVED_REF_OFFSET;
                        // The successor keeps a RemovedMarker that wraps it, created on first need
                        // and stored for later removals.
                        RemovedMarker removed = (RemovedMarker) unsafe.getObjectVolatile(nextNode, removedOffset);
                        if (removed == null) {
                            removed = new RemovedMarker(nextNode);
                            unsafe.putObjectVolatile(nextNode, removedOffset, removed);
                        }
                        Unsafe casUnsafe;
                        long nextOffset;
                        // Swapping this node's next to the marker is the removal step, and
                        // helpRemove is then called on the successor. If the swap fails while next
                        // is unchanged, it retries; if next changed, the outer loop reads it
                        // again.
                        do {
                            casUnsafe = UnsafeAccess.UNSAFE;
                            nextOffset = LinkedNode.NEXT_OFFSET;
                            if (casUnsafe.compareAndSwapObject(this, nextOffset, next, removed)) {
                                nextNode.helpRemove();
                                return;
                            }
                        } while (casUnsafe.getObjectVolatile(this, nextOffset) == next);
                    }
                }
                return;
            }
            // Another node in the state slot means this node is not the whole state, so the method
            // leaves without changing anything.
            if (state != this) {
                break;
            }
            // this node is the job's only state: replace it with the empty state
            Object empty = StateBase.EMPTY;
            Unsafe unsafe;
            long stateOffset;
            // Retries only while the state is still this node; once it differs, the outer loop
            // examines the new state.
            do {
                unsafe = UnsafeAccess.UNSAFE;
                stateOffset = TrackerSource.STATE_OFFSET;
                if (unsafe.compareAndSwapObject(owner, stateOffset, state, empty)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(owner, stateOffset) == state);
        }
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + '@' + DebugNames.hexAddress(this) +
                "[job@" + DebugNames.hexAddress(this.getJob()) + ']';
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final NodeListHead getList() {
        return null;
    }
}
