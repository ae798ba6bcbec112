package unnamed;

import kotlin.Unit;

/** The root screen's navigation: each kind opens one screen (SessionMode ordinal); 16 is back. */
public final class FlowAction implements Lambda0 {
    public final MutableValue screen;
    public final byte kind;

    public FlowAction(MutableValue screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int target;
        switch (kind) {
            case 16: {
                int current = ((SessionMode) screen.getValue()).ordinal();
                target = current == 1 ? 0 : current == 6 ? 5 : 1;
                break;
            }
            case 17: case 12: case 15: case 24: case 25: case 26: target = 1; break;
            case 18: target = 0; break;
            case 19: target = 2; break;
            case 20: target = 3; break;
            case 21: target = 4; break;
            case 22: target = 7; break;
            case 13: target = 6; break;
            default: target = 5;
        }
        screen.setValue(SessionMode.values()[target]);
        return Unit.INSTANCE;
    }
}
