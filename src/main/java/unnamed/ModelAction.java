package unnamed;

import kotlin.Unit;

/** Dismisses the root screen's error message (kind 18). */
public final class ModelAction implements Lambda1 {
    public final ErrorViewModel model;
    public final byte kind;

    public ModelAction(ErrorViewModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object ignored) {
        model.dismiss();
        return Unit.INSTANCE;
    }
}
