/*
 * Second resumption frame for SuspendDispatch.collect: each resume stores the incoming result,
 * sets the sign bit of labelBits and re-enters collect with a null argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwSecondaryContinuation extends ContinuationImpl {
   public Object result;
   public int labelBits;
   public final SuspendDispatch source;

   public AwSecondaryContinuation(SuspendDispatch source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.source.collect(null, this);
   }
}
