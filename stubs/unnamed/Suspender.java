// Stand-in for the unidentified library type whose suspend dispatch(arg) the renamed continuation frame SuspendingContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Suspender {
    Object dispatch(Object arg, Continuation continuation);
}
