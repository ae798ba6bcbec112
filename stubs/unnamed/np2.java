// Stand-in for gRPC-okhttp's channel provider under its obfuscated name (only its class loader is used).
package unnamed;

public final class np2 {
}
