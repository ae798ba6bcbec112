package unnamed;

import kotlin.Unit;

/** Restart block of ChannelAddForm. */
public final class ChannelAddFormRestart implements yc1 {
    public final ic1 onDismiss;
    public final AddChannelState addState;
    public final kc1 onSubmit;
    public final ic1 onClearState;
    public final yc1 onAddKick;
    public final yc1 onAddTwitch;
    public final yc1 onAddYouTube;
    public final yc1 onAddRumble;
    public final yc1 onAddCustomUrl;
    public final int changed;

    public ChannelAddFormRestart(ic1 onDismiss, AddChannelState addState, kc1 onSubmit, ic1 onClearState, yc1 onAddKick, yc1 onAddTwitch, yc1 onAddYouTube, yc1 onAddRumble, yc1 onAddCustomUrl, int changed) {
        this.onDismiss = onDismiss;
        this.addState = addState;
        this.onSubmit = onSubmit;
        this.onClearState = onClearState;
        this.onAddKick = onAddKick;
        this.onAddTwitch = onAddTwitch;
        this.onAddYouTube = onAddYouTube;
        this.onAddRumble = onAddRumble;
        this.onAddCustomUrl = onAddCustomUrl;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        qd1 c = (qd1) composer;
        int f = ChangedFlags.update(changed | 1);
        SettingsScreens.ChannelAddForm(onDismiss, addState, onSubmit, onClearState, onAddKick, onAddTwitch, onAddYouTube, onAddRumble, onAddCustomUrl, c, f);
        return Unit.INSTANCE;
    }
}
