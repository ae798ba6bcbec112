// Stand-in for the dispatcher a CancellableTask runs on (its library is not identified).
package unnamed;

public interface TaskDispatcher {
}
