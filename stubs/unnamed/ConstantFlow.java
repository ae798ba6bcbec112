// Stand-in for kotlinx.coroutines flowOf(value) under its renamed name.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ConstantFlow implements Flow {
    private final Flow flow;

    public ConstantFlow(Object value) { this.flow = FlowKt.flowOf(value); }

    @Override public Object collect(FlowCollector collector, Continuation continuation) { return flow.collect(collector, continuation); }
}
