// Stand-in for the renamed facade of kotlinx state-flow and flow helpers (MutableStateFlow, distinctUntilChanged, flowOf, collectLatest).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

object Sentinel {
    @JvmField val OCCUPIED: Any = UndefinedMarker(0)

    @JvmStatic fun of(value: Any?) = MessageFlow(MutableStateFlow(value))
    @JvmStatic fun create(value: Any?) = of(value)
    @JvmStatic fun createState(value: Any?) = of(value)

    @JvmStatic fun distinct(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
    @JvmStatic fun toFlow(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
    @JvmStatic fun wrap(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
    @JvmStatic fun scoped(value: Any?): Flow<Any?> = flowOf(value)
    @JvmStatic fun mutableStateOf(value: Any?): ok2 = StateFactory.mutableStateOf(value)

    /** collectLatest with a suspend (value) -> Unit action, or into a FlowCollector. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun pipe(flow: Flow<Any?>, action: Any) =
        if (action is kotlinx.coroutines.flow.FlowCollector<*>) flow.collectLatest { (action as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(it) }
        else flow.collectLatest(action as suspend (Any?) -> Unit)

    /** A completed-exceptionally state becomes a failed result; any other state is the value. */
    @JvmStatic fun toResult(state: Any?): Any? =
        if (state is kotlinx.coroutines.CompletedExceptionally) createFailure(state.cause) else state

    // compose
    /** Compose's Float.VectorConverter: a Float is its own one-value vector. */
    @JvmField val floatConverter: (Any?) -> Float = { (it as Number).toFloat() }
    /** Compose's Box with a content block. */
    @JvmStatic fun render(modifier: ChatRenderer?, content: SuspendFunction<Any?, Any?, Any?>, composer: qd1, changed: Int) =
        dy1.layout(composer, modifier, ra0.a) { content.invoke(composer, 0) }

    // compose2: the bring-into-view animation spec local (Animatable.kt).
    @JvmField val spec = ez0 { SpringSpec() }
}
