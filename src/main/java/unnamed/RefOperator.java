/*
 * Edit operation that records the object in argument slot 0 on the slot editor and ignores the
 * other parameters.
 */
package unnamed;

public final class RefOperator extends EditOperation {
    public static final RefOperator INSTANCE = new RefOperator(0, 1, 1);

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker, OperationContext context) {
        editor.record(args.getObject(0));
    }

    public RefOperator(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
