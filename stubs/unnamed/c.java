// Stand-in for an obfuscated gRPC-okhttp buffer helper: d wraps an okio buffer for reading, a a marker.
package unnamed;

public final class c {
    public static final u00 a = new u00();

    public static mv2 d(jz buffer, boolean flag) {
        return new mv2(buffer);
    }
}
