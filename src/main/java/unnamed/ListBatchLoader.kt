package unnamed

import unnamed.ConstantFlow as SingleValueFlow

class ListBatchLoader(
    private val processor: StreamMonitorViewModel
) {
    suspend operator fun <T> invoke(
        collector: Channel,
        items: List<T>
    ) {
        // An empty list emits a single EmptyItems value instead of starting a batched task.
        val source = if (items.isEmpty()) {
            SingleValueFlow(EmptyItems.instance)
        } else {
            BlockFlow(ItemTask(items, processor, null, 5), 8)
        }
        // A collector that has already failed rethrows its error instead of collecting.
        if (collector is ThrowingChannel) {
            throw collector.error
        }
        source.collect(collector)
    }
}
