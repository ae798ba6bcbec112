package unnamed;

import kotlin.Unit;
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
      // Marks resumption. Returns Unit whatever persistIds returns.
      this.labelBits |= Integer.MIN_VALUE;
      this.target.notSubscriber(this);
      return Unit.INSTANCE;
   }
}
