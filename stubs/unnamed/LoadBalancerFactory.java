// Stand-in for io.grpc.LoadBalancer.Factory under a renamed name.
package unnamed;

public abstract class LoadBalancerFactory extends io.grpc.LoadBalancer.Factory {
}
