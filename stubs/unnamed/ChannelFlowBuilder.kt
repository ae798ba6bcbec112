// Stand-in for kotlinx.coroutines ChannelFlowBuilder (internal) under its renamed name: runs its block in the producer scope.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

abstract class ChannelFlowBuilder(
    private val block: Any,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : BaseChannelFlow(context, capacity, onBufferOverflow) {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collectTo(scope: ProducerScope<Any?>) = (block as suspend ProducerScope<Any?>.() -> Unit).invoke(scope)
}
