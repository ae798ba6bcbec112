// Stand-in for a renamed holder of kotlinx.coroutines Dispatchers.Default; it hands out the real dispatcher.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider {
    public static final DispatcherProvider instance = new DispatcherProvider();
    public final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
}
