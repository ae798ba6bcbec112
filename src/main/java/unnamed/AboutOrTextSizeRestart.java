package unnamed;

import kotlin.Unit;

/** Restart blocks of AboutScreen (kind 26) and ChatTextSizeSection (27). */
public final class AboutOrTextSizeRestart implements yc1 {
    public final byte kind;
    public final int changed;
    public final Object a;
    public final Object b;

    public AboutOrTextSizeRestart(byte kind, int changed, Object a, Object b) {
        this.kind = kind;
        this.changed = changed;
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        qd1 c = (qd1) composer;
        int f = ChangedFlags.update(changed | 1);
        switch (kind) {
            case 26: SettingsScreens.AboutScreen((ic1) a, (ChatSettingsViewModel) b, c, f); break;
            default: SettingsScreens.ChatTextSizeSection((ChatTextSize) a, (kc1) b, c, f); break;
        }
        return Unit.INSTANCE;
    }
}
