/*
 * Runs upstream with a new ContextualEmitter built from the stored flow and the calling scope's
 * coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SuspendRunner(
    val upstream: suspend (ContextualEmitter) -> Unit,
    val context: Flow<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val b: ContextualEmitter = ContextualEmitter(context, scope.coroutineContext)
        upstream(b)
    }
}
