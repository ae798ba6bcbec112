package unnamed;

import kotlin.Unit;

/** Selects the engine's default voice (kind 0). */
public final class SelectDefaultVoice implements ic1 {
    public final kc1 onVoiceSelected;
    public final byte kind;

    public SelectDefaultVoice(kc1 onVoiceSelected, byte kind) {
        this.onVoiceSelected = onVoiceSelected;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        onVoiceSelected.a("");
        return Unit.INSTANCE;
    }
}
