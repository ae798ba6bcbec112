package unnamed;

/** Sequence filter (kind 0): whether a message is a system line. */
public final class KeySelector implements kc1 {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object message) {
        return ((ChatMessage) message).isSystem;
    }
}
