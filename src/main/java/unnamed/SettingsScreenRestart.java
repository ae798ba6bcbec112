package unnamed;

import kotlin.Unit;

/** Restart block of SettingsScreen. */
public final class SettingsScreenRestart implements yc1 {
    public final ic1 onBack;
    public final ic1 onOpenChannelSettings;
    public final ic1 onOpenChatSettings;
    public final ic1 onOpenAlertSettings;
    public final ic1 onOpenAppUpdates;
    public final ic1 onOpenAbout;
    public final lf2 modifier;
    public final int changed;

    public SettingsScreenRestart(ic1 onBack, ic1 onOpenChannelSettings, ic1 onOpenChatSettings, ic1 onOpenAlertSettings, ic1 onOpenAppUpdates, ic1 onOpenAbout, lf2 modifier, int changed) {
        this.onBack = onBack;
        this.onOpenChannelSettings = onOpenChannelSettings;
        this.onOpenChatSettings = onOpenChatSettings;
        this.onOpenAlertSettings = onOpenAlertSettings;
        this.onOpenAppUpdates = onOpenAppUpdates;
        this.onOpenAbout = onOpenAbout;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        qd1 c = (qd1) composer;
        int f = ChangedFlags.update(changed | 1);
        SettingsScreens.SettingsScreen(onBack, onOpenChannelSettings, onOpenChatSettings, onOpenAlertSettings, onOpenAppUpdates, onOpenAbout, modifier, c, f);
        return Unit.INSTANCE;
    }
}
