/*
 * A change operation whose apply only calls slots.advance() and ignores its other arguments. IDLE
 * is a shared instance built from 0, 0 and 3.
 */
package unnamed;

public final class IdleStage extends ChangeOperation {
   public static final IdleStage IDLE = new IdleStage(0, 0, 3);

   @Override
   public final void apply(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker remembers, ErrorContext context) {
      slots.advance();
   }

   public IdleStage(int first, int second, int third) {
      super(first, second, third);
   }
}
