// Stand-in for the renamed facade of kotlinx.coroutines delay and awaitCancellation.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation

object Delays {
    @JvmStatic fun delay(timeMillis: Long, continuation: Continuation<*>): Any? = callWith(continuation) { kotlinx.coroutines.delay(timeMillis) }
    @JvmStatic suspend fun sleep(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
    @JvmStatic fun awaitForever(continuation: Continuation<*>): Any? = callWith(continuation) { awaitCancellation() }
}
