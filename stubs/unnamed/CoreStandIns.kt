// Stand-ins for kotlinx.coroutines/Compose internals under the names the core's merged coroutine bodies use (CoroutineBlock, ChatCoroutine).
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

typealias RawFunction1 = Function1<Any?, Any?>
typealias RawFunction3 = Function3<Any?, Any?, Any?, Any?>
typealias EventFlow = Flow<Any?>
typealias FlowElement = Any
typealias MutableStateHolder = MutableState<Any?>
typealias AnimSpec = Any
typealias ShareCommand = kotlinx.coroutines.flow.SharingCommand

/** Runs a suspend block under a caller's own continuation, as compiled code calls a suspend function: the result, or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
fun <T> callSuspend(continuation: kotlin.coroutines.Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<T>)

val Unit.INSTANCE: Unit get() = this
fun <T> State<T>.getValue(): T = value
fun <T> MutableState<T>.setValue(v: T) { value = v }
fun MutableStateFlow<Any?>.emitValue(v: Any?) { value = v }
fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspend(continuation) { collect(collector) }
fun <T> FlowCollector<T>.emit(value: T, continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspend(continuation) { emit(value) }
fun Job.join(continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspend(continuation) { join() }
fun <E> ReceiveChannel<E>.receive(continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspend(continuation) { receive() }
fun <T> Deferred<T>.await(continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspend(continuation) { await() }
fun Builders.wrap(state: Any?): Any? = state
fun MathUtils.clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

/** kotlinx's flowOf over an array (kind 21 emits the items in order). */
class ArrayFlow(items: Array<*>, kind: Byte) : Flow<Any?> by items.asFlow()

/** Reads a state's value (Compose's snapshotFlow producer lambdas). */
class StateReader(private val state: Any?, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = (state as State<*>).value
}

object FlowTerminals {
    @JvmStatic fun first(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { flow.first { predicate(it) } }
}

object Symbols {
    @JvmField val NO_VALUE = Any()
}

object ContextUtils {
    @JvmStatic fun elementOf(context: CoroutineContext): CoroutineContext = context
    @JvmStatic fun frameScheduler(context: CoroutineContext) = FrameClockAccess()
    @JvmStatic fun newContext(scope: kotlinx.coroutines.CoroutineScope?, context: CoroutineContext): CoroutineContext = (scope?.coroutineContext ?: kotlin.coroutines.EmptyCoroutineContext) + context
}

val kotlin.coroutines.Continuation<*>.callContext: CoroutineContext get() = context
fun kotlinx.coroutines.CoroutineScope.scopeContext(): CoroutineContext = coroutineContext

/** withFrameNanos under the caller's continuation (the frame clock of its context). */
class FrameClockAccess {
    fun awaitFrame(onFrame: (Long) -> Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspend(continuation) { androidx.compose.runtime.withFrameNanos(onFrame) }
}
class FrameLambda(private val kind: Byte) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}
class FrameCallbackWrapper(private val inner: (Long) -> Any?, private val kind: Byte) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = inner(frameTimeNanos)
}

/** Compose's Animatable as the animation bodies use it; an animation lands on its end value. */
interface AnimatedValue {
    val targetState: State<Any?>
    fun currentValue(): Any?
    fun snapTo(target: Any?)

    companion object {
        @JvmStatic fun animateToDefault(animated: AnimatedValue, target: Any?, spec: Any?, listener: Any?, continuation: kotlin.coroutines.Continuation<*>, mask: Int): Any? {
            animated.snapTo(target)
            return Unit
        }

        @JvmStatic fun animateTo(initial: Float, target: Float, spec: Any?, callback: Any?, continuation: kotlin.coroutines.Continuation<*>, mask: Int): Any? {
            (callback as? (Any?) -> Any?)?.invoke(target)
            return Unit
        }
    }
}

/** Scroll capture (label 4): the capture callback and the IntRect it fills. */
interface ScrollCaptureAdapter {
    fun requestImage(session: ScrollCaptureSession, area: PixelRect, continuation: kotlin.coroutines.Continuation<*>): Any?
}
data class PixelRect(val left: Int, val top: Int, val right: Int, val bottom: Int)
object RectConversions {
    @JvmStatic fun toAndroidRect(r: PixelRect) = Rect(r.left, r.top, r.right, r.bottom)
}

