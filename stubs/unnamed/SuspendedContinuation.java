// Stand-in for kotlinx's CancellableContinuationImpl as CacheClearCoroutine uses it: getResult suspends until resume, or returns a value resumed before.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendedContinuation {
    static final Object NONE = new Object();
    final Continuation delegate;
    Object result = NONE;
    boolean waiting;

    public SuspendedContinuation(int mode, Continuation delegate) {
        this.delegate = delegate;
    }

    public void initCancellability() {
    }

    public synchronized void resume(Object value) {
        if (waiting) delegate.resumeWith(value); else result = value;
    }

    public synchronized Object getResult() {
        if (result != NONE) return result;
        waiting = true;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
