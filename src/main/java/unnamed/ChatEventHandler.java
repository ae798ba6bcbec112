package unnamed;

import kotlin.Unit;

/** Merged composable lambdas of the chat screen (a ComposableLambda): kind 1 is chatPanel's restart block (modifier, view model), kind 2 a composable block. */
public final class ChatEventHandler implements yc1, pc0 {
    public final byte kind;
    public final int changed;
    public final Object a, b;

    public ChatEventHandler(byte kind, int changed, Object a, Object b) {
        this.kind = kind;
        this.changed = changed;
        this.a = a;
        this.b = b;
    }

    /** A composable lambda (ComposableLambdaImpl(key, tracked, block)): kind 2 invokes the block. */
    public ChatEventHandler(int key, boolean tracked, Object block) {
        this((byte) 2, key, block, null);
    }

    /** The lambda's one-argument invoke (arg, composer, changed). */
    public final Object render(Object arg, qd1 composer, int flags) {
        return a instanceof zc1 ? ((zc1) a).g(arg, composer, flags) : ((kotlin.jvm.functions.Function3) a).invoke(arg, composer, flags);
    }

    /** Its invoke with no argument (composer, changed) and with one (pc0.g / Function3). */
    public final Object render(qd1 composer, int flags) {
        return h(composer, flags);
    }

    @Override
    public final Object g(Object arg, Object composer, Object flags) {
        return render(arg, (qd1) composer, (Integer) flags);
    }

    @Override
    public final Object invoke(Object arg, Object composer, Object flags) {
        return g(arg, composer, flags);
    }

    @Override
    public final Object h(Object composer, Object flags) {
        if (kind == 2) return ((kotlin.jvm.functions.Function2) a).invoke(composer, flags);
        ChatUiKt.chatPanel((ChatRenderer) a, (ChatViewModel) b, (qd1) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
