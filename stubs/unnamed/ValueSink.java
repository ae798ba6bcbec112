// Stand-in for Compose runtime's SlotWriter under the name ExecutionChain uses.
package unnamed;

public interface ValueSink {
}
