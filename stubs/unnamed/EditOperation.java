// Stand-in for Compose runtime's changelist Operation under a renamed name: how many ints and objects it takes, and apply.
package unnamed;

public abstract class EditOperation {
    public final int ints, objects;

    /** Kotlin default-argument form: mask bit 0 leaves ints at 0, bit 1 objects. */
    public EditOperation(int ints, int objects, int mask) {
        this.ints = (mask & 1) != 0 ? 0 : ints;
        this.objects = (mask & 2) != 0 ? 0 : objects;
    }

    public abstract void apply(OperationArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker, OperationContext context);
}
