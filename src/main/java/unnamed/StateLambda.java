package unnamed;

import kotlin.Unit;

/** The event filter menu's handlers: kind 8 opens it, 9 closes it. */
public final class StateLambda implements IntUiLambda {
    public final MutableState state;
    public final byte kind;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 8);
        return Unit.INSTANCE;
    }
}
