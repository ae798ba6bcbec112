/*
 * Runnable base for resuming a coroutine continuation. A subclass supplies the continuation
 * through getContext and the resume value through takeState. run sets up the thread context and
 * then picks one outcome: a cancellation failure, an exceptional resume or a normal resume. It
 * restores the thread context afterwards, and failures thrown along the way go to
 * EmptyArrays.handleException with the continuation's context instead of escaping the Runnable.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.internal.DispatchedContinuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.concurrent.CancellationException;

public abstract class DispatchedTask extends ScheduledTask {
    public int resumeMode;

    public abstract Continuation getContext();

    /**
     * Hook called just before a resume with a cancellation failure; the default does nothing.
     */
    public void onCancellation(CancellationException cancellationException) {
    }

    public abstract Object takeState();

    public DispatchedTask(int i) {
        super(0L, false);
        this.resumeMode = i;
    }

    /**
     * Returns the cause of a CompletedExceptionally state, and null for any other state, including
     * null.
     */
    public Throwable exceptionOf(Object obj) {
        CompletedExceptionally completedExceptionally = obj instanceof CompletedExceptionally ? (CompletedExceptionally) obj : null;
        if (completedExceptionally != null) {
            return completedExceptionally.cause;
        }
        return null;
    }

    /**
     * Maps a successful state to the value handed to resumeWith; the default passes it through
     * unchanged.
     */
    public Object nextResult(Object obj) {
        return obj;
    }

    /**
     * Wraps an unexpected failure in a CoroutineFatalException that names this task, and reports
     * it through the continuation's context instead of rethrowing.
     */
    public final void handleFatalException(Throwable th) {
        CoroutineFatalException th2 = new CoroutineFatalException("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th);
        EmptyArrays.handleException(getContext().getContext(), th2);
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            if (false) {
                throw (DispatchException) null;
            }
            Continuation context = getContext();
            // getContext must return a DispatchedContinuation whose continuation is a
            // ContinuationImpl. Any other type throws ClassCastException, which the outer catch
            // passes to handleFatalException.
            DispatchedContinuation dispatched = (DispatchedContinuation) context;
            ContinuationImpl continuation = (ContinuationImpl) dispatched.continuation;
            Object value = dispatched.countOrElement;
            CoroutineContext context2 = continuation.getContext();
            // updateState returns the previous thread state; when it is UNDEFINED, no ThreadState
            // is entered.
            Object oldValue = ThreadContexts.updateState(context2, value);
            Job job = null;

            ThreadState uCont;
            if (oldValue != ThreadContexts.UNDEFINED) {
                uCont = ThreadStates.enter(continuation, context2, oldValue);
            } else {
                uCont = null;
            }

            try {

                CoroutineContext context3 = continuation.getContext();

                Object valueT = takeState();
                Throwable exception = exceptionOf(valueT);

                // Only cancellable resume modes look up the job
                if (exception == null) {
                    int mode = this.resumeMode;
                    if (mode == 1 || mode == 2) {
                        job = (Job) context3.get(ZeroOption.KEY);
                    }
                }

                // An inactive job takes precedence over the state. For example, mode 1 with a
                // cancelled job and a plain state of 5 resumes with the cancellation failure, not
                // with 5.
                if (job != null && !job.isActive()) {
                    CancellationException cancellationException = job.getCancellationException();
                    onCancellation(cancellationException);
                    Object creation = ResultKt.createFailure(cancellationException);
                    continuation.resumeWith(creation);

                } else if (exception != null) {
                    // A failed state resumes the continuation with its exception wrapped in
                    // a failed Result.
                    continuation.resumeWith(ResultKt.createFailure(exception));

                } else {
                    Object result = nextResult(valueT);
                    continuation.resumeWith(result);
                }

            } finally {
                // Restores the thread context when no ThreadState was entered, or when the
                // ThreadState asks for a restore; this happens even if resuming threw.
                if (uCont == null || uCont.isRestoreNeeded()) {
                    ThreadContexts.restore(context2, oldValue);
                }
            }

        } catch (DispatchException exception) {
            // A DispatchException carries the real failure, which is reported unwrapped.
            EmptyArrays.handleException(getContext().getContext(), exception.exception);
        } catch (Throwable err) {
            handleFatalException(err);
        }

    }
}
