// Stand-in for Compose runtime's OperationErrorContext under the name ExecutionChain uses.
package unnamed;

public interface CompletionListener {
}
