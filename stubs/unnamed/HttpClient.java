// Stand-in for OkHttp's OkHttpClient under the name the files use (new HttpClient(), new HttpClient(builder), HttpClient.Builder()).
package unnamed;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public HttpClient() {
    }

    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }

    public static OkHttpClient.Builder Builder() {
        return new OkHttpClient.Builder();
    }
}
