/*
 * Job node that is never cancelable. When notified, it tries to make a completing node wait on the
 * child after cell. If there is no such child or waiting is refused, it closes the node's list
 * with token 2, looks for a child once more, and otherwise finishes the owner with its final
 * state.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;

public final class ResumeHandler extends JobWatcherNode {
   public final TrackerSource owner;
   public final CompletingState node;
   public final ChildHandle cell;
   public final Object value;

   public ResumeHandler(TrackerSource owner, CompletingState node, ChildHandle cell, Object value) {
      this.owner = owner;
      this.node = node;
      this.cell = cell;
      this.value = value;
   }

   @Override
   public final boolean isCancelable() {
      return false;
   }

   @Override
   public final void onCancelled(Throwable cause) {
      ChildHandle cell = this.cell;
      ChildHandle next = TrackerSource.nextChild(cell);
      TrackerSource owner = this.owner;
      CompletingState node = this.node;
      Object value = this.value;
      // The second lookup runs after the list is closed. Only when it also yields no child to wait
      // on is finalState computed and passed to afterCompletion.
      if (next == null || !owner.tryWaitForChild(node, next, value)) {
         node.list.close(new CloseToken(2), 2);
         ChildHandle retry = TrackerSource.nextChild(cell);
         if (retry == null || !owner.tryWaitForChild(node, retry, value)) {
            owner.afterCompletion(owner.finalState(node, value));
         }
      }
   }
}
