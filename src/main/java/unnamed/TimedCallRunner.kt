package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/** Sends each collected value tagged with [priority] to [source], then yields to other coroutines. */
class TimedCallRunner(
    val source: SendChannel<Any?>,
    val priority: Int,
) : FlowCollector<Any?> {
    /**
     * The priority tag tells the receiver which collector sent the value; yield lets other senders
     * interleave.
     */
    override suspend fun emit(value: Any?) {
        source.send(IndexedValue(priority, value))
        yield()
    }
}
