// Stand-in for kotlinx.coroutines Removed (the marker of an unlinked list node, internal) under its renamed name.
package unnamed;

public final class RemovedMarker {
    public final LinkedNode ref;

    public RemovedMarker(LinkedNode ref) { this.ref = ref; }
}
