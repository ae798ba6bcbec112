/*
 * Plain mutable holder for a payload, its source, target, session and listener, plus active,
 * paused and closed flags; it has no logic.
 */
package unnamed;

public final class PendingState {

    public Object payload;
    public SuspendBlock source;
    public Destination target;

    public boolean active;
    public boolean paused;

    public Session session;
    public Listener listener;

    public boolean closed;
}
