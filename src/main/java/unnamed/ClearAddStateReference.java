package unnamed;

import kotlin.Unit;

/** ChannelsViewModel::clearAddState (kind 4). */
public final class ClearAddStateReference extends jd1 implements ic1 {
    public final byte kind;

    public ClearAddStateReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        ((ChannelsViewModel) getBoundReceiver()).clearAddState();
        return Unit.INSTANCE;
    }
}
