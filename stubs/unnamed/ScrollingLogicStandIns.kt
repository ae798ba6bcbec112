// Stand-ins for Compose foundation ScrollingLogic pieces (ScrollableState, FlingBehavior, the reversing scroll scope, Velocity helpers, NestedScrollConnection's post callbacks) under the names ScrollOffsetUpdater and TimeSkipper use.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** ScrollableState: isScrollInProgress (isBusy) and dispatchRawDelta (dispatch). */
interface ScrollableTarget {
    fun isBusy(): Boolean

    fun dispatch(delta: Float): Float
}

/** FlingBehavior.performFling on a scroll scope, run in its context (the motion duration scale); returns the velocity left. */
interface FlingController {
    val context: CoroutineContext

    suspend fun fling(scope: AnimationTarget, initialVelocity: Float): Float
}

/** The scroll scope a fling drives: the delta is reversed as the logic needs before and after the scroll. */
class ScrollHandle(@JvmField val owner: ScopeContext, @JvmField val input: AnimationTarget) : AnimationTarget {
    override fun scrollBy(pixels: Float): Float = owner.applyDirection(input.scrollBy(owner.applyDirection(pixels)))
}

/** NestedScrollConnection's onPostScroll (postDelta) and onPostFling (postVelocity). */
interface DeltaSource {
    fun postDelta(time: Int, sourceId: Long, channelId: Long): Long

    suspend fun postVelocity(channelId: Velocity, delta: Velocity): Velocity
}

operator fun Velocity.minus(other: Velocity): Velocity = Velocity(Velocity.subtract(packedValue, other.packedValue))

/** Velocity x/y and copy(x, y) with the synthetic default mask (1: keep x, 2: keep y). */
object UeUtils {
    @JvmStatic fun x(v: Long): Float = Velocity.getX(v)

    @JvmStatic fun y(v: Long): Float = Velocity.getY(v)

    @JvmStatic fun copy(v: Long, x: Float, y: Float, mask: Int): Long {
        val nx = if (mask and 1 != 0) Velocity.getX(v) else x
        val ny = if (mask and 2 != 0) Velocity.getY(v) else y
        return (nx.toRawBits().toLong() shl 32) or (ny.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/** doFlingAnimation: performFling on the axis through the scrollable's raw dispatch; returns the velocity left (all of it without a fling behaviour). */
suspend fun ScopeContext.settle(available: Velocity): Velocity {
    val fling = flingController ?: return available
    val state = target ?: return available
    val scope = ScrollHandle(this, object : AnimationTarget { override fun scrollBy(pixels: Float) = state.dispatch(pixels) })
    isSettling = true
    try {
        val left = applyDirection(withContext(fling.context) { fling.fling(scope, applyDirection(toScalar(available.packedValue))) })
        return Velocity(toVector(left))
    } finally {
        isSettling = false
    }
}
