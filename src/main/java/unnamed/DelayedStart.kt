/*
 * Sends delayMillis to the source's scroll through dispatchPreScroll, as the first argument when
 * reverse is set and the second otherwise.
 */
package unnamed

internal class DelayedStart(
    private val reverse: Boolean,
    private val source: ScrollSource,
    private val delayMillis: Long,
) {

    suspend operator fun invoke(scope: TaskScope) {
        val scroll = source.scroll
        if (reverse) {
            scroll.dispatchPreScroll(delayMillis, 0L)
        } else {
            scroll.dispatchPreScroll(0L, delayMillis)
        }
    }
}
