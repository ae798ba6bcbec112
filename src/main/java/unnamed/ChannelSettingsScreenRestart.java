package unnamed;

import kotlin.Unit;

/** Restart block of ChannelSettingsScreen. */
public final class ChannelSettingsScreenRestart implements yc1 {
    public final ic1 onBack;
    public final lf2 modifier;
    public final ChannelsViewModel channels;
    public final SettingsViewModel settings;
    public final HistoryViewModel history;
    public final int changed;
    public final byte kind;

    public ChannelSettingsScreenRestart(ic1 onBack, lf2 modifier, ChannelsViewModel channels, SettingsViewModel settings, HistoryViewModel history, int changed, byte kind) {
        this.onBack = onBack;
        this.modifier = modifier;
        this.channels = channels;
        this.settings = settings;
        this.history = history;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        qd1 c = (qd1) composer;
        int f = ChangedFlags.update(changed | 1);
        SettingsScreens.ChannelSettingsScreen(onBack, modifier, channels, settings, history, c, f);
        return Unit.INSTANCE;
    }
}
