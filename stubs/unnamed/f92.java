// Stand-in for Kotlin's Continuation.intercepted() under an R8-merged name.
package unnamed;

public final class f92 {
    public static kotlin.coroutines.Continuation v(kotlin.coroutines.Continuation c) { return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(c); }
}
