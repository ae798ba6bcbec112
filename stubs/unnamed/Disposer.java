// Stand-in for kotlinx.coroutines DisposableHandle as the renamed job nodes implement it (dispose = onChildCompleted).
package unnamed;

public interface Disposer {
    void onChildCompleted();
}