/** Drag gestures (labels 5-7): the events a draggable node receives and the node's members the bodies read. */
interface DragEvent
class DragDelta(@JvmField val delta: Long) : DragEvent
class DragStopped(@JvmField val velocity: Long) : DragEvent
object DragCancelled : DragEvent
enum class DragOrientation { Vertical, Horizontal }
interface DragGestureNode {
    val channel: ReceiveChannel<Any?>?
}
interface PointerDragScope
interface DraggableNode {
    val onDragStopped: Function3<Any?, Any?, Any?, Any?>
}
class DragScopeWrapper(val scope: PointerDragScope, val node: DraggableNode, val orientation: DragOrientation)
/** A Velocity packs x in the high and y in the low 32 bits. */
object VelocityMath {
    @JvmStatic fun scale(factor: Float, v: Long): Long = pack(x(v) * factor, y(v) * factor)
    @JvmStatic fun x(v: Long) = Float.fromBits((v shr 32).toInt())
    @JvmStatic fun y(v: Long) = Float.fromBits(v.toInt())
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** The audio level meter (label 10). */
interface FloatStateHolder {
    fun update(value: Float)
}
interface AudioMeter {
    val peakBits: AtomicInteger
}
data class MeterReading(val level: Float, val active: Boolean)
object MeterDefaults {
    @JvmField val IDLE = MeterReading(0f, false)
}

/** Label 11's body: runs the captured block with its arguments on the main dispatcher. */
class LaunchBlock(private val first: Any?, private val second: Any?, private val scope: Any?, private val fourth: Any?, completion: Any?, private val kind: Byte) : suspend () -> Any? {
    override suspend fun invoke(): Any? = (first as Function2<Any?, Any?, Any?>?)?.invoke(second, fourth)
}

/** Label 12: tap-gesture detection over a pointer scope. */
class PointerTracker(val scope: PointerScope)
class GestureDetectorBlock(val scope: Any?, val tracker: PointerTracker, val handler: Function3<Any?, Any?, Any?, Any?>, val callback: Function1<Any?, Any?>, completion: Any?)

/** Label 14: an input session bound to a lifecycle. */
interface LifecycleListener : androidx.lifecycle.LifecycleObserver
interface SessionController {
    val state: Any?
    val dispatcher: CoroutineContext
}
interface ActiveSession {
    var snapshot: Any?
}
/** Runs a body under the given context element (labels 0 and 14). */
class ScopedBlock(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, completion: Any?, private val kind: Byte) : suspend (Any?) -> Any? {
    constructor(first: Any?, second: Any?, third: Any?, completion: Any?, kind: Byte) : this(first, second, third, null, completion, kind)

