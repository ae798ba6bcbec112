// Stand-in for gRPC's SharedResourceHolder.Instance (a cached instance, its reference count and pending destroy task) under a renamed name.
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CacheEntry {
    public final Object instance;
    public int refCount;
    public ScheduledFuture<?> destroyTask;

    public CacheEntry(Object instance) { this.instance = instance; }
}
