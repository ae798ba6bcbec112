// Stand-in: the COROUTINE_SUSPENDED marker of kotlin's (internal) CoroutineSingletons, for Java and Kotlin callers.
package unnamed

object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

typealias ri0 = CoroutineSingletons
typealias SuspendMarker = CoroutineSingletons
