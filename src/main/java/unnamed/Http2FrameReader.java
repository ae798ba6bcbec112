/*
 * Exposes the payload of an HTTP/2 header block as one byte stream, following CONTINUATION frames
 * on the shared source. read serves the current frame's remaining bytes; once they run out it
 * skips padding, ends at END_HEADERS, or parses the next 9-byte frame header, which must be a
 * CONTINUATION on the same stream.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;
import okio.Buffer;
import okio.RealBufferedSource;
import okio.Timeout;

/**
 * Reads the body of a header block that may continue over CONTINUATION frames.
 */
public final class Http2FrameReader implements FrameSource {
    public int length;
    public byte flags;
    public int streamId;
    public int left;     // bytes left to read in the current frame
    public short padding;  // padding to skip before the next frame header
    public final RealBufferedSource source;

    public Http2FrameReader(RealBufferedSource source) {
        this.source = source;
    }

    @Override
    public final Timeout timeout() {
        return source.source.timeout();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        byte type;
        while (true) {
            int left = this.left;
            RealBufferedSource source = this.source;
            if (left != 0) {
                // Reads at most the bytes left in this frame: with left 10 and byteCount 4 it
                // returns 4 and leaves 6; -1 from the source ends the stream.
                long read = source.read(sink, Math.min(byteCount, left));
                if (read != -1L) {
                    this.left -= (int) read;
                    return read;
                }
                return -1L;
            }
            source.skip(padding);
            padding = 0;
            // END_HEADERS flag
            if ((flags & 4) != 0) {
                return -1L;
            }
            int previousStreamId = streamId;

            // A 24-bit length, then one type byte and one flags byte, then a 31-bit stream id.
            length = this.left = Http2Util.readMedium(source);
            type = (byte) (source.readByte() & 0xff);
            flags = (byte) (source.readByte() & 0xff);
            Logger logger = Http2Util.LOGGER;
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(Http2FrameLog.formatHeader(true, streamId, length, type, flags));
            }

            int newStreamId = streamId = source.readInt() & 0x7fffffff; // Ignore reserved bit.
            // 9 is the CONTINUATION frame type
            if (type != 9) {
                break;
            }
            // A CONTINUATION for another stream is an I/O error.
            if (newStreamId != previousStreamId) {
                Http2Util.ioError("TYPE_CONTINUATION streamId changed");
                throw null;
            }
        }
        // Any other frame type arriving before END_HEADERS is an I/O error.
        Http2Util.ioError("%s != TYPE_CONTINUATION", type);
        throw null;
    }
}
