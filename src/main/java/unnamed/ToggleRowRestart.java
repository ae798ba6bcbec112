package unnamed;

import kotlin.Unit;

/** Restart block of ToggleRow. */
public final class ToggleRowRestart implements yc1 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final kc1 onCheckedChange;
    public final boolean enabled;
    public final lf2 modifier;
    public final int changed;
    public final int defaults;

    public ToggleRowRestart(String title, String subtitle, boolean checked, kc1 onCheckedChange, boolean enabled, lf2 modifier, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        qd1 c = (qd1) composer;
        int f = ChangedFlags.update(changed | 1);
        SettingsScreens.ToggleRow(title, subtitle, checked, onCheckedChange, enabled, modifier, c, f, defaults);
        return Unit.INSTANCE;
    }
}
