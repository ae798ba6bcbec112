package unnamed;

import java.util.Set;
import kotlin.Unit;

/** Restart blocks of ChatUiKt: kind 10 badgeChip, 8 eventKindFilter. */
public final class UpdateBlock implements yc1 {
    public final byte kind;
    public final int changed;
    public final Object a, b;

    public UpdateBlock(byte kind, int changed, Object a, Object b) {
        this.kind = kind;
        this.changed = changed;
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        int f = ChangedFlags.update(changed | 1);
        if (kind == 10) ChatUiKt.badgeChip((Badge) a, (Platform) b, (qd1) composer, f);
        else ChatUiKt.eventKindFilter((Set) a, (ToggleHandler) b, (qd1) composer, f);
        return Unit.INSTANCE;
    }
}
