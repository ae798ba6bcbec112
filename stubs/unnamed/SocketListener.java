// Stand-in for OkHttp's WebSocketListener under the callback names the files use; OkHttp's callbacks hand on to them.
package unnamed;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public abstract class SocketListener extends WebSocketListener {
    public void onConfigure(SocketConnection socket, HandshakeResponse response) {
    }

    public void onMessage(SocketConnection socket, String text) {
    }

    public void onClosing(SocketConnection socket, String reason) {
    }

    public void onFailure(SocketConnection socket, Throwable error) {
    }

    public void onClosed(SocketConnection socket, String reason) {
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        onConfigure(new SocketConnection(webSocket), new HandshakeResponse(response));
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        onMessage(new SocketConnection(webSocket), text);
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        onClosing(new SocketConnection(webSocket), reason);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable error, Response response) {
        onFailure(new SocketConnection(webSocket), error);
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        onClosed(new SocketConnection(webSocket), reason);
    }
}
