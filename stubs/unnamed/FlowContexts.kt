// Stand-in for kotlinx.coroutines' flow-context internals (threadContextElements, withContextUndispatched, the emit lambda of UndispatchedContextCollector).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

object ThreadContextUtils {
    /** The context's thread-local elements are restored by withContext here, so nothing is counted. */
    @JvmStatic fun threadContextElements(context: CoroutineContext): Any = 0
}

object FlowContexts {
    /** Runs [block] with [value] in [context]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun withContextUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any?, block: Any): Any? =
        withContext(context) { (block as suspend (Any?) -> Any?)(value) }
}

/** Emits each value it is called with into [downstream]. */
class EmitBlock(private val downstream: FlowCollector<Any?>, completion: Any?, kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = downstream.emit(value)
}
