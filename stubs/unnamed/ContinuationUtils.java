// Stand-in for the renamed facade of kotlin intercepted() and kotlinx emitAll and CompletableDeferred().
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ContinuationUtils {
    public static Continuation intercepted(Continuation continuation) { return IntrinsicsKt.intercepted(continuation); }
    public static CompletableDeferred newDeferred() { return CompletableDeferredKt.CompletableDeferred((Job) null); }

    /** Sends every element of [channel] to [collector]; the channel is always consumed, as the callers ask. */
    public static Object emitAll(FlowCollector collector, ReceiveChannel channel, boolean consume, Continuation continuation) {
        return FlowKt.emitAll(collector, channel, continuation);
    }
}
