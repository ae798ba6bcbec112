// Stand-in for an R8-merged facade under a renamed name: kotlinx.coroutines handleCoroutineException and empty resume arrays, and other domains' members (sections below).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class EmptyArrays {
    public static final Continuation[] EMPTY_CONTINUATIONS = new Continuation[0];

    public static void handleException(CoroutineContext context, Throwable exception) { CoroutineExceptionHandlerKt.handleCoroutineException(context, exception); }

    // model
}
