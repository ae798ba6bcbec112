/*
 * Pairs an owner and an executor with a callback held only through a WeakReference, so this holder
 * does not keep the callback reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakCallbackHolder {
   public final Owner owner;
   public final WeakReference callbackRef;
   public final Executor executor;

   public WeakCallbackHolder(Owner owner, Callback callback, Executor executor) {
      this.owner = owner;
      this.callbackRef = new WeakReference<>(callback);
      this.executor = executor;
   }
}
