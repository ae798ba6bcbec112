// Stand-in for Media3's HandlerWrapper: the wrapped Handler and removeMessages.
package unnamed;

import android.os.Handler;

public class MessageHandler {
    public final Handler handler;

    public MessageHandler(Handler handler) {
        this.handler = handler;
    }

    public void removeMessages(int what) {
        handler.removeMessages(what);
    }
}
