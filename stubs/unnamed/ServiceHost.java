// Stand-in for gRPC's pick-first load balancer as its connection-requesting picker uses it: the helper's executor and requestConnection.
package unnamed;

import java.util.concurrent.Executor;

public class ServiceHost {
    public final Runtime runtime;

    public ServiceHost(Runtime runtime) {
        this.runtime = runtime;
    }

    public void requestConnection() {
    }

    public interface Runtime {
        Executor executor();
    }
}
