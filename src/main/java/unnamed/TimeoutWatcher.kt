package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The timeout job of ViewportController.withTimeout: after timeMillis it fails the pending pointer-event await. */
class TimeoutWatcher(private val timeMillis: Long, private val viewport: ViewportController, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeMillis)
        viewport.pendingContinuation?.resumeWith(kotlin.Result.failure<Any?>(b13(timeMillis)))
    }
}
