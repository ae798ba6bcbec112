/*
 * A task on a RefreshTarget chosen by kind. Kind 0 clears pendingReset, zeroes the tracker count
 * and always refreshes. Any other kind clears pendingCheck and refreshes only while the tracker is
 * active.
 */
package unnamed;

public final class ResetRunnable implements Runnable {
   public final byte kind;
   public final RefreshTarget owner;

   public ResetRunnable(RefreshTarget owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      RefreshTarget owner = this.owner;
      switch (kind) {
         case 0:
            owner.pendingReset = null;
            owner.tracker.count = 0;
            owner.refresh();
            break;
         default:
            owner.pendingCheck = null;
            if (owner.tracker.isActive()) {
               owner.refresh();
            }
      }
   }
}
