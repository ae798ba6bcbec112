package unnamed;

public final class SuspendContinuation extends ContinuationFrame {
   public FlowState state;
   public boolean started;
   public Object result;
   public int label;
   public final MutexCounter owner;

   public SuspendContinuation(MutexCounter owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object proceed(Object result) {
      this.result = result;
      // Setting the sign bit of label (0x80000000) lets tryWithLock tell this resumption from a
      // fresh call.
      this.label |= -2147483648;
      return this.owner.tryWithLock((FlowState)null, this);
   }
}
