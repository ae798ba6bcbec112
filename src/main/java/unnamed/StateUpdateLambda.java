package unnamed;

import kotlin.Unit;

/** Text-field change handlers writing into a state; kind 5 stores the new text. */
public final class StateUpdateLambda implements ToggleHandler {
    public final MutableState holder;
    public final byte kind;

    public StateUpdateLambda(MutableState holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        holder.setValue(value);
        return Unit.INSTANCE;
    }
}
