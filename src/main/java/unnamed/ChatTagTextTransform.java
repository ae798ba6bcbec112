package unnamed;

/** joinToString transforms: kind 3 gives a chat tag's text. */
public final class ChatTagTextTransform implements kc1 {
    public final byte kind;

    public ChatTagTextTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object tag) {
        return ((ChatTag) tag).text;
    }
}
