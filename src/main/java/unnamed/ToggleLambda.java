package unnamed;

import java.util.Map;
import kotlin.Unit;

/** Kind 12: a chat line's graphics layer (alpha and slide; not drawn here); kind 13: stores an emote's measured width scale. */
public final class ToggleLambda implements ToggleHandler {
    public final Object a, b;
    public final byte kind;

    public ToggleLambda(Object a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (kind == 13) ((Map) a).put(((EmoteChunk) b).id, value);
        return Unit.INSTANCE;
    }
}
