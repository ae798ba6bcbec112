// Stand-ins for Compose foundation's interactions (press, hover, focus, drag; an end event keeps its start as origin), the node state they drive (flags, ripple layer, animated point), text-input session calls, and kotlinx flow pieces (mapLatest child, AbortFlowException), under the names MergedCollector and EventRouter use; animations land on their end value and nothing is drawn.
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

interface UserInteraction
interface PressInteraction : UserInteraction
class PressStarted : PressInteraction
class PressReleased(@JvmField val origin: PressStarted) : PressInteraction
class PressCancelled(@JvmField val origin: PressStarted) : PressInteraction
class HoverStarted : UserInteraction
class HoverEnded(@JvmField val origin: HoverStarted) : UserInteraction
class FocusGained : UserInteraction
class FocusLost(@JvmField val origin: FocusGained) : UserInteraction

/** A node's interaction flags. */
abstract class Session {
    @JvmField var pressed = false
    @JvmField var hovered = false
    @JvmField var focused = false
}

interface TextInputSession { fun isOpen(): Boolean }
interface FieldSnapshot { fun currentValue(): Any?; val options: Any? }
interface OffsetMapper

/** This host has no input method and draws nothing: starting or stopping input and invalidating a node do nothing. */
object TextInputCalls {
    @JvmStatic fun startInput(service: Any?, session: TextInputSession, value: Any?, mapper: OffsetMapper, options: Any?) {}
    @JvmStatic fun stopInput(session: TextInputSession) {}
    @JvmStatic fun invalidate(node: Session) {}
}

class ScopedFlowCancellation(message: String) : CancellationException(message)
typealias LatestTransform = suspend (FlowCollector<Any?>, Any?) -> Unit
class LatestTransformBlock(private val transform: LatestTransform, private val downstream: FlowCollector<Any?>, private val value: Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { transform(downstream, value) }
}

class DragBegan : UserInteraction
class DragEnded(@JvmField val origin: DragBegan) : UserInteraction
class DragAborted(@JvmField val origin: DragBegan) : UserInteraction

/** kotlinx's AbortFlowException: ends a collection early; owner is the collector that threw it. */
class AbortCollection(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

enum class RunPhase { START }

object Invalidation { @JvmStatic fun request(node: Any?) {} }
object NodeDrawCalls { @JvmStatic fun refresh(node: Any?) {} }

/** Interaction counts as a bit mask (focus 1, hover 2, press 4). */
class IntSlot { @JvmField var value = 0; fun update(v: Int) { value = v } }
class InteractionFlags { @JvmField val flags = IntSlot() }
class InteractionList {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0
    fun add(x: Any?) { if (size == content.size) content = content.copyOf(size * 2); content[size++] = x }
    fun remove(x: Any?) { val i = (0 until size).firstOrNull { content[it] == x } ?: return; System.arraycopy(content, i + 1, content, i, size - i - 1); content[--size] = null }
}

// The ripple: a node that handles presses once ready, and a layer for hover, focus and drag highlights.
class FloatSlot(@JvmField var value: Float)
object MotionHelpers { @JvmStatic fun animatable(initial: Float) = FloatSlot(initial) }
interface ColorSource { fun update() }
class HighlightLayer {
    @JvmField var bounded = false
    @JvmField var colorSource: Any? = null
    @JvmField var alpha: Any? = null
    @JvmField var events: Any? = null
    @JvmField var current: Any? = null
}
abstract class HighlightNode {
    @JvmField var ready = false
    @JvmField val pendingEvents = ArrayList<Any?>()
    @JvmField var layer: HighlightLayer? = null
    @JvmField var bounded = false
    @JvmField var colorSource: Any? = null
    abstract fun handlePress(event: Any?)
}
object SpecDefaults { @JvmField val standard: Any = TimedSpec(15, null) }
class TimedSpec(@JvmField val durationMillis: Int, @JvmField val easing: Any?)
class AlphaAnimateTask(private val layer: HighlightLayer, private val target: Float, private val spec: Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { (layer.alpha as FloatSlot).value = target }
}
class LayerJob(private val layer: HighlightLayer, private val spec: Any?, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { (layer.alpha as FloatSlot).value = 0f }
}

/** A packed 2-float point (its bits) and the animatable that holds one. */
class PointValue(@JvmField val bits: Long)
interface PointAnimatable { fun value(): Any?; fun update(v: Any?) }
class PositionTask(private val animatable: PointAnimatable, private val target: Long, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { animatable.update(PointValue(target)) }
}
