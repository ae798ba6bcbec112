package unnamed;

import kotlin.Unit;

/** An emote's inline content (kind 0): images are not drawn here, so a node described by the emote's name. */
public final class EmoteContent implements kotlin.jvm.functions.Function3 {
    public final EmoteChunk emote;
    public final Platform platform;
    public final ToggleHandler onScale;
    public final u34 style;
    public final byte kind;

    public EmoteContent(EmoteChunk emote, Platform platform, ToggleHandler onScale, u34 style, byte kind) {
        this.emote = emote;
        this.platform = platform;
        this.onScale = onScale;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object alternateText, Object composer, Object changed) {
        wl1.a(null, emote.name, null, 0L, (qd1) composer, 48);
        return Unit.INSTANCE;
    }
}
