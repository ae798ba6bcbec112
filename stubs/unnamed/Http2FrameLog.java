// Stand-in for OkHttp's Http2.frameLog under the name the files use.
package unnamed;

import okhttp3.internal.http2.Http2;

public final class Http2FrameLog {
    private Http2FrameLog() {
    }

    public static String formatHeader(boolean inbound, int streamId, int length, int type, int flags) {
        return Http2.INSTANCE.frameLog(inbound, streamId, length, type, flags);
    }
}
