package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** ListBatchLoader's flow body (kind 5): checks each monitored stream in turn and emits their statuses as one list. */
class ItemTask(
    private val items: List<*>,
    private val processor: StreamMonitorViewModel,
    completion: Any?,
    kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(items.map { (it as StreamItem).let { s -> processor.refreshStatus(ChannelRef(s.streamId, s.platform, s.handle)) } })
    }
}
