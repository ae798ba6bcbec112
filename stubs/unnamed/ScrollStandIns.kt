// Stand-ins for Compose foundation scrolling and text-layout internals under the names the LIB copies use.
package unnamed

import android.text.Layout

/** The nested-scroll dispatcher a delayed pre-scroll goes through. */
interface PreScrollDispatcher {
    suspend fun dispatchPreScroll(available: Long, source: Long): Long
}

interface ScrollSource {
    val scroll: PreScrollDispatcher
}

/** A lazy layout's semantics owner: its controller's scrollToIndex callback. */
interface ScrollOwner {
    val controller: Controller

    interface Controller {
        val callback: suspend (Int) -> Unit
    }
}

/** A LazyListState (r94) as ChatUiKt names it; scrollToIndex is a lazy layout's semantics scroll to an item. */
class ScrollHelper : r94() {
    companion object {
        @JvmStatic suspend fun scrollToIndex(callback: suspend (Int) -> Unit, viewIndex: Int) = callback(viewIndex)
    }
}

/** The scrolled state of a lazy node: its items and a scroll by a number of items. */
interface ItemsState {
    val items: List<*>

    suspend fun scrollBy(items: Int)
}

interface ScrollNode {
    val state: ItemsState
    val spec: AnimationSpec
}

object ScrollDispatcher {
    /** Animated in Compose; here it lands on the end at once. */
    suspend fun scrollBy(state: ItemsState, items: Int, spec: AnimationSpec) = state.scrollBy(items)

    /** LazyColumn as ChatUiKt calls it (compose's qv1.a). */
    @JvmStatic fun ScrollableTabRow(changed: Int, defaults: Int, a: Any?, b: Any?, c: Any?, d: Any?, content: Function1<Any?, Any?>, composer: qd1,
            state: Any?, modifier: ChatRenderer?, contentPadding: Any?, reverseLayout: Boolean) =
        qv1.a(changed, defaults, state, b, c, d, content, composer, null, modifier, contentPadding, reverseLayout)
}

/** The text layout the horizontal-position cache reads (layout, line end, primary/secondary horizontal). */
interface TextLayoutState {
    val layout: Layout

    fun lineEnd(line: Int): Int

    fun horizontal(offset: Int, upstream: Boolean): Float

    fun secondary(offset: Int, upstream: Boolean): Float
}

/** The delta consumer the cache's other constructor hands deltas to (emit returns the consumed delta). */
interface FloatEmitter {
    suspend fun emit(delta: Float): Any?
}

/** A scroll-capture target: its semantics node's configuration (SemanticsConfiguration). */
interface ScrollTarget {
    val node: Node

    interface Node {
        val config: Config
    }

    interface Config {
        fun <T> getOrNull(key: Key<T>): T?

        operator fun <T> get(key: Key<T>): T
    }

    class Key<T>(@JvmField val name: String)
}

object ScrollActions {
    @JvmField val ScrollByOffset = ScrollTarget.Key<suspend (Long) -> Long>("ScrollByOffset")
}

object ScrollProperties {
    @JvmField val VerticalScrollRange = ScrollTarget.Key<Any?>("VerticalScrollRange")
}

/** MutatePriority. */
enum class DragPriority : SessionScope { Default, UserInput, PreventUserInput }

/** An AnchoredDraggableState holder as the settle lambda reads it. */
interface AnchoredStateHolder {
    val state: State

    interface State {
        val currentValue: Any?

        fun requireOffset(): Float

        fun computeTarget(offset: Float, velocity: Float, currentValue: Any?): Any?

        fun confirmValueChange(value: Any?): Boolean

        suspend fun anchoredDrag(target: Any?, priority: DragPriority, block: suspend DragScope.() -> Unit)
    }

    /** The anchored drag's scope: settle animates the offset to the target with the release velocity. */
    interface DragScope {
        suspend fun settle(state: State, velocity: Float)
    }
}
