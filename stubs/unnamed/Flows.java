// Stand-in for the renamed facade of kotlinx.coroutines flow terminals (collectLatest, collect with an action) and distinctUntilChanged.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class Flows {
    public static Object collectLatest(Flow flow, Object action, Continuation continuation) { return FlowKt.collectLatest(flow, (Function2) action, continuation); }
    public static Flow distinct(Flow flow) { return FlowKt.distinctUntilChanged(flow); }

    public static Object collectWith(Flow flow, Object action, Continuation continuation) {
        return flow.collect((FlowCollector) (value, c) -> ((Function2) action).invoke(value, c), continuation);
    }
}
