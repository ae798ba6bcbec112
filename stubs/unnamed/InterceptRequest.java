// Stand-in for gRPC's LoadBalancer.PickSubchannelArgs under a renamed name (wraps the real one).
package unnamed;

import io.grpc.LoadBalancer;

public final class InterceptRequest {
    public final LoadBalancer.PickSubchannelArgs args;

    public InterceptRequest(LoadBalancer.PickSubchannelArgs args) {
        this.args = args;
    }
}
