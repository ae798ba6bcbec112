// Stand-in for the unidentified source ResultDispatcher routes a flow through (its handler, or listen).
package unnamed

interface EngineSource {
    val handler: EngineHandler
    suspend fun listen(target: MessageFlow)
}
interface EngineHandler { suspend fun handle(target: MessageFlow, callback: EngineCallback) }
class EngineCallback(@JvmField val source: EngineSource, @JvmField val kind: Int)
