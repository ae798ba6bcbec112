/*
 * On its first intercept call only, hands task to the owner's runtime executor; every call returns
 * InterceptResult.EMPTY.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RunOnceInterceptor extends Interceptor {
    public final ServiceHost owner;
    public final AtomicBoolean started;
    public final ServiceHost task;

    public RunOnceInterceptor(ServiceHost owner, ServiceHost task) {
        this.owner = owner;
        this.started = new AtomicBoolean(false);
        this.task = task;
    }

    @Override
    public final InterceptResult intercept(InterceptRequest request) {
        // compareAndSet lets exactly one caller win even under concurrent calls, and the flag is
        // never reset.
        if (this.started.compareAndSet(false, true)) {
            this.owner.runtime.executor().execute(new TaskRunnable(this.task, (byte)25));
        }
        return InterceptResult.EMPTY;
    }
}
