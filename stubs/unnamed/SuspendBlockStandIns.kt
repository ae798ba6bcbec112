// Stand-ins for Compose runtime/foundation internals (Recomposer runner, text input, gestures, drag scrolling) and a TTS/token view model under the names SuspendBlock uses.
package unnamed

import android.speech.tts.TextToSpeech
import android.view.View
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.collections.immutable.PersistentMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

typealias MutableValueFlow = MutableStateFlow<Any?>
fun <T> StateFlow<T>.getValue(): T = value

/** Recomposer runner (case 7): the recomposer's locked state and the process-wide running set. */
enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
interface Recomposer {
    val stateLock: Any
    val closeCause: Throwable?
    val state: State<Any?>
    var runnerJob: Job?
    val recomposerInfo: Any?
    fun deriveStateLocked(): Any?
    fun getCompositions(): List<Any?>
    companion object { val runningRecomposers: MutableValueFlow = MutableStateFlow(null) }
}
class Links(@JvmField val previous: Any?, @JvmField val next: Any?)
class PersistentOrderedSet(@JvmField val firstElement: Any?, @JvmField val lastElement: Any?, @JvmField val hashMap: PersistentMap<Any?, Any?>) {
    fun isEmpty() = hashMap.isEmpty()
}
object Placeholder { @JvmField val NONE = Any() }
class ApplyObserverLambda(@JvmField val recomposer: Recomposer, private val kind: Byte)
class ObserverRegistration(private val observer: Any?, private val kind: Byte) {
    fun dispose() { synchronized(SnapshotRegistry.lock) { SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers - observer } }
}
object SnapshotRegistry {
    @JvmField val lock = Any()
    @JvmField var applyObservers: List<Any?> = emptyList()
    @JvmField val emptyAction: Any? = null
    @JvmStatic fun advanceGlobal(action: Any?) {}
}
interface SlotTableView { val slots: Array<Any?> }
interface CompositionImpl { val slotTable: SlotTableView }
interface ScopeOwner { fun invalidate(scope: SlotScope, instance: Any?): Any? }
interface SlotScope { val owner: ScopeOwner? }
interface RecomposeBlock { suspend fun run(scope: CoroutineScope, clock: FrameClock) }
class RecomposeRunnerBlock(private val block: RecomposeBlock, private val clock: FrameClock, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block.run(scope, clock)
}
object RecomposerRegistry { @JvmStatic fun remove(info: Any?) {} }

/** Text input session (case 0). */
interface DataGenerationHolder { var session: Any? }
interface InputConfiguration
class ConfigurationSupplier(@JvmField val configuration: InputConfiguration)
class ViewWrapper(@JvmField val view: View)
class InputSession(@JvmField val view: View, @JvmField val configuration: ConfigurationSupplier, @JvmField val wrapper: ViewWrapper)
interface InputHost { val view: View; fun startInput(session: InputSession, continuation: Continuation<*>): Any? }
interface SessionListener { fun onSessionStarted(session: InputSession) }
object DebugFlags { @JvmField var enabled = false }
class SessionMonitor(holder: Any?, wrapper: Any?, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** Speech (case 1): the controller's queue, the settings flows and how they are combined. */
enum class SpeechStatus { STOPPED, SPEAKING, PAUSED }
interface SpeechController {
    val lock: Any
    val pendingUtterances: MutableList<Any?>
    var speaking: Boolean
    var currentUtterance: Any?
    var currentRange: Any?
    val textToSpeech: TextToSpeech?
}
interface SpeechViewModel {
    val speechController: SpeechController
    val playbackState: Flow<Any?>
    val settingsFlow: Flow<Any?>
    val voiceFlow: Flow<Any?>
    val rateFlow: Flow<Any?>
    val pitchFlow: Flow<Any?>
    val volumeFlow: Flow<Any?>
    val languageFlow: Flow<Any?>
    val documentFlow: Flow<Any?>
    val pageFlow: Flow<Any?>
    val positionFlow: Flow<Any?>
}
class SettingsCombiner(completion: Any?) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = values.toList()
}
class ArrayCombineFlow(sources: Array<Flow<Any?>>, combiner: suspend (Array<Any?>) -> Any?, kind: Byte) : Flow<Any?> by combine(sources.toList(), { combiner(it) })
class PairCombiner(arity: Int, completion: Any?, kind: Byte) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?): Any? = Pair(a, b)
}
class ResultCombiner(arity: Int, completion: Any?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?): Any? = Pair(a, b)
}
class TripleCombiner(arity: Int, completion: Any?, kind: Byte) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?, c: Any?): Any? = Triple(a, b, c)
}
object FlowCombiners {
    @JvmStatic fun combine(a: Flow<Any?>, b: Flow<Any?>, c: Flow<Any?>, transform: suspend (Any?, Any?, Any?) -> Any?): Flow<Any?> = combine(a, b, c) { x, y, z -> transform(x, y, z) }
}
/** combineTransform's body: emits the pair combiner's result for the two latest values. */
class PairTransform(private val combiner: suspend (Any?, Any?) -> Any?, completion: Any?, kind: Byte) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) = collector.emit(combiner(values[0], values[1]))
}
object FlowErrors { @JvmStatic fun unreachable(): Nothing = throw IllegalStateException("this flow never completes") }
interface SessionState
interface CounterRef

