/*
 * Turns each index into replay commands. A positive index emits START at once. Otherwise the
 * collector gets STOP_AND_RESET_REPLAY_CACHE after stopDelay.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ReplayCacheResetter(
    private val owner: ReplayCacheConfig,
) {
    suspend fun invoke(
        collector: FlowCollector<Any?>,
        index: Int,
    ) {
        val resetDelay = owner.resetDelay
        when {
            index > 0 -> collector.emit(ReplayAction.START)

            else -> {
                delay(owner.stopDelay)
                // When resetDelay is zero or negative, STOP is skipped and the reset follows
                // stopDelay directly.
                if (resetDelay > 0L) {
                    collector.emit(ReplayAction.STOP)
                    delay(resetDelay)
                }
                collector.emit(ReplayAction.STOP_AND_RESET_REPLAY_CACHE)
            }
        }
    }
}
