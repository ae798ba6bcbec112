// Stand-in for the obfuscated holder of gRPC-okhttp's java.util.logging Logger (d).
package unnamed;

import java.util.logging.Logger;

public final class as1 {
    public static final Logger d = Logger.getLogger("io.grpc.okhttp");
}
