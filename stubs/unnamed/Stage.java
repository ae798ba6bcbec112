// Stand-in for a Compose runtime changelist Operation under the names IdleStage2 uses for it and its arguments.
package unnamed;

public abstract class Stage extends EditOperation {
    public Stage(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }

    public abstract void process(StageContext context, StageInput input, StageBuffer buffer, StageOutput output, StageSignal signal);

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker, OperationContext context) {
        process((StageContext) args, (StageInput) applier, (StageBuffer) editor, (StageOutput) tracker, (StageSignal) context);
    }
}
