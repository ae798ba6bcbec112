// Stand-in for a renamed holder of kotlinx.coroutines Dispatchers.Main (MainDispatcherLoader); it hands out the real dispatcher.
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
