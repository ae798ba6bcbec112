// Stand-in for a Compose Snapshot seen through its read observer.
package unnamed;

public interface StateSnapshot {
    Callback1 readObserver();
}
