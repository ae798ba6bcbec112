package unnamed;

/**
 * Merged factory lambda; kind 17 is the exit action that NotificationConfig carries (the
 * service builds that action itself).
 */
public final class ActionFactory {
    public final byte kind;

    public ActionFactory(byte kind) {
        this.kind = kind;
    }
}
