// Stand-in for gRPC's ManagedChannelImpl: the pending calls, in-use state, shutdown flag, retriable-stream registry and delayed transport DeferredCleanupTask reads.
package unnamed;

import io.grpc.Status;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

public class ChannelCore {
    public static final CallStatus SHUTDOWN_STATUS = new CallStatus(Status.UNAVAILABLE.withDescription("Channel shutdown invoked"));
    public Collection children;
    public InUseAggregator inUseAggregator;
    public final Object inUseToken = new Object();
    public final AtomicBoolean shutdownRequested = new AtomicBoolean();
    public StreamRegistry streamRegistry;
    public Transport pendingTransport;

    public interface InUseAggregator {
        void updateObjectInUse(Object token, boolean inUse);
    }

    public interface Transport {
        void shutdown(CallStatus status);
    }
}
