/*
 * Lets one request in at a time: tryStart succeeds only while the gate holds null and then fills
 * it with Sentinel.OCCUPIED, and finish clears it again and hands back no continuations to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReference;

public final class OneShotGate extends TaskHandler {
   public final AtomicReference gate;

   public OneShotGate() {
      super();
      this.gate = new AtomicReference((Object)null);
   }

   @Override
   public final boolean tryStart(Object request) {
      AtomicReference gate = this.gate;
      if (gate.get() != null) {
         return false;
      }

      gate.set(Sentinel.OCCUPIED);
      return true;
   }

   @Override
   public final Continuation[] finish(Object request) {
      this.gate.set((Object)null);
      return EmptyArrays.EMPTY_CONTINUATIONS;
   }
}
