/*
 * Emits source values repeatedly, stopping at the first null result.
 */
package unnamed

internal suspend fun EmitterScope.pollSource(source: () -> Any?) {
    while (true) {
        val next = source()
        if (next == null) {
            break
        }
        emit(next)
    }
}
