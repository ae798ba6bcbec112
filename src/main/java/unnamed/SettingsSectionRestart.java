package unnamed;

import kotlin.Unit;

/** Restart block of SettingsSection. */
public final class SettingsSectionRestart implements yc1 {
    public final String title;
    public final ic1 onBack;
    public final lf2 modifier;
    public final kc1 content;
    public final int changed;

    public SettingsSectionRestart(String title, ic1 onBack, lf2 modifier, kc1 content, int changed) {
        this.title = title;
        this.onBack = onBack;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        qd1 c = (qd1) composer;
        int f = ChangedFlags.update(changed | 1);
        SettingsScreens.SettingsSection(title, onBack, modifier, content, c, f);
        return Unit.INSTANCE;
    }
}
