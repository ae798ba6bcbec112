package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ChannelsViewModel::submitAdd (kind 13). */
public final class SubmitAddReference extends jd1 implements kc1 {
    public final byte kind;

    public SubmitAddReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a(Object add) {
        ((ChannelsViewModel) getBoundReceiver()).submitAdd((Function1) add);
        return Unit.INSTANCE;
    }
}
