package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowTransformer(
    private val state: Flow<Any?>,
    private val upstream: ChatEngine,
    private val mapper: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The two mappers differ only in the mapping of the monitored streams: 0 gives their chat
        // keys, any other value their chat sources.
        state.collect(DispatchingSuspendFunction(collector, if (mapper == 0.toByte()) 1 else 4))
    }
}
