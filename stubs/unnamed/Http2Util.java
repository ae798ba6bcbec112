// Stand-in for OkHttp's HTTP/2 helpers (readMedium, the frame logger, the protocol IOException).
package unnamed;

import java.io.IOException;
import java.util.logging.Logger;
import okhttp3.internal.http2.Http2;
import okio.BufferedSource;

public final class Http2Util {
    public static final Logger LOGGER = Logger.getLogger(Http2.class.getName());

    private Http2Util() {
    }

    public static int readMedium(BufferedSource source) {
        try {
            return (source.readByte() & 0xff) << 16 | (source.readByte() & 0xff) << 8 | (source.readByte() & 0xff);
        } catch (IOException e) {
            throw Http2Util.<RuntimeException>sneaky(e);
        }
    }

    public static void ioError(String format, Object... args) {
        throw Http2Util.<RuntimeException>sneaky(new IOException(String.format(format, args)));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable e) throws T {
        throw (T) e;
    }
}
