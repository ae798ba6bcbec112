// Stand-in for the unidentified library type whose suspend run(arg) the renamed continuation frame VbContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface BatchRunner {
    Object run(Object arg, Continuation continuation);
}
