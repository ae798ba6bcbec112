// Stand-in for OkHttp's Request.Builder under the name the files use (the byte is the merged class's kind).
package unnamed;

import okhttp3.Request;

public class RequestBuilder extends Request.Builder {
    public RequestBuilder(byte kind) {
    }
}
