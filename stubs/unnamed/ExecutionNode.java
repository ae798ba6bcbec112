// Stand-in for a Compose runtime changelist Operation as ExecutionChain names it: length ints and slots objects, a label and run.
package unnamed;

public abstract class ExecutionNode {
    public int length, slots;

    public ChainLabel label(ChainCursor cursor) {
        return new ChainLabel(getClass().getSimpleName());
    }

    public abstract void run(ChainCursor cursor, ExecutionContext context, ValueSink state, ErrorSink out, CompletionListener listener);
}
