package unnamed;

import kotlin.Unit;

/** Restart block of VoiceOptionRow. */
public final class VoiceOptionRowRestart implements yc1 {
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final ic1 onSelect;
    public final ic1 onPreview;
    public final int changed;

    public VoiceOptionRowRestart(String label, boolean selected, boolean enabled, ic1 onSelect, ic1 onPreview, int changed) {
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onPreview = onPreview;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        qd1 c = (qd1) composer;
        int f = ChangedFlags.update(changed | 1);
        SettingsScreens.VoiceOptionRow(label, selected, enabled, onSelect, onPreview, c, f);
        return Unit.INSTANCE;
    }
}
