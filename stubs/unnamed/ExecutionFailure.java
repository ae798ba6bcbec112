// Stand-in for the diagnostic Compose runtime attaches to an exception thrown while applying an operation.
package unnamed;

public final class ExecutionFailure extends RuntimeException {
    public ExecutionFailure(ChainLabel label, ValueSink state, CompletionListener listener, byte kind) {
        super("Error while applying operation " + label);
    }
}
