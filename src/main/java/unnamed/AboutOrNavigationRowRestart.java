package unnamed;

import kotlin.Unit;

/** Restart blocks of AboutSection (kind 9) and NavigationRow (10). */
public final class AboutOrNavigationRowRestart implements yc1 {
    public final Object a;
    public final Object b;
    public final Object c3;
    public final int changed;
    public final byte kind;

    public AboutOrNavigationRowRestart(Object a, Object b, Object c3, int changed, byte kind) {
        this.a = a;
        this.b = b;
        this.c3 = c3;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        qd1 c = (qd1) composer;
        int f = ChangedFlags.update(changed | 1);
        switch (kind) {
            case 9: SettingsScreens.AboutSection((ic1) a, (ic1) b, (lf2) c3, c, f); break;
            default: SettingsScreens.NavigationRow((String) a, (String) b, (ic1) c3, c, f); break;
        }
        return Unit.INSTANCE;
    }
}
