// Stand-in for kotlinx.coroutines' internal ThrowingCollector (a collector that has failed) under its renamed name.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ThrowingChannel(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw error
}
