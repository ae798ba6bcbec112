// Stand-in for the renamed facade of kotlinx.coroutines combine(flow1, flow2, flow3, transform).
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class Combiner {
    public static Flow combine(Flow first, Flow second, Flow third, Object transform) { return FlowKt.combine(first, second, third, (Function4) transform); }
}
