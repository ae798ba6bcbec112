// Stand-in for OkHttp's Request as the files build it: new HttpRequest(builder).
package unnamed;

import okhttp3.Request;

public final class HttpRequest {
    public final Request request;

    public HttpRequest(Request.Builder builder) {
        this.request = builder.build();
    }
}
