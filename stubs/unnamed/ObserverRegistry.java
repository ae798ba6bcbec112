// Stand-in for a lifecycle observer registry (androidx Lifecycle.removeObserver under a renamed name).
package unnamed;

public interface ObserverRegistry {
    void remove(Object observer);
}
