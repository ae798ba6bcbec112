// Stand-in for Compose's Snapshot.Companion helpers (current snapshot, make current, restore) as StreamHelpers uses them around a read: this host reads in the global snapshot, so there is no current snapshot to swap.
package unnamed;

public final class Snapshots {
    public static WatchSnapshot current() {
        return new WatchSnapshot();
    }

    public static StateSnapshot currentOrNull() {
        return null;
    }

    public static StateSnapshot makeCurrent(StateSnapshot snapshot) {
        return null;
    }

    public static void restore(StateSnapshot snapshot, StateSnapshot previous, Callback1 readObserver) {
    }
}
