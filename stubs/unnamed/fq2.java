// Stand-in for gRPC-okhttp OkHttpWritableBuffer under its obfuscated name: a buffer with its capacity.
package unnamed;

public final class fq2 {
    public final jz buffer;
    public final int capacity;

    public fq2(jz buffer, int capacity) {
        this.buffer = buffer;
        this.capacity = capacity;
    }
}
