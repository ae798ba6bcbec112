/*
 * Runnable whose kind byte picks one of two cleanup jobs for a child handle: kind 0 releases the
 * child's worker, and any other kind detaches the child from its channel. Removing the last child
 * marks the channel as not in use and clears its child collection. If shutdown was already
 * requested, it then records the shutdown status once and shuts the pending transport down when no
 * streams remain.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;

public final class DeferredCleanupTask implements Runnable {
    public final byte kind;
    public final ChildHandle owner;

    public DeferredCleanupTask(ChildHandle child, byte b) {
        this.kind = b;
        this.owner = child;
    }

    @Override
    public final void run() {
        int mode = this.kind;
        ChildHandle child = this.owner;
        switch (mode) {
            case 0:
                child.worker.release();
                return;
            default:
                Collection collection = child.parent.channel.children;
                // A null collection, as left below after the last removal, makes this branch do
                // nothing.
                if (collection != null) {
                    collection.remove(child);
                    if (this.owner.parent.channel.children.isEmpty()) {
                        ChannelCore channel = this.owner.parent.channel;
                        channel.inUseAggregator.updateObjectInUse(channel.inUseToken, false);
                        // Nulling the collection makes any later detach task for this channel stop
                        // at the null check above.
                        this.owner.parent.channel.children = null;
                        if (this.owner.parent.channel.shutdownRequested.get()) {
                            StreamRegistry registry = this.owner.parent.channel.streamRegistry;
                            CallStatus status = ChannelCore.SHUTDOWN_STATUS;
                            boolean isEmpty;
                            synchronized (registry.lock) {
                                // Only the first task to store a status goes on. The check and the
                                // write share the registry lock, so two racing tasks cannot both
                                // reach the transport shutdown.
                                if (((CallStatus) registry.shutdownStatus) != null) {
                                    return;
                                }
                                registry.shutdownStatus = status;
                                isEmpty = ((HashSet) registry.streams).isEmpty();
                            }
                            if (isEmpty) {
                                ((ChannelCore) registry.owner).pendingTransport.shutdown(status);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
