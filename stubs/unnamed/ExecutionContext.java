// Stand-in for Compose runtime's Applier under the name ExecutionChain uses.
package unnamed;

public interface ExecutionContext {
}
