// Stand-in for okio's FileHandleSource: one counted handle on a shared RefCountedFile, at a position.
package unnamed;

import java.io.Closeable;

public final class FileHandle implements Closeable {
    public final RefCountedFile owner;
    public long position;
    public boolean closed;

    public FileHandle(RefCountedFile owner, long position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        boolean release;
        owner.lock.lock();
        try {
            release = --owner.refCount == 0 && owner.closed;
        } finally {
            owner.lock.unlock();
        }
        if (release) {
            synchronized (owner) {
                try {
                    owner.file.close();
                } catch (java.io.IOException ignored) {
                }
            }
        }
    }
}
