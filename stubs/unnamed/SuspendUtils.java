// Stand-in for the renamed facade of kotlinx.coroutines delay.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class SuspendUtils {
    public static Object delay(long timeMillis, Continuation continuation) { return DelayKt.delay(timeMillis, continuation); }

    // compose
}
