// Stand-in helper: runs a suspend call for a caller that passes its continuation by hand.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
internal fun callWith(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
internal fun <T> suspendBlock(block: Any?) = block as suspend kotlinx.coroutines.CoroutineScope.() -> T

/** Reads Kotlin's $default mask: bit 1 set leaves the start at DEFAULT; the callers that clear it start UNDISPATCHED. */
internal fun startOf(mask: Int) = if (mask and 2 != 0) kotlinx.coroutines.CoroutineStart.DEFAULT else kotlinx.coroutines.CoroutineStart.UNDISPATCHED
