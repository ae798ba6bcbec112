// Stand-in for gRPC-okhttp OkHttpReadableBuffer under its obfuscated name: the buffer it reads.
package unnamed;

public final class mv2 {
    public final jz buffer;

    public mv2(jz buffer) {
        this.buffer = buffer;
    }
}
