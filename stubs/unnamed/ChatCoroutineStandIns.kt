// Stand-ins for the kotlinx.coroutines, Compose and DataStore internals ChatCoroutine's merged blocks use (interactions, bring-into-view queue, channel flows, actor, awaitAll, pull-to-refresh) under renamed names.
package unnamed

import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST") private fun fn1(f: Any?) = f as suspend (Any?) -> Any?
@Suppress("UNCHECKED_CAST") private fun fn2(f: Any?) = f as suspend (Any?, Any?) -> Any?

/** Facades of Results/Flows/ContinuationUtils that Kotlin can call with an explicit continuation. */
object ChatResults {
    @JvmStatic fun throwOnFailure(result: Any?) = Results.throwOnFailure(result)
    /** snapshotFlow over a state-reading block. */
    @JvmStatic fun flowFrom(block: Any?): Flow<Any?> = snapshotFlow { (block as () -> Any?).invoke() }
}
object ChatFlows {
    @JvmStatic fun collectLatest(flow: Flow<Any?>, action: Any?, continuation: Continuation<*>): Any? = callSuspend(continuation) { flow.collectLatest { fn1(action)(it) } }
    @JvmStatic fun distinct(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}
object ChatContinuations {
    @JvmStatic fun intercepted(continuation: Continuation<*>): Continuation<Any?> = (continuation as Continuation<Any?>).intercepted()
    @JvmStatic fun newDeferred(): CompletableDeferred<Any?> = CompletableDeferred()
    @JvmStatic fun emitAll(collector: Any?, channel: ReceiveChannel<Any?>, consume: Boolean, continuation: Continuation<*>): Any? =
        callSuspend(continuation) { (collector as FlowCollector<Any?>).emitAll(channel) }
}
typealias ChatStateFlow = MutableStateFlow<Any?>
typealias SettingsFlow = Flow<Any?>
typealias DeferredValue = Deferred<Any?>
typealias JobImpl = Job
typealias ProducerChannelScope = ProducerScope<Any?>
typealias TransformBlock = Function2<Any?, Any?, Any?>
fun CoroutineScope.context(): CoroutineContext = coroutineContext
val ChannelSource.id: String get() = key()
fun Bounds.intersect(o: Bounds) = Bounds(maxOf(left, o.left), maxOf(top, o.top), minOf(right, o.right), minOf(bottom, o.bottom))

/** The collectors of the merged blocks: 0 relaunches the block for each value (cancelling the last), 1 sends each value to the producer. */
fun ChatFlowCollector(first: Any?, second: Any?, third: Any?, kind: Int): FlowCollector<Any?> = FlowCollector { value ->
    when (kind) {
        0 -> { val holder = first as ObjectRef; (holder.element as Job?)?.cancel(); holder.element = (second as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) { fn2(third)(this, value) } }
        1 -> (first as ProducerScope<Any?>).send(value)
        else -> (third as MutableState<Any?>?)?.value = value
    }
}
class ProducerLambda(private val source: StateSource?, private val kind: Int) : () -> Any? { override fun invoke(): Any? = source?.read() }
class AnimateCollector(private val value: Any?, private val scope: CoroutineScope?, private val kind: Int) : FlowCollector<Any?> { override suspend fun emit(value: Any?) {} }

interface PointerInteraction
interface FocusInteraction
interface GestureInput
interface GestureNode { val scope: Any? }
interface StateSource { fun read(): Any? }

/** The channel sessions' manager as the delayed reconnect (kind 6) reads it. */
interface SessionManager {
    val pendingJoins: MutableSet<String?>
    val pendingLeaves: MutableSet<String?>
    val connections: Map<String?, Any?>
    val connecting: Set<String?>
    val entries: Iterable<Any?>
    val autoJoin: Boolean
    val keepAlive: Boolean
    fun isConnected(entry: ChannelEntry): Boolean
    fun connect(id: String?)
    fun refresh()
}
class DelayRequest(@JvmField val millis: Long)
class ChannelEntry(@JvmField val name: String?, @JvmField val enabled: Boolean)

/** Bring-into-view: the scrollable node, its viewport with the request queue, and one queued request. */
interface ScrollableNode { val viewport: ViewportNode }
interface LayoutNodeRef { fun bounds(): Bounds? }
interface RectProvider { fun rect(): Bounds? }
class BoundsProvider(@JvmField val node: ScrollableNode, @JvmField val layout: LayoutNodeRef?, @JvmField val rect: RectProvider?) {
    fun bounds(): Any? = rect?.rect() ?: layout?.bounds()
}
class RequestItems {
    private val list = ArrayList<Any?>()
    val size: Int get() = list.size
    val content: Array<Any?> get() = list.toTypedArray()
    fun add(index: Int, item: Any?) = list.add(index, item)
}
class RequestQueue { @JvmField val items = RequestItems() }
class ViewportNode {
    @JvmField val requests = RequestQueue()
    @JvmField var animating = false
    fun startAnimation(delay: Long) { animating = true }
    companion object { @JvmStatic fun isVisible(viewport: ViewportNode, bounds: Bounds, a: Long, b: Long, mask: Int) = true }
}
class ViewRequest(@JvmField val boundsProvider: BoundsProvider, @JvmField val call: CancellableCall)

/** A cancellable suspension: resumed before getResult gives its value at once, else the caller suspends until resume or cancel. */
class CancellableCall(mode: Int, private val delegate: Continuation<Any?>) {
    private var value: Any? = null; private var done = false; private var waiting = false
    private val onCancel = ArrayList<Any?>()
    fun initCancellability() {}
    fun invokeOnCancellation(handler: Any?) { onCancel.add(handler) }
    fun registerHandler(handler: Any?) { onCancel.add(handler) }
    fun state(): Any? = if (done) value else object : IncompleteState { override fun isActive() = true; override fun getList(): NodeListHead? = null }
    @Synchronized fun resume(v: Any?) { if (done) return; done = true; value = v; if (waiting) delegate.resume(v) }
    @Synchronized fun cancel(cause: Throwable?) {
        if (done) return; done = true; value = cause
        for (h in onCancel) (h as? DisposeHandler)?.disposeAll()
        if (waiting) delegate.resumeWithException(cause ?: java.util.concurrent.CancellationException())
    }
    @Synchronized fun getResult(): Any? { if (done) { if (value is Throwable) throw value as Throwable; return value }; waiting = true; return COROUTINE_SUSPENDED }
}

/** awaitAll: one node per deferred; the last one to complete resumes the call with all values. */
class AwaitAllTask(@JvmField val deferreds: Array<DeferredValue>) { @JvmField val left = AtomicInteger(deferreds.size) }
class AwaitNode(private val task: AwaitAllTask, private val call: CancellableCall) : (Throwable?) -> Unit {
    @JvmField var handle: DisposableHandle? = null
    @JvmField var disposer: Any? = null
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        if (cause != null) call.cancel(cause) else if (task.left.decrementAndGet() == 0) call.resume(task.deferreds.map { it.getCompleted() })
    }
    companion object { @JvmField val HANDLER_OFFSET = 0L }
}
class DisposeHandler(private val nodes: Array<AwaitNode?>) { fun disposeAll() { for (n in nodes) n?.handle?.dispose() } }
object JobUtils { @JvmStatic fun invokeOnCompletion(job: Job, onCancelling: Boolean, handler: (Throwable?) -> Unit) = job.invokeOnCompletion(handler) }
object UnsafeHolder {
    @JvmField val UNSAFE = VolatileSetter()
    class VolatileSetter { fun putObjectVolatile(target: Any?, offset: Long, value: Any?) { (target as AwaitNode).disposer = value } }
}

