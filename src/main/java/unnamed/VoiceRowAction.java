package unnamed;

import kotlin.Unit;

/** A voice row's handlers: kind 0 selects the voice, 1 previews it. */
public final class VoiceRowAction implements ic1 {
    public final kc1 handler;
    public final String voice;
    public final byte kind;

    public VoiceRowAction(kc1 handler, String voice, byte kind) {
        this.handler = handler;
        this.voice = voice;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        handler.a(voice);
        return Unit.INSTANCE;
    }
}
