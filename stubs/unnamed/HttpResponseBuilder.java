// Stand-in for OkHttp's Response.Builder with the public body field the files set; build() gives an HttpResponse.
package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpResponseBuilder {
    public final Response.Builder builder;
    public ResponseBody body;

    public HttpResponseBuilder(Response response) {
        this.builder = response.newBuilder();
        this.body = response.body();
    }

    public HttpResponse build() {
        return new HttpResponse(builder.body(body).build());
    }
}
