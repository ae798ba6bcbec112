/*
 * Connects the target flow to the engine, choosing by mode between its handler with a callback and
 * its listen method.
 */
package unnamed

import unnamed.EngineSource as ChatEngine

class ResultDispatcher(
    private val source: ChatEngine,
    private val target: MessageFlow,
    private val mode: Byte
) {
    suspend operator fun invoke() {

        if (mode.toInt() == 0) {
            val handler = source.handler
            handler.handle(target, EngineCallback(source, 0))
        } else {
            source.listen(target)
        }

    }
}
