// Stand-in for kotlinx.coroutines ChannelFlow (internal) under its renamed name, as a base for the renamed flow-builder copies.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

abstract class BaseChannelFlow(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow,
) {
    abstract suspend fun collectTo(scope: ProducerScope<Any?>)

    abstract fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): BaseChannelFlow
}
