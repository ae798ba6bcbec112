/*
 * Resumption frame for DispatchingSuspendFunction.emit: each resume stores the incoming result and
 * re-enters emit with this frame, so the result and labelBits carry state between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AkContinuation extends ContinuationImpl {
   public Object result;
   public int labelBits;
   public final DispatchingSuspendFunction source;

   public AkContinuation(DispatchingSuspendFunction source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets only the sign bit of labelBits and keeps the lower bits, then re-enters emit with a
      // null first argument.
      this.labelBits |= Integer.MIN_VALUE;
      return this.source.emit(null, this);
   }
}
