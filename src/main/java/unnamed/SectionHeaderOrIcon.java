package unnamed;

import kotlin.Unit;

/** SectionHeader's restart block (from the (changed, title) constructor), and icon contents: kind 3 a banned word's remove icon, 1 a voice's preview icon. */
public final class SectionHeaderOrIcon implements yc1 {
    public final int changed;
    public final String text;
    public final byte kind;

    public SectionHeaderOrIcon(int changed, String title) {
        this.changed = changed;
        this.text = title;
        this.kind = -1;
    }

    public SectionHeaderOrIcon(String text, byte kind) {
        this.changed = 0;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        qd1 c = (qd1) composer;
        if (kind == -1) {
            SettingsScreens.SectionHeader(text, c, ChangedFlags.update(changed | 1));
        } else if (kind == 3) {
            wl1.a(ai.v(), "Remove " + text, null, 0L, c, 48);
        } else {
            wl1.a(new hn1("Filled.PlayArrow", java.util.Collections.emptyList()), "Preview " + text, null, 0L, c, 48);
        }
        return Unit.INSTANCE;
    }
}
