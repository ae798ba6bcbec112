/*
 * Resumption frame for EventRouter.startOnce: each resume stores the incoming result, sets the
 * sign bit of labelBits and calls startOnce again with 0 and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackContinuation extends ContinuationImpl {
   public Object result;
   public int labelBits;
   public final EventRouter callback;

   public CallbackContinuation(EventRouter callback, Continuation completion) {
      super(completion);
      this.callback = callback;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.callback.startOnce(0, this);
   }
}
