// Stand-in for the renamed holder of kotlinx.coroutines Dispatchers.IO.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineContexts {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
