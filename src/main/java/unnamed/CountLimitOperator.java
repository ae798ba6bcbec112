/*
 * Applies a movable content's recorded changes through the given applier, or through an offset
 * applier when the arguments carry a positive count.
 */
package unnamed;

public final class CountLimitOperator extends EditOperation {
    public static final CountLimitOperator INSTANCE = new CountLimitOperator(0, 2, 1);

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker, OperationContext context) {
        int count;
        IntRef intRef = (IntRef) args.getObject(1);
        if (intRef != null) {
            count = intRef.element;
        } else {
            count = 0;
        }
        MovableContent content = (MovableContent) args.getObject(0);
        // Only a positive count wraps the applier. A missing IntRef, or a count of zero or less,
        // keeps the original applier.
        if (count > 0) {
            OffsetApplier offsetApplier = new OffsetApplier();
            offsetApplier.delegate = applier;
            offsetApplier.offset = count;
            applier = offsetApplier;
        }
        content.applyChanges(
            applier,
            editor, tracker,
            context != null ? new AnimatedState(context, editor, (byte) 23) : null
        );
    }

    public CountLimitOperator(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
