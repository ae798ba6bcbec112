// Stand-in for kotlinx.coroutines ChannelFlowTransformLatest (internal) under its obfuscated name: its transform o and its upstream flow n.
package unnamed

import kotlin.coroutines.Continuation

abstract class o30(@JvmField val o: Transform, @JvmField val n: Source) {
    /** The transform under its obfuscated shape: g = invoke(collector, value, continuation). */
    fun interface Transform {
        fun g(collector: Any?, value: Any?, continuation: Continuation<*>): Any?
    }

    /** The upstream flow under its obfuscated shape: g = collect(collector, continuation). */
    fun interface Source {
        fun g(collector: Any?, continuation: Continuation<*>): Any?
    }
}
