// Stand-in for Material3's sheet moves launched from a coroutine: kind 1 hides the sheet, kind 0 partially expands it (no animation).
package unnamed;

import kotlin.coroutines.Continuation;

public final class SheetStateLambda extends SuspendLambda implements yc1<Object, Object, Object> {
    private final SheetController controller;
    private final byte kind;

    public SheetStateLambda(SheetController controller, Continuation completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SheetStateLambda(controller, completion, kind);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((SheetStateLambda) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        controller.anchoredState.currentValue.setValue(kind == 1 ? SheetPosition.Hidden : SheetPosition.PartiallyExpanded);
        return kotlin.Unit.INSTANCE;
    }
}
