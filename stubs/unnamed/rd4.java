// Stand-in for the obfuscated facade of kotlinx.coroutines delay.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class rd4 {
    public static Object r(long timeMillis, Continuation continuation) { return DelayKt.delay(timeMillis, continuation); }

    // compose
}
