// Stand-in for the obfuscated facade of kotlinx.coroutines scope helpers (isActive, launch, withContext).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class of0 {
    public static boolean P(CoroutineScope scope) { return CoroutineScopeKt.isActive(scope); }
    public static Job S(CoroutineScope scope, CoroutineContext context, Object block, int mask) { return Builders.launch(scope, context, block, mask); }
    public static Object j0(CoroutineContext context, Object block, Continuation continuation) { return Builders.withContext(context, block, continuation); }

    // compose
    /** CompositionLocalMap.get: the value of a composition local in a map. */
    public static Object a0(qw2 locals, ez0 local) { return locals.map.get(local.local); }

    /** Material3's IconButton. */
    public static void n(kotlin.jvm.functions.Function0 onClick, ChatRenderer modifier, boolean enabled, Object colors, Object interactionSource, kotlin.jvm.functions.Function2 content, qd1 composer, int changed, int defaults) {
        dy1.button(composer, onClick, modifier, (defaults & 4) != 0 || enabled, content == null ? null : () -> content.invoke(composer, 0));
    }
}
