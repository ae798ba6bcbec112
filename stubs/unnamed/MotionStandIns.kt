// Stand-ins for Compose animation and mouse-wheel scrolling internals (Animatable/AnimationState animateTo, frame loops, duration scale) under the names the LIB copies use; an animation lands on its end value.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** The receiver of a scroll { } block (ScrollScope). */
typealias Input = AnimationTarget

/** MonotonicFrameClock.withFrameNanos called with its continuation from a suspend lambda's state machine. */
fun MonotonicFrameClock.withFrameNanos(onFrame: (Long) -> Any?, c: Continuation<Any?>): Any? = callWith(c) { withFrameNanos(onFrame) }

/** CoroutineScope.coroutineContext called as a function. */
fun CoroutineScope.coroutineContext(): CoroutineContext = coroutineContext

object ScopeChecks {
    @JvmStatic fun isActive(scope: CoroutineScope) = scope.isActive
}

/** The duration scale of a context (MotionDurationScale), 1 without one. */
object MotionScales {
    @JvmStatic fun durationScale(context: CoroutineContext): Float = context[MotionScale]?.factor() ?: 1f
}

/** A holder of an Animatable<Float> (read as AnimatedFloat). */
interface AnimatableHolder {
    val animatable: Any?
}

/** What a frame loop drives (InfiniteTransition.onFrame with the play time). */
interface FrameDriver {
    fun onFrame(playTimeNanos: Long)
}

/** One frame of the loop: the frame time divided by the duration scale; a zero scale lands on the end at once. */
class FrameCallback(private val driver: FrameDriver, private val scale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = driver.onFrame(if (scale > 0f) (frameTimeNanos / scale).toLong() else Long.MAX_VALUE)
}

/** AnimationState<Float>: its value (state), copied with another value. */
class Animatable2(value: Float) {
    @JvmField val state: MutableFloatState = mutableFloatStateOf(value)
}

class FloatHolder {
    @JvmField var value = 0f
}

object MathUtils {
    @JvmStatic fun roundToInt(value: Float) = value.roundToInt()
}

object Easings {
    @JvmField val linear: (Float) -> Float = { it }
}

object AnimationRunner {
    /** Animatable.animateTo(target, spec) called with its continuation. */
    @JvmStatic fun animateTo(animatable: AnimatedFloat, target: Float, spec: AnimationSpec, velocity: Any?, c: Continuation<Any?>, mask: Int): Any? =
        callWith(c) { animatable.animateTo(target, spec) }

    /** AnimationState.animateTo with a frame block: the state lands on [target] in one frame. */
    suspend fun animate(state: Animatable2, target: Float, spec: AnimationSpec, block: (Float, Float) -> Unit) {
        state.state.value = target
        block(target, 0f)
    }
}

/** Dispatches mouse-wheel scroll deltas to a scroll scope; no further wheel event arrives here, so waitForNextStep gives false. */
class WheelScroller {
    fun scrollBy(scope: Input, delta: Float): Float = scope.scrollBy(delta)

    companion object {
        @JvmStatic suspend fun waitForNextStep(scroller: WheelScroller, controller: Emitter, target: FloatHolder, info: ScopeContext, animated: Emitter, timeoutMillis: Long): Boolean = false
    }
}

/** A frame of the wheel animation: scrolls by the part of the value not yet scrolled, then checks the target. */
class StepFrameAction(private val scrolled: FloatHolder, private val scroller: WheelScroller, private val scope: Input, private val onStep: () -> Unit, kind: Byte) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scroller.scrollBy(scope, value - scrolled.value)
        scrolled.value = value
        onStep()
    }
}

/** Asks for another pass when the target moved while the animation ran. */
class ScrollStepAction(scroller: WheelScroller, controller: Emitter, private val target: FloatHolder, info: ScopeContext, private val again: FlagHolder, kind: Byte) : () -> Unit {
    private val start = target.value

    override fun invoke() {
        if (target.value != start) again.value = true
    }
}

/** A suspend member with two float arguments whose frame is ContinuationState (unidentified Compose scrolling code). */
interface LocalState {
    suspend fun perform(a: Any?, b: Any?, x: Float, y: Float): Any?
}
