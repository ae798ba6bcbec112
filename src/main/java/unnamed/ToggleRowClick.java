package unnamed;

import kotlin.Unit;

/** A toggle row's click (kind 1): flips the value. */
public final class ToggleRowClick implements ic1 {
    public final kc1 onCheckedChange;
    public final boolean checked;
    public final byte kind;

    public ToggleRowClick(kc1 onCheckedChange, boolean checked, byte kind) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        onCheckedChange.a(!checked);
        return Unit.INSTANCE;
    }
}
