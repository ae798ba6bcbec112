/*
 * Shares one RandomAccessFile among handles by counting them. acquire adds a reference and returns
 * a FileHandle, and close marks the file closed but closes it right away only when the count is
 * zero. The ReentrantLock guards the count and the closed flag, while the object monitor
 * serializes reads of the file itself.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {
    public RefCountedFile(RandomAccessFile file) {
        this.file = file;
    }

    public final ReentrantLock lock = new ReentrantLock();
    public int refCount;
    public boolean closed;
    public final RandomAccessFile file;

    /**
     * Throws IllegalStateException once close has run. The count rises under the lock before the
     * handle is built.
     */
    public final FileHandle acquire(long page) {
        ReentrantLock heldLock = lock;
        heldLock.lock();

        try {
            if (closed) {
                throw new IllegalStateException("closed".toString());
            }

            ++refCount;
        } finally {
            heldLock.unlock();
        }

        return new FileHandle(this, page);
    }

    @Override
    public final void close() {
        ReentrantLock heldLock = lock;
        heldLock.lock();

        int openRefs;
        try {
            if (closed) {
                return;
            }
            closed = true;
            // The count is copied under the lock, so the check below uses the value seen when
            // closed was set.
            openRefs = refCount;
        } finally {
            heldLock.unlock();
        }

        // handles are still open, so the file stays open for them
        if (openRefs != 0) {
            return;
        }

        synchronized (this) {
            try {
                file.close();
            } catch (IOException e) {
                // close declares no checked exception, so an IOException is rethrown unchecked.
                throw sneakyThrow(e);
            }
        }
    }

    public final long size() throws IOException {
        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed".toString());
            }
        } finally {
            lock.unlock();
        }

        long length;
        synchronized (this) {
            length = file.length();
        }
        return length;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
