package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of WebViewSourceManager's network flow; kind 1 (re)starts the delayed reload of the
 * source views for each network that comes up.
 */
class CreateBlock(@JvmField val host: WebViewSourceManager, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        Builders.launch(host.scope, null, CoroutineTask(host, null, 0.toByte()), 3)
    }
}
