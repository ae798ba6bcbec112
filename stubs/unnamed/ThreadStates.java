// Stand-in for the renamed facade of kotlinx.coroutines updateUndispatchedCompletion (internal, public in bytecode).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;

public final class ThreadStates {
    public static ThreadState enter(Continuation continuation, CoroutineContext context, Object oldValue) {
        UndispatchedCoroutine completion = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
        return completion == null ? null : completion::clearThreadContext;
    }
}
