// Stand-in for the tracked callback group of an ActiveToggle (its library is not identified).
package unnamed;

public final class TrackedCallbacks extends CallbackGroup {
    public final Object owner;

    public TrackedCallbacks(Object owner) {
        this.owner = owner;
    }
}
