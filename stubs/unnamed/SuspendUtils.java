// Stand-in for the renamed facade of kotlinx.coroutines delay.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class SuspendUtils {
    public static Object delay(long timeMillis, Continuation continuation) { return DelayKt.delay(timeMillis, continuation); }

    // compose
    /** Pointer-input waits: pointer events reach composables here only as view clicks, so no pointer is ever down to wait for. */
    public static Object awaitAllPointersUp(Object scope, Object pass, Object continuation) { return kotlin.Unit.INSTANCE; }
    public static Object awaitGestures(Object scope, Object detector, Object continuation) { return kotlin.Unit.INSTANCE; }
}
