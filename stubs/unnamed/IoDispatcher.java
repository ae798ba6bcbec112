// Stand-in for a renamed holder of kotlinx.coroutines Dispatchers.IO (DefaultIoScheduler); it hands out the real dispatcher.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
}