/** The chat controller and history panel as the unreached chat-UI blocks (kinds 8, 9, the clear-history kind) read them. */
interface ChatController {
    // fixups: the start marker of StateHolder's process-wide state
    companion object { @JvmField val INITIAL: Any = Any() }
    val events: Flow<Any?>
    val repository: ControllerRepository
    val connection: Flow<Any?>
    /** The chat screen's content (PipelineStep mode 1, unreached): draws nothing here. */
    fun render(label: String?, content: SuspendFunction2<*, *, *>?, enabled: Boolean, hideInput: Boolean, scrollState: ChatScrollState?, repository: ActionRepository?, isSending: Boolean,
               header: SuspendFunction2<*, *, *>?, empty: SuspendFunction2<*, *, *>?, dialogs: SuspendFunction2<*, *, *>?, spacing: ChatSpacing?, padding: Padding?, autoLoadEarlier: Any?, composer: qd1, changed: Int) {}
}
interface ControllerRepository { val settings: Any? }
interface HistoryPanel { val controller: Any? }
class CompositeSource(a: Flow<Any?>, b: Flow<Any?>, combiner: Any?, kind: Int) : Flow<Any?> by combine(a, b, { x, y -> Pair(x, y) })
class ChannelCollector(private val active: Any?, private val controller: Any?, private val channelId: Any?, private val events: Any?, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = Unit
}
class ClearLambda(private val controller: Any?, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}

/** channelFlow's producer: its config, the producer job over a channel, the block it runs. */
class ChannelFlowConfig(@JvmField val context: CoroutineContext, @JvmField val capacity: Int, @JvmField val overflow: BufferOverflow, @JvmField val block: Any?)
class ChannelLambda(private val config: ChannelFlowConfig, completion: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = fn1(config.block)(scope)
}
class ProducerJob(private val context: CoroutineContext, private val channel: Channel<Any?>) : ReceiveChannel<Any?> by channel {
    fun start(mode: CoroutineStart, receiver: Any?, block: Any?) {
        val job = CoroutineScope(context).launch(start = mode) { fn1(block)(object : ProducerScope<Any?>, CoroutineScope by this, kotlinx.coroutines.channels.SendChannel<Any?> by channel { override val channel get() = this@ProducerJob.channel }) }
        job.invokeOnCompletion { channel.close(it) }
    }
}
class AnimateLambda(private val value: Any?, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}

