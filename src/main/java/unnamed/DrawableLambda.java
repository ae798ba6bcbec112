package unnamed;

import java.util.Map;
import kotlin.Unit;

/** Side effects of the chat screen: kind 16 drops emote caches of channels no longer shown, 14 records the message keys seen. */
public final class DrawableLambda implements IntUiLambda {
    public final Object a;
    public final ValueState b;
    public final byte kind;

    public DrawableLambda(Object a, ValueState b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 16) ((Map) a).keySet().retainAll(((Map) b.getValue()).keySet());
        else ((MutableState) b).setValue(a);
        return Unit.INSTANCE;
    }
}
