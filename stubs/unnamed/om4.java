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

    /** InfiniteTransition.animateFloat: lands on the target value. */
    public static fp1 j(hp1 transition, float initialValue, float targetValue, ep1 spec, qd1 composer) {
        return new fp1(targetValue);
    }

    /** requireLayoutNode: the node a modifier node is attached to (here the node itself). */
    public static dy1 Y(Object node) {
        return (dy1) node;
    }

    public static boolean L(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }
}
