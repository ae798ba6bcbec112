// Stand-in for OkHttp's DiskLruCache fields and maintenance steps that its cleanup task runs.
package unnamed;

import java.io.IOException;

public abstract class DiskCache {
    public final Object lock = new Object();
    public boolean initialized, closed, trimFailed, rebuildFailed;
    public int pendingOps;
    public BufferingSink writer;

    public abstract void trim() throws IOException;

    public abstract void rebuild() throws IOException;
}
