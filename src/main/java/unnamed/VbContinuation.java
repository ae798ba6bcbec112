/*
 * Resumption frame for BatchRunner.run, which also keeps a ToggleHandler field. Each resume stores
 * the result, sets the sign bit of labelBits and re-enters run with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VbContinuation extends ContinuationImpl {
   public ToggleHandler callback;
   public Object result;
   public int labelBits;
   public final BatchRunner source;

   public VbContinuation(BatchRunner source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.source.run(null, this);
   }
}
