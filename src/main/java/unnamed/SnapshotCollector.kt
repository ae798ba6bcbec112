/*
 * Reads the store's state, runs each pending task against a DataInitializer holding that value,
 * then returns the final value with its hash and the coordinator's version.
 */
package unnamed

internal class SnapshotCollector(
    private val deferred: PersistentStore,
    private val tasks: TaskList,
) {
    suspend operator fun invoke(): HashedValue {
        val collector = FlowState()
        val resumed = FlagHolder()
        val snapshot = Emitter()
        val bridge = deferred.readState(true)

        snapshot.value = bridge.value

        val scope = DataInitializer(collector, resumed, snapshot, deferred)

        (tasks.pending as List<*>?)?.forEach { entry ->
            (entry as suspend (DataInitializer) -> Any?).invoke(scope)
        }

        // Pending is cleared after the loop so those tasks run only once; resumed is then set
        // while the collector is locked, and a null result hashes to 0.
        tasks.pending = null
        collector.lock()

        try {
            resumed.value = true
        } finally {
            collector.unlock(null)
        }

        val successSnapshot = snapshot.value
        val hasValue = successSnapshot?.hashCode() ?: 0
        val errorMessage = deferred.coordinator().getVersion()

        return HashedValue(hasValue, errorMessage, successSnapshot)
    }
}
