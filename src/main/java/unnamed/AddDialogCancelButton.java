package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The add dialog's Cancel button (off while an add runs). */
public final class AddDialogCancelButton implements yc1 {
    public final ic1 onDismiss;
    public final boolean busy;

    public AddDialogCancelButton(ic1 onDismiss, boolean busy) {
        this.onDismiss = onDismiss;
        this.busy = busy;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        qd1 c = (qd1) composer;
        Helpers.button(onDismiss, null, !busy, null, null, null, (Function3) (s, c2, ch) -> {
            z24.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (qd1) c2, 6, 0, 262142);
            return Unit.INSTANCE;
        }, c, 0, 0);
        return Unit.INSTANCE;
    }
}
