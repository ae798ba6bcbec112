// Stand-in for the renamed facade of kotlinx.coroutines coroutineScope and withContext.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class Coroutines {
    public static Object coroutineScope(Object block, Continuation continuation) { return Builders.coroutineScope(block, continuation); }
    public static Object withContext(CoroutineContext context, Object block, Continuation continuation) { return Builders.withContext(context, block, continuation); }
}