/** Text field (cases 3 and 4). */
interface TextStyle
interface TextDensity
interface FontResolver
interface TextDelegate { val style: Any?; val density: Any?; val fontResolver: Any? }
interface TextFieldState { val textDelegate: TextDelegate }
interface FocusInfo
interface TextInputAdapter
interface KeyboardOptions
interface ImeActionHandler
class TextRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)
interface BringIntoViewRequester { fun bringIntoView(rect: TextRect, continuation: Continuation<*>): Any? }
interface TextFieldValue { val selection: Long }
object TextRanges { @JvmStatic fun end(range: Long): Int = range.toInt() }
class TextContent(@JvmField val content: String)
class LayoutInputInfo(@JvmField val text: TextContent)
interface LayoutTextResult { val layoutInput: LayoutInputInfo; fun getBoundingBox(offset: Int): TextRect }
interface LayoutResultHolder { val value: LayoutTextResult }
interface OffsetMapping { fun originalToTransformed(offset: Int): Int }
object TextSizing { @JvmStatic fun computeMinSize(style: TextStyle, density: Any?, fontResolver: FontResolver): Long = 0L }

/** Gestures (cases 5 and 8) and the layout job (case 6). */
interface InteractionSource
interface GestureScope
class GestureHandler(scope: GestureScope, flow: Flow<Any?>, pointerScope: PointerScope, completion: Any?, kind: Byte)
object GestureAwait { @JvmStatic fun awaitGesture(state: Any?, source: InteractionSource, handler: GestureHandler, continuation: Continuation<*>): Any? = Unit }
interface NodeScope
interface LayoutState { val settings: State<Any?> }
interface LayoutCallback
class LayoutJob(scope: NodeScope, settings: Any?, start: Int, owner: NodeScope, state: ScrollState, placeholder: Any?, hasCallback: Boolean) {
    fun execute(continuation: Continuation<*>): Any? = Unit
}
interface PointerInputScope
interface ScrollLogic
interface OverscrollEffect
interface FlingBehavior
class DragGestureHandler(scope: CoroutineScope, logic: ScrollLogic, overscroll: OverscrollEffect, fling: FlingBehavior, completion: Any?)
object PointerGestures { @JvmStatic fun awaitEachGesture(scope: PointerInputScope, handler: DragGestureHandler, continuation: Continuation<*>): Any? = Unit }

/** Drag scrolling (case 9): events, their velocity and the scroll they drive. */
interface ScrollDragEvent {
    val delta: Long
    val uptime: Long
    val isFinal: Boolean
    fun merge(next: ScrollDragEvent): ScrollDragEvent
}
/** Orientation: the axis an Offset (x high, y low 32 bits) is read on. */
enum class ScrollAxis {
    Vertical, Horizontal;
    fun offsetToFloat(offset: Long): Float = Float.fromBits((if (this == Horizontal) offset shr 32 else offset).toInt())
    fun reverseOffset(offset: Long): Long = offset
}
interface ScrollScope { fun scrollBy(source: Int, offset: Long): Long }
interface DragScrollable {
    fun reverseDelta(delta: Float): Float
    fun floatToOffset(value: Float): Long
    fun reverseOffset(offset: Long): Long
    fun project(offset: Long): Any?
}
interface AxisVelocityTracker { fun addPoint(value: Float, time: Long); fun calculateVelocity(maximumVelocity: Float): Float }
interface VelocityTrackerPair { val xTracker: Any?; val yTracker: Any? }
interface DragController {
    val scrollable: DragScrollable
    val events: ReceiveChannel<Any?>
    val velocityTracker: VelocityTrackerPair
    companion object { @JvmStatic fun pollEvent(events: ReceiveChannel<Any?>): ScrollDragEvent? = events.tryReceive().getOrNull() as ScrollDragEvent? }
}
class ReceiveBlock(private val events: ReceiveChannel<Any?>, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = events.receive()
}

/** Token fetch (case 10): fetched on IO, kept if it matches FORMAT, then registered unless sync is done. */
interface TokenService {
    fun fetch(name: String): String?
    suspend fun register(token: String)
    companion object { val FORMAT = Regex("[A-Za-z0-9_.:-]+") }
}
interface SyncState { val done: Boolean }
class FetchBlock(private val name: String, private val service: TokenService, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = service.fetch(name)
}
class RegisterBlock(private val service: TokenService, private val token: String, stateRef: Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.register(token)
}
