package unnamed;

import kotlin.coroutines.Continuation;

/** ChannelsViewModel's add functions: 10 Kick, 6 Twitch, 7 YouTube, 8 Rumble (suspend, name and continuation), 9 custom URL (url and label, gives the add's outcome). */
public final class AddChannelReference extends jd1 implements yc1 {
    public final byte kind;

    public AddChannelReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object h(Object a, Object b) {
        ChannelsViewModel vm = (ChannelsViewModel) getBoundReceiver();
        switch (kind) {
            case 10: return vm.addKickChannel((String) a, (Continuation) b);
            case 6: return vm.addTwitchChannel((String) a, (Continuation) b);
            case 7: return vm.addYouTubeChannel((String) a, (Continuation) b);
            case 8: return vm.addRumble((String) a, (Continuation) b);
            default: return vm.addCustomUrl((String) a, (String) b);
        }
    }
}
