/*
 * A coroutine whose resumption races with the caller's decision to suspend, settled by a
 * compare-and-swap on one int decision field. If resumeSafely wins the race, it changes 0 to 2 and
 * leaves the result for the caller. If the caller has already recorded 1, the result goes back
 * through the delegate's intercepted continuation. Any other value means a second resume, and that
 * fails.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;

public final class DispatchedScopeCoroutine extends ScopedCoroutine {
    public static final long DECISION_OFFSET;
    private volatile int _decision$volatile;

    static {
        try {
            // The field is found by its name string, so renaming _decision$volatile makes class
            // initialization throw.
            DECISION_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedScopeCoroutine.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void resumeWith(Object result) {
        resumeSafely(result);
    }

    @Override
    public final void resumeSafely(Object result) {
        Unsafe unsafe;
        long offset;
        do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = DECISION_OFFSET;
            // The decision is read again on every pass, because a failed swap means another thread
            // changed it in the meantime.
            int decisionNow = unsafe.getIntVolatile(this, offset);
            if (decisionNow != 0) {
                // 1: the caller already suspended, so resume it through its dispatcher
                if (decisionNow == 1) {
                    ResumeSupport.resumeCancellable(ContinuationUtils.intercepted(delegate), Sentinel.toResult(result));
                    return;
                }
                ErrorKt.fail("Already resumed");
                return;
            }
            // 0 -> 2: the result is taken directly by the caller
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    public DispatchedScopeCoroutine(Continuation delegate, CoroutineContext delegatedContext) {
        super(delegate, delegatedContext);
    }

    /**
     * Rethrows any throwable without wrapping it; the return type exists only so that callers can
     * write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
