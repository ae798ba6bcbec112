/*
 * Suspension state for MutexCounter.tryWithLock, holding its locals and resume label between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public FlowState state;
   public boolean started;
   public Object result;
   public int label;
   public final MutexCounter owner;

   public SuspendContinuation(MutexCounter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label marks a resumption, so tryWithLock continues from the saved
      // state instead of starting over.
      this.label |= -2147483648;
      return this.owner.tryWithLock((kotlin.jvm.functions.Function2) null, this);
   }
}
