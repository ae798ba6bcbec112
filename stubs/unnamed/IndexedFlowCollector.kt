// Stand-in for the per-flow block of kotlinx.coroutines combine (internal) under its renamed name: sends each value of one flow, with its index, to the channel.
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.yield

class IndexedFlowCollector(
    private val flows: Array<Flow<Any?>>,
    private val index: Int,
    private val active: AtomicInteger,
    private val channel: SendChannel<IndexedValue<Any?>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            flows[index].collect { channel.send(IndexedValue(index, it)); yield() }
        } finally {
            if (active.decrementAndGet() == 0) channel.close()
        }
    }
}
