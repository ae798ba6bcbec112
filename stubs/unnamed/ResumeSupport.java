// Stand-in for the renamed facade of kotlinx.coroutines resumeCancellableWith (internal, public in bytecode).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class ResumeSupport {
    public static void resumeCancellable(Continuation continuation, Object result) { DispatchedContinuationKt.resumeCancellableWith(continuation, result); }
}
