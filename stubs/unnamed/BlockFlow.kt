// Stand-in for the kotlinx.coroutines flow builders (channelFlow with its buffer and context, flow) under a renamed name.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Suppress("UNCHECKED_CAST")
class BlockFlow private constructor(flow: Flow<Any?>) : Flow<Any?> by flow {
    constructor(block: Any, context: CoroutineContext, capacity: Int, overflow: BufferOverflow) :
        this(channelFlow(block as suspend ProducerScope<Any?>.() -> Unit).buffer(capacity, overflow).flowOn(context))

    /** The flow { } builder; [kind] is the merged class's selector and picks nothing here. */
    constructor(block: Any, kind: Int) : this(flow(block as suspend FlowCollector<Any?>.() -> Unit))
}
