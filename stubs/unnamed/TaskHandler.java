// Stand-in for an R8-merged class under a renamed name: the kotlinx.coroutines shared-flow slot base (allocate/free), and other domains' members (sections below).
package unnamed;

import kotlin.coroutines.Continuation;

public class TaskHandler implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public boolean tryStart(Object flow) { return false; }

    public Continuation[] finish(Object flow) { return EmptyArrays.EMPTY_CONTINUATIONS; }

    // libs
    public final Object body;
    public final byte kind;

    public TaskHandler() { this(null, (byte) 0); }

    /** channelFlow's SendingCollector: each value collected goes to the producer scope's channel. */
    public TaskHandler(Object body, byte kind) {
        this.body = body;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        return ((kotlinx.coroutines.channels.SendChannel) body).send(value, completion);
    }
}
