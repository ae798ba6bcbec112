package unnamed;

import kotlin.Unit;

/** Restart block of ClearHistoryRow. */
public final class ClearHistoryRowRestart implements yc1 {
    public final ic1 onClick;
    public final int changed;

    public ClearHistoryRowRestart(ic1 onClick, int changed) {
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        qd1 c = (qd1) composer;
        int f = ChangedFlags.update(changed | 1);
        SettingsScreens.ClearHistoryRow(onClick, c, f);
        return Unit.INSTANCE;
    }
}
