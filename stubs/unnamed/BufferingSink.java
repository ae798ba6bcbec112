// Stand-in for Okio's RealBufferedSink over a sink, as DiskLruCache's journal writer.
package unnamed;

public final class BufferingSink {
    public final okio.BufferedSink sink;

    public BufferingSink(DiscardingSink target) {
        this.sink = okio.Okio.buffer(target.sink);
    }
}
