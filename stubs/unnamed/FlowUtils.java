// Stand-in for the renamed facade of kotlinx flow operators (flowOn, buffer, callbackFlow), viewModelScope, closeFinally and flow markers.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.io.Closeable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowUtils {
    public static final Object UNDEFINED = new UndefinedMarker((byte) 1);
    public static final Object NO_VALUE = new UndefinedMarker((byte) 2);

    public static CoroutineScope scopeOf(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
    public static Flow flowOn(Flow flow, CoroutineContext context) { return FlowKt.flowOn(flow, context); }
    public static Flow buffer(Flow flow, int capacity) { return FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND); }
    public static Flow flowOf(Object producer) { return FlowKt.callbackFlow((Function2) producer); }

    public static void closeFinally(Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }

    // compose
    /** Compose's rememberComposableLambda. */
    public static ScreenContent composableLambda(int key, Object block, qd1 composer) { return sa4.B(key, block, composer); }
}
