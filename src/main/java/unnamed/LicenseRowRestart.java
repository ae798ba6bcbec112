package unnamed;

import kotlin.Unit;

/** Restart block of LicenseRow. */
public final class LicenseRowRestart implements yc1 {
    public final Attribution attribution;
    public final int changed;
    public final byte kind;

    public LicenseRowRestart(Attribution attribution, int changed, byte kind) {
        this.attribution = attribution;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        qd1 c = (qd1) composer;
        int f = ChangedFlags.update(changed | 1);
        SettingsScreens.LicenseRow(attribution, c, f);
        return Unit.INSTANCE;
    }
}
