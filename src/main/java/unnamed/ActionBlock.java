package unnamed;

/** The root screen's saved state (kind 22): the screen shown, the monitor first. */
public final class ActionBlock implements Lambda0 {
    public final byte kind;

    public ActionBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return StateFactory.mutableStateOf(SessionMode.MONITOR);
    }
}
