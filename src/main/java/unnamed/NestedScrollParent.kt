/*
 * Routes scroll and fling velocities to the nested-scroll ancestor of the primary node, and
 * pre-scroll also falls back to the fallback node when no such ancestor is found. Scope lookups go
 * through scopeProvider, which by default reads this object's own scope field, so requireScope
 * throws until that field, or a replacement provider, yields a scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollParent {
    var primary: NestedScrollNode? = null

    var fallback: NestedScrollNode? = null

    var scope: CoroutineScope? = null

    var scopeProvider: () -> CoroutineScope? = ScopeProvider(this)

    /**
     * When primary is null or has no ancestor, fallback gets both values through onPostFling. If
     * there is no fallback either, the result is LongResult(0L).
     */
    suspend fun dispatchPreScroll(available: LongResult, remaining: LongResult): LongResult {
        return when (primary?.findNestedScrollAncestor() == null) {
            true -> fallback?.postVelocity(available, remaining) ?: LongResult(0L)

            else -> primary?.findNestedScrollAncestor()?.postVelocity(available, remaining) ?: LongResult(0L)
        }
    }

    /**
     * Unlike pre-scroll, there is no fallback here: without an ancestor of primary, the result is
     * zero.
     */
    suspend fun dispatchPreFling(available: LongResult): LongResult {
        return primary?.findNestedScrollAncestor()?.preVelocity(available) ?: LongResult(0L)
    }

    fun requireScope(): CoroutineScope {
        return scopeProvider() ?: throw IllegalStateException(
            "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.",
        )
    }
}

typealias NestedScrollDispatcher = NestedScrollParent

/** The dispatcher's own scope, its provider until a node attaches. */
class ScopeProvider(private val parent: NestedScrollParent) : () -> CoroutineScope? {
    override fun invoke(): CoroutineScope? = parent.scope
}

/** The ancestor's onPostFling and onPreFling on packed velocities. */
private suspend fun NestedScrollNode.postVelocity(consumed: LongResult, available: LongResult) = onPostFling(consumed.packedValue, available.packedValue)

private suspend fun NestedScrollNode.preVelocity(available: LongResult) = onPreFling(available.packedValue)
