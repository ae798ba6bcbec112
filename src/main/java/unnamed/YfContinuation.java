/*
 * Resumption frame for KickChatConnector.notSubscriber. It stores the result passed to
 * invokeSuspend and calls notSubscriber again with itself as the only argument, keeping the lower
 * labelBits as they were.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class YfContinuation extends ContinuationImpl {
   public Object result;
   public int labelBits;
   public final KickChatConnector target;

   public YfContinuation(KickChatConnector target, ContinuationImpl completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks resumption. Returns whatever notSubscriber returns.
      this.labelBits |= Integer.MIN_VALUE;
      return this.target.notSubscriber(this);
   }
}
