// Stand-in for the renamed holders of kotlinx.coroutines Dispatchers.Main and Dispatchers.IO.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class Graphics {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
    public static final Graphics INSTANCE = new Graphics();
    public static final Graphics defaults = INSTANCE;
    public final MainCoroutineDispatcher mainContext = main;
    public final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
}
