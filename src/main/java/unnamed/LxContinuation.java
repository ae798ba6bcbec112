/*
 * Resumption frame for ViewportController.withTimeout. It also keeps a TimeoutBlock field, and
 * each resume re-enters withTimeout with 0, null and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LxContinuation extends ContinuationImpl {
   public TimeoutBlock callback;
   public Object result;
   public int labelBits;
   public final ViewportController source;

   public LxContinuation(ViewportController source, BlockContinuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.source.withTimeout(0L, null, this);
   }
}
