package unnamed;

import kotlin.Unit;

/** Merged composable lambdas of the chat screen; kind 1 is chatPanel's restart block (modifier, view model). */
public final class ChatEventHandler implements yc1 {
    public final byte kind;
    public final int changed;
    public final Object a, b;

    public ChatEventHandler(byte kind, int changed, Object a, Object b) {
        this.kind = kind;
        this.changed = changed;
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        ChatUiKt.chatPanel((ChatRenderer) a, (ChatViewModel) b, (qd1) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
