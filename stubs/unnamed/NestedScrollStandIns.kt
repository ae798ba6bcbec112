// Stand-ins for Compose ui nested-scroll and Modifier.Node internals (node base with attach/detach, traversable key, nested-scroll connection, ancestor walk) under the names the LIB copies use; no node is attached to a layout here, so ancestor walks find nothing.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Modifier.Node as the nested-scroll node extends it: attach/detach hooks, its own coroutine scope, and the node itself. */
abstract class Animatable2Node : ModifierNode() {
    private val scope by lazy { CoroutineScope(Job()) }

    open fun onAttach() {}

    open fun onDetach() {}

    fun coroutineScope(): CoroutineScope = scope

    val node: ModifierNode get() = head
}

/** Modifier.Node's kind bits, aggregate child kind bits and next node of a delegate chain (none here). */
val ModifierNode.kindSet: Int get() = kindMask
val ModifierNode.aggregateChildKindSet: Int get() = aggregateMask
val ModifierNode.child: ModifierNode? get() = null

/** TraversableNode: nodes with the same key find each other. */
interface NestedScrollConnection {
    fun getKey(): Any
}

/** NestedScrollConnection (offsets and velocities packed in Longs). */
interface ScrollConnection {
    fun onPreScroll(y: Int, source: Long, available: Long): Long

    fun onPostScroll(y: Int, available: Long): Long

    suspend fun onPreFling(available: Long): Velocity

    suspend fun onPostFling(consumed: Long, available: Long): Velocity
}

typealias LongResult = Velocity

/** The dispatcher's scope once its node has detached: none. */
val Sentinel.missingScopeProvider: () -> CoroutineScope? get() = { null }

/** The dispatcher's scope while its node is attached: the node's own scope (there are no attached ancestors here). */
class NestedScopeProvider(private val node: Animatable2Node, kind: Byte) : () -> CoroutineScope? {
    override fun invoke(): CoroutineScope? = node.coroutineScope()
}

/** A layout node's modifier chain and its parent layout node. */
class NodeChain(@JvmField val head: ModifierNode, @JvmField val tail: ModifierNode?)

interface NodeOwner {
    val nodes: NodeChain

    fun parent(): NodeOwner?
}

/** MutableVector of nodes, used as a stack. */
class NodeVector(items: Array<*>) {
    @JvmField val items = ArrayList<ModifierNode>()

    fun add(node: ModifierNode) { items.add(node) }
}

object NodeUtils {
    /** The node's layout node: nodes are not placed in layout nodes here. */
    @JvmStatic fun requireLayoutNode(node: ModifierNode): NodeOwner? = null

    @JvmStatic fun pop(stack: NodeVector?): ModifierNode? = stack?.items?.removeLastOrNull()
}

object NodeTraversal {
    /** traverseAncestors(key): visits the attached ancestors with the same key; none are attached here. */
    @JvmStatic fun traverseAncestors(node: ModifierNode, block: (ModifierNode) -> Boolean) {}
}

/** Keeps the first ancestor visited and stops the walk. */
class AncestorCapture(private val ref: Emitter, kind: Byte) : (ModifierNode) -> Boolean {
    override fun invoke(node: ModifierNode): Boolean { ref.value = node; return false }
}
