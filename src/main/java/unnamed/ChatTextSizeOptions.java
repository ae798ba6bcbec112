package unnamed;

import kotlin.Unit;

/** The chat text size choices (kind 5): one radio button per size. */
public final class ChatTextSizeOptions implements zc1 {
    public final ChatTextSize textSize;
    public final kc1 onTextSizeChange;
    public final byte kind;

    public ChatTextSizeOptions(ChatTextSize textSize, kc1 onTextSizeChange, byte kind) {
        this.textSize = textSize;
        this.onTextSizeChange = onTextSizeChange;
        this.kind = kind;
    }

    @Override
    public final Object g(Object rowScope, Object composer, Object changed) {
        qd1 c = (qd1) composer;
        for (ChatTextSize size : ChatTextSize.values()) {
            c.startMovableGroup(-1451281316, size);
            sv1.c(size == textSize, (ic1) () -> onTextSizeChange.a(size), null, true, null, c, 0);
            z24.b(size.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            c.p(false);
        }
        return Unit.INSTANCE;
    }
}
