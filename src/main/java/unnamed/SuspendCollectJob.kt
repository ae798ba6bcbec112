/*
 * Collects the flow to its end, discarding every emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class SuspendCollectJob(
    private val source: Flow<*>
) {
    suspend fun run() {
        source.collect()
    }
}
