// Stand-in for the collector whose suspending collect the renamed continuation frame resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingCollector {
    Object collect(Object value, Continuation continuation);
}
