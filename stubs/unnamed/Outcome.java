// Stand-in for what a CancellableTask completes with (its library is not identified).
package unnamed;

public interface Outcome {
}
