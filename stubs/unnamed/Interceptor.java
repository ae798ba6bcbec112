// Stand-in for gRPC's LoadBalancer.SubchannelPicker under a renamed name: pickSubchannel hands on to intercept.
package unnamed;

import io.grpc.LoadBalancer;

public abstract class Interceptor extends LoadBalancer.SubchannelPicker {
    public abstract InterceptResult intercept(InterceptRequest request);

    @Override
    public LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) {
        return intercept(new InterceptRequest(args)).result;
    }
}
