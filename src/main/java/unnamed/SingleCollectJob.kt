/*
 * Resets the source holder and returns whatever reset() yields.
 */
package unnamed

class SingleCollectJob(
    private val source: SourceHolder
) {
    suspend fun run(): Any? {
        val currentValue = source.reset()
        return currentValue
    }
}
