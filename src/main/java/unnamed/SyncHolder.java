/*
 * Pairs an atomic reference that starts as null with a FlowState, both created fresh for each
 * holder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncHolder {
   public final AtomicReference pendingRef = new AtomicReference<>(null);
   public final FlowState mutex = new FlowState();
}
