// Stand-in for kotlinx.coroutines Incomplete (internal) under its renamed name.
package unnamed;

public interface IncompleteState {
    boolean isActive();
    NodeListHead getList();
}
