package unnamed;

public final class ByteArrayBody extends RequestPayload {
    public final ContentType mediaType;
    public final int length;
    public final byte[] data;

    public ByteArrayBody(ContentType contentType, int length, byte[] data) {
        this.mediaType = contentType;
        this.length = length;
        this.data = data;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final ContentType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedOutputSink sink) {
        if (!sink.closed) {
            sink.buffer.write(this.data, 0, this.length);
            sink.emitSegments();
        } else {
            ErrorKt.fail("closed");
        }
    }
}
