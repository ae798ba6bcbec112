// Stand-ins for Compose animation internals under the names the LIB copies use; as everywhere in this project, an animation lands on its end value.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext

/** Compose's AnimationSpec (the copies use it untyped). */
interface AnimationSpec

typealias MotionSpec = AnimationSpec

class SpringSpec : AnimationSpec

class TweenSpec : AnimationSpec

class InfiniteSpec(@JvmField val delayMillis: Long) : AnimationSpec

object MotionSpecs {
    @JvmField val alternative: MotionSpec = SpringSpec()
}

/** AnimationVector1D. */
class AnimationVector(@JvmField val value: Float)

/** Compose ui's MotionDurationScale as a coroutine-context element (factor = scaleFactor). */
interface MotionScale : CoroutineContext.Element {
    fun factor(): Float

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MotionScale>
}

/** beforeFrame(valueDelta) of UpdatableAnimationState.animateToZero. */
fun interface FrameTarget {
    fun beforeFrame(delta: Float)
}

/** afterFrame() of UpdatableAnimationState.animateToZero. */
fun interface FramePoller {
    fun poll()
}

/** The MonotonicFrameClock of a coroutine context (CoroutineContext.monotonicFrameClock). */
object FrameClocks {
    @JvmStatic fun of(context: CoroutineContext): MonotonicFrameClock =
        context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")

    @JvmStatic fun monotonicFrameClock(context: CoroutineContext): MonotonicFrameClock = of(context)
}

suspend fun MonotonicFrameClock.awaitFrame(onFrame: (Long) -> Unit) = withFrameNanos(onFrame)

/** CompositionLocalConsumerModifierNode: get = currentValueOf(local). */
interface ContextHolder {
    fun <T> get(local: ez0): T
}

/** The Dp Animatable of Material3's elevation animation: its target and snapTo. */
interface ScrollState {
    val targetState: State<Any?>
    val isDragging: Boolean

    suspend fun snapTo(value: Any?)
}

/** The elevation the animation starts from (level). */
interface AnimationConfig {
    val level: Any?
}

object AnimateTo {
    /** Animates the elevation to target; here it lands on it at once. */
    suspend fun animate(state: ScrollState, target: Any?, spec: AnimationSpec?, interaction: AnimationSpec) = state.snapTo(target)
}

/** An Animatable<Float> as the scale jobs drive it. */
interface AnimatedFloat {
    suspend fun animateTo(target: Float, spec: MotionSpec)
}

interface ListState {
    val primaryValue: AnimatedFloat?
    val secondaryValue: AnimatedFloat?
    val useAlternativeSpec: Boolean
    val motionSpec: MotionSpec
}

/** spring(...)/tween(...) with Kotlin's default mask. */
object AnimationSpecs {
    @JvmStatic fun createSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): AnimationSpec = SpringSpec()

    @JvmStatic fun tween(durationMillis: Int, easing: Any?, mask: Int): AnimationSpec = TweenSpec()
}

/** animate(initialValue, targetValue, initialVelocity, spec, block): lands on targetValue in one frame. */
object Animations {
    suspend fun animate(initialValue: Float, targetValue: Float, initialVelocity: Float, spec: AnimationSpec, block: (Float, Float) -> Unit) {
        block(targetValue, 0f)
    }
}

/** The scroll scope an animated scroll moves (scrollBy returns the consumed pixels). */
interface AnimationTarget {
    fun scrollBy(pixels: Float): Float
}

/** ScrollingLogic's axis mapping: an Offset (packed) to the float on its axis, direction applied. */
interface AxisMapper {
    fun toAxisValue(offset: Long): Float
}

typealias ValueRef = kotlin.jvm.internal.Ref.FloatRef

/** animateScrollBy's frame block: scrolls by the part of the value not yet scrolled and adds what was consumed. */
class AnimationStep(private val scrolled: ValueRef, private val mapper: AxisMapper, private val target: AnimationTarget?, private val kind: Byte) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scrolled.element += target?.scrollBy(value - scrolled.element) ?: 0f
    }
}
