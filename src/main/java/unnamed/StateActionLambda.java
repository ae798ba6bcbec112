package unnamed;

import kotlin.Unit;

/** Click handlers on a Boolean state: kind 10 toggles it, 13 sets it (opens a menu). */
public final class StateActionLambda implements ClickAction {
    public final MutableState holder;
    public final byte kind;

    public StateActionLambda(MutableState holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        holder.setValue(kind == 10 ? !((Boolean) holder.getValue()) : Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
