package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The clear-history dialog's Cancel button (kind 3). */
public final class ClearHistoryCancelButton implements yc1 {
    public final ok2 visible;
    public final byte kind;

    public ClearHistoryCancelButton(ok2 visible, byte kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        Helpers.button(new HideDialogAction(visible, (byte) 9), null, true, null, null, null, (Function3) (s, c, ch) -> {
            z24.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (qd1) c, 6, 0, 262142);
            return Unit.INSTANCE;
        }, (qd1) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
