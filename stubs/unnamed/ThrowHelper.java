// Stand-in for the unidentified gRPC type that PooledExecutor's fixed-executor mode keeps; it has no members that are called.
package unnamed;

public class ThrowHelper {
}
