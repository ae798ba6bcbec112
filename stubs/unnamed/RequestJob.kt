// Stand-in for Coil's request disposable under a renamed name: the bound load job, awaited by a caller that passes its continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Deferred

class RequestJob(@JvmField val job: Deferred<Any?>) {
    fun deferred(): RequestJob = this
    fun await(continuation: Continuation<*>): Any? = callWith(continuation) { job.await() }
}
