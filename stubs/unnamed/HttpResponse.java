// Stand-in for OkHttp's Response with the fields the files read (code, successful, body); hands on to the real one.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpResponse implements Closeable {
    public final Response response;
    public final int code;
    public final boolean successful;
    public final String message;
    public final ResponseBody body;

    public HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.successful = response.isSuccessful();
        this.message = response.message();
        this.body = response.body();
    }

    public final boolean isSuccessful() {
        return successful;
    }

    public final ResponseBody peekBody(long byteCount) throws IOException {
        return response.peekBody(byteCount);
    }

    public final HttpResponseBuilder newBuilder() {
        return new HttpResponseBuilder(response);
    }

    @Override
    public void close() {
        response.close();
    }
}
