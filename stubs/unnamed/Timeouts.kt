// Stand-in for the renamed facade of kotlinx.coroutines withTimeout and withTimeoutOrNull.
package unnamed

import kotlinx.coroutines.CoroutineScope

object Timeouts {
    @JvmStatic suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.withTimeout(timeMillis, block)
    @JvmStatic suspend fun withTimeoutOrNull(timeMillis: Long, block: Any): Any? = kotlinx.coroutines.withTimeoutOrNull(timeMillis, suspendBlock<Any?>(block))
}
