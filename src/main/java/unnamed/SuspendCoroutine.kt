/*
 * Forwards the event to the manager's process call, passing 0 for variant 0 and 1 for any other
 * variant.
 */
package unnamed

class SuspendCoroutine(
    private val manager: EventManager,
    private val event: ManagedEvent,
    private val variant: Byte,
) {
    suspend fun invoke(): Any? {
        return when (variant.toInt()) {
            0 -> manager.process(event, 0)
            else -> manager.process(event, 1)
        }
    }
}
