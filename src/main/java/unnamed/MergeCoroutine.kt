/*
 * Merges several ChatFlow sources into one combined callback. Each source runs in its own launched
 * collector, which sends indexed values into a shared channel. The loop keeps the latest value per
 * slot and calls combiner with the whole array once every slot has a value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.MergeCoroutine(context: Channel,
    combiner: suspend (Channel, Array<Any?>) -> Unit, blocks: Array<ChatFlow>) {
    val size = blocks.size
    if (size == 0) {
        return
    }
    val values = arrayOfNulls<Any?>(size)
    // Slots start as UNDEFINED so the loop can tell which sources have not yet produced anything.
    values.fill(FlowUtils.UNDEFINED, 0, size)
    @Suppress("UNCHECKED_CAST") val channel = ChannelFactory.create(size, 6, null) as kotlinx.coroutines.channels.Channel<IndexedValue<Any?>>
    val activeCount = AtomicInteger(size)
    for (i in 0 until size) {
        Builders.launch(this, null, IndexedFlowCollector(blocks, i, activeCount, channel, null), 3)
    }
    val emitted = ByteArray(size)
    var pending = size
    var tag: Byte = 1
    while (true) {
        // The merge ends when the channel closes and receiveCatching yields no value.
        var changed = channel.receiveCatching().getOrNull() ?: break
        // Take already buffered updates without suspending until a slot changes twice in this round
        while (true) {
            val idx = changed.index
            val previous = values[idx]
            values[idx] = changed.value
            if (previous === FlowUtils.UNDEFINED) {
                pending--
            }
            // A slot already stamped with this round's tag ends the batch, so its first value in
            // the round still reaches combiner.
            if (emitted[idx] == tag) {
                break
            }
            emitted[idx] = tag
            changed = channel.tryReceive().getOrNull() ?: break
        }
        // With three sources, pending drops from 3 to 0 only after each one has sent once.
        if (pending == 0) {
            combiner.invoke(context, values)
        }
        tag = (tag + 1).toByte()
    }
}
