// Stand-in for the renamed facade of kotlinx.coroutines CoroutineContext.isActive and ensureActive.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class JobChecks {
    public static boolean isActive(CoroutineContext context) { return JobKt.isActive(context); }
    public static void ensureActive(CoroutineContext context) { JobKt.ensureActive(context); }
}
