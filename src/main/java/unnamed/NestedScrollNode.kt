/*
 * Relays nested scroll and fling events between this node's own connection and the nearest
 * ancestor NestedScrollNode, which findNestedScrollAncestor finds by walking up the node tree.
 * Pre-scroll asks the connection first and hands the rest to the parent; post-scroll and pre-fling
 * ask the parent first; post-fling asks the connection first. Attach binds the shared dispatcher
 * holder to this node and its coroutine scope. Detach records an ancestor, which post-fling alone
 * still uses while the node is detached.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollNode(
    var connection: ScrollConnection,
    dispatcher: NestedScrollDispatcher?
) : Animatable2Node(), NestedScrollConnection, ScrollConnection {

    val nodeName = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    // Store incoming dispatcher or default dispatcher
    var scopeHolderRef: NestedScrollDispatcher = dispatcher ?: NestedScrollDispatcher()
    // Ancestor node remembered on detach; post-fling falls back to it while detached
    var delegateNode: NestedScrollNode? = null

    /**
     * Clears fallback and delegateNode because attached lookups find the parent live, and installs
     * the scope that getNestedCoroutineScope returns.
     */
    override fun onAttach() {
        val holder = scopeHolderRef
        holder.primary = this
        holder.fallback = null
        delegateNode = null

        holder.scopeProvider = NestedScopeProvider(this, 4.toByte())
        holder.scope = coroutineScope()
    }

    // Remembers the nearest ancestor and releases the dispatcher if it still points at this node
    override fun onDetach() {
        // The traversal leaves its result in ancestorRef; the cast is nullable, so with nothing
        // captured both delegateNode and the holder's fallback become null.
        val ancestorRef = Emitter()
        NodeTraversal.traverseAncestors(this, AncestorCapture(ancestorRef, 3.toByte()))
        delegateNode = ancestorRef.value as NestedScrollNode?
        val holder = scopeHolderRef
        holder.fallback = delegateNode

        // Another node may have taken over the same holder since; clearing only when it still
        // points here keeps a detaching node from wiping that owner's scope.
        if (holder.primary === this) {
            holder.primary = null
            holder.scope = null
            holder.scopeProvider = Sentinel.missingScopeProvider
        }
    }

    override fun onPreScroll(y: Int, source: Long, available: Long): Long {
        val childPreConsumed = connection.onPreScroll(y, source, available)
        // A detached node forwards nothing, so it returns only its connection's share.
        val parent = if (attached) findNestedScrollAncestor() else null

        // On an axis where 10 is available and the connection takes 4, the parent is offered 6; if
        // it takes 2, the total returned is 6.
        return (if (parent != null) {
            parent.onPreScroll(y, Offset.add(source, childPreConsumed), Offset.subtract(available, childPreConsumed))
        } else 0L).let { parentPreConsumed -> Offset.add(childPreConsumed, parentPreConsumed) }
    }

    // Scope of the nearest active ancestor, else the one attached to the dispatcher
    fun getNestedCoroutineScope(): CoroutineScope {
        // The call recurses, so the outermost active scope in the ancestor chain is preferred.
        val parentScope = findNestedScrollAncestor()?.getNestedCoroutineScope()

        if (parentScope != null && CoroutineUtils.isActive(parentScope)) {
            return parentScope
        }

        val scope = scopeHolderRef.scope
        if (scope != null) return scope
        // Throws IllegalStateException when there is no active ancestor scope and no attach has
        // set a scope, or detach has cleared it.
        error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    // Walks up the node tree to the nearest node of this exact class with the same key
    fun findNestedScrollAncestor(): NestedScrollNode? {
        // A null result here makes every event method skip the parent step.
        if (!attached) return null
        if (!node.attached) {
            Preconditions.throwIllegalState("visitAncestors called on an unattached node")
        }
        var current = node.parent
        // The search starts at this node's parent in its own layout node, then moves to each
        // parent layout node in turn.
        var layoutNode = NodeUtils.requireLayoutNode(this)
        while (layoutNode != null) {
            // The aggregate kind set lets a whole layout node be skipped when no node in it
            // carries this kind bit.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: ModifierNode? = current
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            if (candidate is NestedScrollConnection) {
                                // Requires the same key and this exact class, so subclasses never
                                // match.
                                if (nodeName == candidate.getKey() && candidate.javaClass == NestedScrollNode::class.java) {
                                    return candidate as NestedScrollNode
                                }
                            }
                            // A single matching delegate is followed directly (the continue
                            // below). With several, the current candidate and every matching
                            // delegate go onto a stack of capacity 16, created only when needed,
                            // and are visited later.
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<Animatable2Node>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Takes the next pending candidate; a null here ends the inner loop,
                            // and the walk goes on with current.parent.
                            candidate = NodeUtils.pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parent()
            // A parent layout node is searched from its tail.
            current = if (layoutNode != null && layoutNode.nodes != null) layoutNode.nodes.tail else null
        }
        return null
    }

    override suspend fun onPreFling(available: Long): Velocity {
        val parent = if (attached) findNestedScrollAncestor() else null
        // The parent pre-consumes first, and the connection is offered only what is left.
        val parentPreConsumed = if (parent == null) 0L else parent.onPreFling(available).packedValue
        val selfPreConsumed = connection.onPreFling(Velocity.subtract(available, parentPreConsumed)).packedValue
        return Velocity(Velocity.add(parentPreConsumed, selfPreConsumed))
    }

    override suspend fun onPostFling(consumed: Long, available: Long): Velocity {
        val selfConsumed = connection.onPostFling(consumed, available).packedValue
        // Only post-fling falls back to the ancestor recorded on detach; the other methods stop at
        // a detached node.
        val parent = if (attached) findNestedScrollAncestor() else delegateNode
        val parentConsumed = if (parent == null) {
            0L
        } else {
            // With an available velocity of 50 and the connection taking 20, the parent sees
            // consumed plus 20 and 30 available.
            parent.onPostFling(Velocity.add(consumed, selfConsumed), Velocity.subtract(available, selfConsumed)).packedValue
        }
        return Velocity(Velocity.add(selfConsumed, parentConsumed))
    }

    override fun getKey(): Any = nodeName

    override fun onPostScroll(y: Int, available: Long): Long {
        val parent = if (attached) findNestedScrollAncestor() else null
        // The parent goes first here, the reverse of onPreScroll.
        val parentConsumed = if (parent != null) parent.onPostScroll(y, available) else 0L
        return Offset.add(parentConsumed, connection.onPostScroll(y, Offset.subtract(available, parentConsumed)))
    }
}
