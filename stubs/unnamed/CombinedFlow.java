// Stand-in for kotlinx.coroutines combine(flow1, flow2, transform) under its renamed name.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class CombinedFlow implements Flow {
    private final Flow flow;

    public CombinedFlow(Flow first, Flow second, Object transform, byte kind) { this.flow = FlowKt.combine(first, second, (Function3) transform); }

    @Override public Object collect(FlowCollector collector, Continuation continuation) { return flow.collect(collector, continuation); }
}
