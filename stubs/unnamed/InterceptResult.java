// Stand-in for gRPC's LoadBalancer.PickResult under a renamed name (EMPTY = withNoResult()).
package unnamed;

import io.grpc.LoadBalancer;

public final class InterceptResult {
    public static final InterceptResult EMPTY = new InterceptResult(LoadBalancer.PickResult.withNoResult());
    public final LoadBalancer.PickResult result;

    public InterceptResult(LoadBalancer.PickResult result) {
        this.result = result;
    }
}
