// Stand-in for Compose runtime's RememberManager under the name ExecutionChain uses.
package unnamed;

public interface ErrorSink {
}
