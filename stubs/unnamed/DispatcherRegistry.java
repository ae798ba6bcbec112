// Stand-in for a renamed holder of kotlinx.coroutines Dispatchers.IO; it hands out the real dispatcher.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherRegistry {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
