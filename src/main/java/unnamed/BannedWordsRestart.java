package unnamed;

import kotlin.Unit;

/** Restart blocks of BannedWordsList (kind 1) and BannedWordActionSelector (0). */
public final class BannedWordsRestart implements yc1 {
    public final Object a;
    public final kc1 onChange;
    public final boolean enabled;
    public final lf2 modifier;
    public final int changed;
    public final byte kind;

    public BannedWordsRestart(Object a, kc1 onChange, boolean enabled, lf2 modifier, int changed, byte kind) {
        this.a = a;
        this.onChange = onChange;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        qd1 c = (qd1) composer;
        int f = ChangedFlags.update(changed | 1);
        switch (kind) {
            case 1: SettingsScreens.BannedWordsList((java.util.Set) a, onChange, enabled, modifier, c, f); break;
            default: SettingsScreens.BannedWordActionSelector((MatchAction) a, onChange, enabled, modifier, c, f); break;
        }
        return Unit.INSTANCE;
    }
}
