/*
 * Executor that forwards tasks to a delegate. In mode 0 the delegate is borrowed lazily from an
 * ExecutorPool on the first execute and handed back by release, after which the next execute
 * borrows again. In mode 1 the delegate is a fixed ExecutorService given at construction.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class PooledExecutor implements Executor {
    public final byte mode;

    /**
     * In mode 0 this is guarded by this object's lock and is null while nothing is borrowed.
     */
    public Executor delegate;

    public final Object pool;

    public PooledExecutor(ExecutorPool executorPool) {
        this.mode = (byte) 0;
        StreamHelpers.requireNonNullWithMessage(executorPool, "executorPool");
        this.pool = executorPool;
    }

    public synchronized void release() {
        Executor executor = this.delegate;
        if (executor != null) {
            ((ExecutorPool) this.pool).returnObject(executor);
            this.delegate = null;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                Executor e;
                // Borrowing happens under the lock, so concurrent first calls share one delegate;
                // the task itself runs outside the lock.
                synchronized (this) {
                    e = this.delegate;
                    if (e == null) {
                        e = (Executor) ((ExecutorPool) this.pool).getObject();
                        Executor executor = this.delegate;
                        // A null from the pool is rejected with a NullPointerException and is
                        // never cached.
                        if (e != null) {
                            this.delegate = e;
                        } else {
                            throw new NullPointerException(ResultHelper.format("%s.getObject()", executor));
                        }
                    }
                }
                e.execute(runnable);
                return;
            default:
                this.delegate.execute(runnable);
                return;
        }
    }

    public PooledExecutor(ExecutorService executorService, ThrowHelper throwHelper) {
        this.mode = (byte) 1;
        this.delegate = executorService;
        this.pool = throwHelper;
    }
}
