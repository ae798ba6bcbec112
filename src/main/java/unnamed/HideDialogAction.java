package unnamed;

import kotlin.Unit;

/** Hides a dialog (kinds 8 add, 9 clear history). */
public final class HideDialogAction implements ic1 {
    public final ok2 visible;
    public final byte kind;

    public HideDialogAction(ok2 visible, byte kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
