// Stand-in for gRPC TimeProvider under its obfuscated name: p currentTimeNanos.
package unnamed;

public interface u41 {
    long p();
}
