// Stand-in for Compose's collectAsState (e) and the snapshotFlow signal channel (a) under an obfuscated holder name.
package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class ys1 {
    public static ok2 e(StateFlow flow, qd1 composer) {
        boolean changed = composer.h(flow);
        Object v = composer.K();
        if (changed || v == vd0.a) {
            v = new ok2(flow.getValue());
            composer.f0(v);
        }
        ok2 state = (ok2) v;
        FlowCollector collector = (value, k) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        EffectsKt.LaunchedEffect(flow, state, (scope, k) -> flow.collect(collector, k), composer.c, 0);
        return state;
    }

    public static SignalChannel a(int capacity, int mask, Object unused) {
        return new SignalChannel(capacity);
    }
}
