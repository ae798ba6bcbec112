// Stand-in for gRPC's internal ObjectPool (of executors; grpc-core is not on the compile class path) under a renamed name.
package unnamed;

public interface ExecutorPool {
    Object getObject();

    Object returnObject(Object object);
}
