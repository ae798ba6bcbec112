/*
 * Shared stage whose process prepares the buffer from the input with 0 and then finishes it,
 * ignoring the other arguments.
 */
package unnamed;

public final class IdleStage2 extends Stage {
   public static final IdleStage2 INSTANCE = new IdleStage2(0, 0, 3);

   @Override
   public final void process(StageContext context, StageInput input, StageBuffer buffer, StageOutput output, StageSignal signal) {
      StageUtils.prepare(buffer, input, 0);
      buffer.finish();
   }

   public IdleStage2(int first, int second, int third) {
      super(first, second, third);
   }
}
