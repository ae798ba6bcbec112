// Stand-in for kotlinx-coroutines-android HandlerContext under its renamed name: the main-thread dispatcher over a Handler.
package unnamed;

import android.os.Handler;

public final class MainHandlerContext {
    public final Handler handler;

    public MainHandlerContext(Handler handler) { this.handler = handler; }
}
