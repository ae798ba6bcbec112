// Stand-in for kotlinx.coroutines CancellableContinuationImpl (internal) under its renamed name, as a base for its renamed subclasses.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class CompletionCallback {
    public final int resumeMode;
    public final Continuation delegate;
    public final CoroutineContext context;

    public CompletionCallback(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
        this.context = delegate.getContext();
    }

    public abstract String getName();

    public abstract Throwable getCancellationException(TrackerSource parent);

    // compose
}
