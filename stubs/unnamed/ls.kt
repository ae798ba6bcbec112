// Stand-in for the collector of kotlinx.coroutines ChannelFlowTransformLatest (internal) under its obfuscated name: what it launches per value.
package unnamed

import kotlinx.coroutines.CoroutineScope

class ls(
    @JvmField val previousJob: u93,
    @JvmField val scope: CoroutineScope?,
    @JvmField val owner: o30,
    @JvmField val collector: x71,
    @JvmField val arity: Int,
)
