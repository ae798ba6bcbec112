// Stand-in for kotlinx.coroutines' runInterruptible ThreadState under its renamed name: interrupts the blocked thread when the job is cancelled.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class BlockingCoroutine implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET = UnsafeAccess.offset(BlockingCoroutine.class, "state");
    public volatile int state;
    public DisposableHandle node;
    private final Thread target = Thread.currentThread();

    @Override
    public Unit invoke(Throwable cause) {
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
            target.interrupt();
            state = 3;
        }
        return Unit.INSTANCE;
    }

    public void finish() {
        if (node != null) node.dispose();
        if (!UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
            while (state == 2) Thread.onSpinWait();
            Thread.interrupted();
        }
    }

    public static void reportState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
