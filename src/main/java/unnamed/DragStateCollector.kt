/*
 * Wraps two gesture steps as one suspend function over ViewportController, picked by the kind byte
 * each constructor fixes. Kind 0 waits a bounded time for a drag start on a DragSource and sorts
 * the outcome into Drag, Up or Cancel. Kind 1 keeps polling configs until one is stamped at least
 * 40 past the starting timestamp.
 */
package unnamed

import unnamed.PointerChange as LoaderConfig

class DragStateCollector private constructor(
    private val kind: Byte,
    private val source: Any?,
    private val delayMillis: Long
) : suspend (ViewportController) -> Any? {

    constructor(delayMillis: Long, source: DragSource) : this(
        0,
        source,
        delayMillis
    )

    constructor(config: LoaderConfig) : this(
        1,
        config,
        0
    )

    override suspend fun invoke(viewport: ViewportController): Any? {
        return if (this.kind.toInt() == 0) {
            this.collectDrag(viewport)
        } else {
            this.pollUntilDone(viewport)
        }
    }

    private suspend fun collectDrag(viewport: ViewportController): DragResult {
        val position =
            viewport.withTimeout(delayMillis) { viewport.awaitDragStart(source as DragSource) }
        // the sign bits are masked off before comparing with the marker value
        return if (position != null &&
            ((source as DragSource).kind and 0x7fffffff7fffffffL) != 9205357640488583168L
        ) {
            DragResult.Drag
        } else {
            // Without a drag (null position or the marker kind), the first change decides: an
            // active one is cancelled and reported as Up, otherwise Cancel.
            val loader = firstEntry(viewport.currentEvent.changes)
            if (loader.isActive()) {
                loader.cancel()
                DragResult.Up
            } else {
                DragResult.Cancel
            }
        }
    }

    private suspend fun pollUntilDone(viewport: ViewportController): LoaderConfig {
        val startTime = (source as LoaderConfig).timestamp
        viewport.viewConfig
        // For example, a start timestamp of 100 gives 140, so polling returns the first result
        // stamped 140 or later.
        val deadline = 40L + startTime
        var result: LoaderConfig
        do {
            result = viewport.pollConfig()
        } while (result.timestamp < deadline)
        return result
    }
}
