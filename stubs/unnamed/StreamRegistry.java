// Stand-in for gRPC ManagedChannelImpl's uncommitted retriable streams registry.
package unnamed;

import java.util.HashSet;

public class StreamRegistry {
    public final Object lock = new Object();
    public Object shutdownStatus;
    public Object streams = new HashSet();
    public final Object owner;

    public StreamRegistry(Object owner) {
        this.owner = owner;
    }
}
