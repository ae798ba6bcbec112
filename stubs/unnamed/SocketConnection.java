// Stand-in for OkHttp's WebSocket as the listener callbacks receive it; hands on to the real socket.
package unnamed;

import okhttp3.Request;
import okhttp3.WebSocket;
import okio.ByteString;

public class SocketConnection implements WebSocket {
    public final WebSocket socket;

    public SocketConnection(WebSocket socket) {
        this.socket = socket;
    }

    @Override
    public Request request() {
        return socket.request();
    }

    @Override
    public long queueSize() {
        return socket.queueSize();
    }

    @Override
    public boolean send(String text) {
        return socket.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return socket.send(bytes);
    }

    @Override
    public boolean close(int code, String reason) {
        return socket.close(code, reason);
    }

    @Override
    public void cancel() {
        socket.cancel();
    }
}
