// Stand-in for the renamed facade of kotlinx.coroutines context plus, stateIn, buffer, collect and combine(flow1, flow2, flow3, transform).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowOps {
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) { return first.plus(second); }

    public static Flow combine(Flow first, Flow second, Flow third, Object transform) { return FlowKt.combine(first, second, third, (Function4) transform); }

    public static StateFlow toState(Flow flow, CoroutineScope scope, SharingStarted started, Object initial) { return FlowKt.stateIn(flow, scope, started, initial); }

    public static Flow buffer(Flow flow, int capacity) { return FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND); }

    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) { return flow.collect(collector, continuation); }
}
