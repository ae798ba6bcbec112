// Stand-in for a Compose runtime changelist Operation whose apply takes the error context under its other name.
package unnamed;

public abstract class ChangeOperation extends EditOperation {
    public ChangeOperation(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }

    public abstract void apply(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker remembers, ErrorContext context);

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker, OperationContext context) {
        apply(args, applier, editor, tracker, (ErrorContext) context);
    }
}
