package unnamed;

import kotlin.Unit;

/** Restart blocks of LicensesScreen (kind 0) and AppUpdatesScreen (1). */
public final class LicensesOrUpdatesRestart implements yc1 {
    public final ic1 onBack;
    public final lf2 modifier;
    public final int changed;
    public final byte kind;

    public LicensesOrUpdatesRestart(ic1 onBack, lf2 modifier, int changed, byte kind) {
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        qd1 c = (qd1) composer;
        int f = ChangedFlags.update(changed | 1);
        switch (kind) {
            case 0: SettingsScreens.LicensesScreen(onBack, modifier, c, f); break;
            default: SettingsScreens.AppUpdatesScreen(onBack, modifier, c, f); break;
        }
        return Unit.INSTANCE;
    }
}
