/*
 * Sends a byte array as an OkHttp request body that reports the given media type and length;
 * writeTo copies the first length bytes of data into the sink's buffer, or calls ErrorKt.fail when
 * the sink is already closed.
 */
package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class ByteArrayBody extends RequestBody {
    public final MediaType mediaType;
    public final int length;
    public final byte[] data;

    public ByteArrayBody(MediaType contentType, int length, byte[] data) {
        this.mediaType = contentType;
        this.length = length;
        this.data = data;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        if (sink.isOpen()) {
            sink.getBuffer().write(this.data, 0, this.length);
            // Flushes only full segments; a partial tail stays buffered for the sink to emit
            // later.
            sink.emitCompleteSegments();
        } else {
            ErrorKt.fail("closed");
        }
    }
}
