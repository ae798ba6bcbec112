package unnamed;

import kotlin.Unit;

/** The add dialog's dismiss request (kind 1): ignored while an add is running. */
public final class AddDialogDismissRequest implements ic1 {
    public final byte kind;
    public final ic1 onDismiss;
    public final boolean busy;

    public AddDialogDismissRequest(byte kind, ic1 onDismiss, boolean busy) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.busy = busy;
    }

    @Override
    public final Object b() {
        if (!busy) onDismiss.b();
        return Unit.INSTANCE;
    }
}
