/*
 * Applies a caller's transform to the held data under a lock, and persists and stores the result
 * only when it changed; it refuses to run once the flag reports that initialization is complete.
 */
package unnamed

class DataInitializer(
    private val scope: FlowState,
    private val store: FlagHolder,
    private val dataHolder: Emitter,
    private val flow: PersistentStore,
) {
    suspend fun update(transform: suspend (Any?) -> Any?): Any? {
        scope.lock()
        try {
            if (store.value) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val newData = transform(dataHolder.value)
            // Writes only when the transform produced a different value
            if (newData != dataHolder.value) {
                // The write comes before the in-memory assignment, so a failing write leaves the
                // held value unchanged, and the finally block still unlocks.
                flow.writeData(newData, false)
                dataHolder.value = newData
            }
            return dataHolder.value
        } finally {
            scope.unlock(null)
        }
    }
}
