package unnamed

class SuspendCollectJob(
    private val source: TrackerSource
) {
    suspend fun run() {
        // run returns only once the source's collect returns.
        source.collect()
    }
}