    override suspend fun invoke(scope: Any?): Any? = withContext(third as? CoroutineContext ?: kotlin.coroutines.EmptyCoroutineContext) { (second as? suspend (Any?) -> Any?)?.invoke(first) }
}

/** kotlinx's channelFlow: a cold flow whose block sends from its producer scope. */
object FlowBuilders {
    @JvmStatic fun fromBlock(block: suspend kotlinx.coroutines.channels.ProducerScope<Any?>.() -> Unit): Flow<Any?> = kotlinx.coroutines.flow.channelFlow(block)
}

/** Label 14's session body: the session stays open until the scope is cancelled. */
class InputSessionBody(private val owner: Any?, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(session: Any?): Any? = kotlinx.coroutines.awaitCancellation()
}

class NothingValueException : RuntimeException()
class RefHolder(@JvmField var value: Any?)
typealias ChannelBlock = SuspendFunction2<Any?, Any?, Any?>
typealias EventChannel = kotlinx.coroutines.channels.ReceiveChannel<Any?>
typealias ValueEmitter = FlowCollector<Any?>

/** The text cursor's blink (BatteryMonitorCoroutine kind 2): its alpha and whether it blinks. */
interface BlinkState {
    val visibility: FloatStateHolder
    val blinkEnabled: Boolean
}

/** Kind 0: collects a StateFlow under the frame clock. */
interface AlignedData {
    fun currentFlow(): Any?
}
class ScopeDispatch(private val sink: ValueSink, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { (sink as? FlowCollector<Any?>)?.emit(value) }
}
interface StateFlowImpl : Flow<Any?> {
    companion object {
        @JvmStatic fun collect(flow: StateFlowImpl, collector: FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? = flow.collect(collector, continuation)
    }
}

/** Kind 1: a producer that combines three flows into a map. */
interface ProducerSource {
    val firstFlow: Flow<Any?>
    val secondFlow: Flow<Any?>
    val thirdFlow: Flow<Any?>
}
typealias SendScope = kotlinx.coroutines.channels.ProducerScope<Any?>
object InitialValues {
    @JvmField val DEFAULT: Any? = null
}
object FlowFactory {
    @JvmStatic fun mutableOf(initial: Any?) = MutableStateFlow(initial)
    @JvmStatic fun asHandle(flow: Flow<Any?>) = flow
}
object Launcher {
    @JvmStatic fun launch(scope: kotlinx.coroutines.CoroutineScope?, context: CoroutineContext?, block: Any, mask: Int) = Builders.launch(scope!!, context, block, mask)
}
class ForwardingLambda(private val flow: MutableStateFlow<Any?>, private val scope: SendScope?, completion: Any?, private val kind: Byte) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p: kotlinx.coroutines.CoroutineScope) { flow.collect { scope!!.send(it) } }
}
object FlowCombiner {
    @JvmStatic fun combine(a: Flow<Any?>, b: Flow<Any?>, c: Flow<Any?>, transform: suspend (Any?, Any?, Any?) -> Any?): Flow<Any?> = kotlinx.coroutines.flow.combine(a, b, c) { x, y, z -> transform(x, y, z) }
}
class MapCollector(private val target: MutableStateFlow<Any?>, private val map: HashMap<Any?, Any?>, private val scope: SendScope?, private val source: ProducerSource) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { target.value = value }
}
class CloseHandler(private val kind: Byte) : () -> Unit {
    override fun invoke() {}
}
object ProducerAwait {
    @JvmStatic fun awaitClose(scope: SendScope?, block: () -> Unit, continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspend(continuation) { scope!!.awaitClose(block) }
}

/** Kind 3: DataStore's updateData over its internal state. */
interface UpdateRequest {
    val transform: Any?
    val callerContext: CoroutineContext
    val lastState: Any?
}
interface StoreCore {
    val stateHolder: StateHolderRef
    fun lockHolder(): LockRunner
    fun initialize(continuation: kotlin.coroutines.Continuation<*>): Any?
}
interface StateHolderRef {
    fun current(): Any?
}
interface LockRunner {
    fun runWith(block: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?
}
class StoreData(@JvmField val value: Any?)
class StoreReadFailure(@JvmField val error: Throwable)
object StoreUninitialized
class StoreClosed(@JvmField val finalError: Throwable)
object StoreUnexpected
class UpdateLambda(val store: StoreCore, val context: CoroutineContext, val transform: Any?, completion: Any?)

/** Kind 5: a press indication animating on press events. */
interface PressEvent
interface PressAnimator {
    var activeJob: Job?
    val events: ReceiveChannel<Any?>
    val density: DensityScale
    val target: Any?
    fun animate(target: Any?, event: PressEvent, outer: Float, inner: Float, continuation: kotlin.coroutines.Continuation<*>): Any?
}
interface DensityScale {
    fun scale(dp: Float): Float
}

/** Kind 6: an actor's consumer loop over its channel. */
interface TransportSpec {
    val counterRef: Any?
    val scope: Any?
    val block: Any?
    val channel: Any?
}

/** A combine transform (kind 1): the latest values as a Triple. */
class CombineLambda(arity: Int, completion: Any?, private val kind: Byte) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?, c: Any?): Any? = Triple(a, b, c)
}

typealias MessageChannel = kotlinx.coroutines.channels.Channel<Any?>
class StopSignal : java.util.concurrent.CancellationException("stopped")
object Timing {
    @JvmStatic fun delay(millis: Long, continuation: kotlin.coroutines.Continuation<*>): Any? = Delays.delay(millis, continuation)
}
object Ranges {
    @JvmStatic fun until(start: Int, end: Int): IntRange = start until end
}

/** A runner started with a scope and options under the caller's continuation (ChatCoroutine kind 25). */
interface ScopedRunner {
    fun run(scope: kotlinx.coroutines.CoroutineScope?, options: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?
}
