/*
 * Wraps the configured delay in a DelayHolder and hands it, together with the caller's scope, to
 * the owner's handler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class DelayedEmit(
    private val owner: EmitOwner,
    private val delayMillis: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val handler = owner.handler
        val holder = DelayHolder(delayMillis)
        handler(scope, holder)
    }
}
