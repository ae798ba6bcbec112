// Stand-in for an obfuscated holder of Compose helpers (U MutableVector pop, j infinite-transition animateFloat) and kotlinx's CoroutineContext.isActive (L).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class om4 {
    /** Pops the last element of a MutableVector, or null when there is none. */
    public static kf2 U(qk2 stack) {
        if (stack == null || stack.c == 0) return null;
        kf2 last = (kf2) stack.a[--stack.c];
        stack.a[stack.c] = null;
        return last;
    }

    public static boolean L(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }
}
