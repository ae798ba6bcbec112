/*
 * Completion callback for a suspended wait on a TrackerSource. When the wait ends by cancellation,
 * it chooses which exception to report, looking first at the awaited deferred's state.
 */
package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends CompletionCallback {
    public final TrackerSource deferred;

    public AwaitContinuation(Continuation continuation, TrackerSource trackerSource) {
        super(1, continuation);
        this.deferred = trackerSource;
    }

    @Override // unnamed.CompletionCallback
    public final String getName() {
        return "AwaitContinuation";
    }

    @Override // unnamed.CompletionCallback
    public final Throwable getCancellationException(TrackerSource trackerSource) {
        CompletingState completingState;
        Object state = this.deferred.getState();
        // A completing deferred with a root cause reports that cause first; for any other state
        // rootCause stays null.
        Throwable rootCause = (!(state instanceof CompletingState) || (completingState = (CompletingState) state) == null) ? null : completingState.getRootCause();
        if (rootCause != null) {
            return rootCause;
        }
        if (state instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) state).cause;
        }
        // The caller-supplied source's own cancellation exception is used only when the deferred
        // has neither a root cause nor an exceptional completion.
        return trackerSource.getCancellationException();
    }
}
