// Stand-in for Compose foundation's interaction collector (the FlowCollector of InteractionSource.interactions) under a renamed name.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Collects interactions for [action]; its item list is immutable here, so they are not kept. */
class ActionRunnable(@JvmField val action: ActionSource, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
