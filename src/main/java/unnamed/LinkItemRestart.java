package unnamed;

import kotlin.Unit;

/** Restart block of LinkItem. */
public final class LinkItemRestart implements yc1 {
    public final byte kind;
    public final int changed;
    public final String label;
    public final ic1 onClick;

    public LinkItemRestart(byte kind, int changed, String label, ic1 onClick) {
        this.kind = kind;
        this.changed = changed;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        qd1 c = (qd1) composer;
        int f = ChangedFlags.update(changed | 1);
        SettingsScreens.LinkItem(label, onClick, c, f);
        return Unit.INSTANCE;
    }
}
