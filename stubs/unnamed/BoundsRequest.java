// Stand-in for the bring-into-view request's bounds source (ContentInViewNode: currentBounds: () -> Rect?).
package unnamed;

public interface BoundsRequest {
    Bounds currentBounds();
}