/** DataStore's actor: the snapshot source, the message it queues, its channel, counter and consumer. */
interface SnapshotSource { fun snapshot(): StateSnapshot? }
interface ActorParts { val channel: Any?; val counter: Any?; val scope: Any? }
interface ActorHost { val stateHolder: SnapshotSource; val actor: ActorParts }
interface WrappedSnapshot : StateSnapshot { val inner: StateSnapshot }
class FrozenSnapshot(@JvmField val inner: StateSnapshot) : StateSnapshot by inner
class Message(@JvmField val transform: Any?, @JvmField val ack: CompletableDeferred<Any?>, @JvmField val snapshot: StateSnapshot?, @JvmField val context: CoroutineContext)
class ClosedResult(@JvmField val cause: Throwable?)
class FailedResult
class ChannelClosedException(message: String?) : IllegalStateException(message)
class CounterBox(@JvmField val count: AtomicInteger = AtomicInteger())
class ConsumeLambda(private val actor: ActorParts, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}

/** Draggable and transformable: the drag state under its mutex, the scopes, the mutate block. */
interface DragScope
interface TransformScope
interface DragState { val dragging: MutableState<Any?>; val lock: Any?; val receiver: Any? }
interface TransformHost { var dragScope: DragScope?; val transformScope: Any? }
class MutateLambda(private val priority: Any?, private val lock: Any?, private val body: Any?, private val receiver: Any?, completion: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = fn1(body)(receiver)
}
class ScopeLambda(private val scope: Any?, private val host: Any?, private val kind: Int)

/** Compose's global snapshot manager: the apply channel's cursor, the pending flag, the global snapshot's changes. */
class ChannelCursor(channel: Channel<Any?>) {
    private val iterator: ChannelIterator<Any?> = channel.iterator()
    fun hasNext(continuation: Continuation<*>): Any? = callSuspend(continuation) { iterator.hasNext() }
    fun next(): Any? = iterator.next()
}
object ApplyScheduler { @JvmField val pending = AtomicBoolean(false) }
object SnapshotGlobals {
    @JvmField val lock = Any()
    @JvmField val global = GlobalChanges()
    class GlobalChanges { val modified: Set<Any?>? get() = setOf(Unit) }
    @JvmStatic fun applyPending() = Snapshot.sendApplyNotifications()
}

/** Pull-to-refresh: its state and the progress callback of the animation back to 0. */
interface PullState { val animating: MutableState<Any?>; val offset: Float; val finished: MutableState<Any?> }
interface ProgressListener { fun onProgress(value: Float) }
class ProgressLambda(private val listener: ProgressListener?, private val state: PullState, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) { listener?.onProgress(value as Float) }
}

/** DataStore edits: set one string preference (19 by key, 23 by name). */
class EditLambda(private val key: Any?, private val text: String?, private val kind: Int) : suspend (Preferences) -> Preferences {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p: Preferences): Preferences = p.toMutablePreferences().apply { if (text == null) remove(key as Preferences.Key<Any>) else set(key as Preferences.Key<String>, text) }
}
class PutLambda(private val key: String?, private val text: String?, private val kind: Int) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(p: Preferences): Preferences = p.toMutablePreferences().apply { val k = stringPreferencesKey(key!!); if (text == null) remove(k) else set(k, text) }
}
interface LoadedData
class LoadedState(@JvmField val data: LoadedData?)

class LoadLambda(private val loader: Any?, private val request: Any?, completion: Any?, private val kind: Int)
class RunOptions
object NoItems { @JvmField val INSTANCE: List<Any?> = emptyList() }

/** DataStore.updateData called with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun <T> androidx.datastore.core.DataStore<T>.updateData(transform: Any?, continuation: Continuation<*>): Any? = callSuspend(continuation) { updateData(transform as suspend (T) -> T) }
/** A flow seen through one of the merged per-kind map lambdas; the kinds used here pass the values on unchanged. */
class MappedFlow(private val flow: Flow<Any?>, private val kind: Int) : Flow<Any?> by flow
/** The chat settings as ChatCoroutine's unreached settings kinds (19-23) use them: the preferences store, the first-load state, a per-source load. */
interface SettingsStoreHost {
    val store: androidx.datastore.core.DataStore<Preferences>
    val state: MutableStateFlow<Any?>
    fun load(source: ChannelSource, continuation: Continuation<*>): Any?
}
/** Coil's image loader as kind 24 reads it: the dispatcher its requests run on. */
interface LoaderConfig { val dispatcher: Lazy<Any?> }
interface ImageLoaderHost { val config: LoaderConfig }
