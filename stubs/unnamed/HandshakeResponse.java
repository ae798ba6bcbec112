// Stand-in for the OkHttp handshake Response a WebSocket listener gets on open.
package unnamed;

import okhttp3.Response;

public final class HandshakeResponse extends HttpResponse {
    public HandshakeResponse(Response response) {
        super(response);
    }
}
