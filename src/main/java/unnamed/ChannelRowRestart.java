package unnamed;

import kotlin.Unit;

/** Restart block of ChannelRow. */
public final class ChannelRowRestart implements yc1 {
    public final StreamItem channel;
    public final boolean needsApiKey;
    public final ic1 onIconClick;
    public final int changed;

    public ChannelRowRestart(StreamItem channel, boolean needsApiKey, ic1 onIconClick, int changed) {
        this.channel = channel;
        this.needsApiKey = needsApiKey;
        this.onIconClick = onIconClick;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        qd1 c = (qd1) composer;
        int f = ChangedFlags.update(changed | 1);
        SettingsScreens.ChannelRow(channel, needsApiKey, onIconClick, c, f);
        return Unit.INSTANCE;
    }
}
