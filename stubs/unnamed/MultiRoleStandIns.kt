// Stand-ins for the library roles MultiTypeHolder plays (protobuf schema factories and writer, Media3 MergingMediaPeriod and track names, DataStore state, EmojiCompat loader, Compose popup and Parcel encoder) under renamed names.
package unnamed

import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.ThreadFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

interface LoaderCallback { fun onContinueLoadingRequested(source: ContinuingLoader?) }
interface MetadataLoader { fun load(callback: EmojiLoaderSupport) }
interface LoadStateOwner { fun calculatePosition(anchorBounds: IntBounds, windowSize: Long, layoutDirection: LayoutDir, popupSize: Long): Long }
interface EncodingTarget

object InitialStateHolder { @JvmField val UNINITIALIZED: Any = Any() }
object StateFlowFactory { @JvmStatic fun create(initial: Any?): MutableStateFlow<Any?> = MutableStateFlow(initial) }
class NodeProviderWrapper(@JvmField val owner: Any?)
object TaskQueueRunner { @JvmField val INSTANCE = Any() }
class ConnectionPoolImpl(@JvmField val runner: Any?)

interface MessageInfoFactory
class CompositeMessageInfoFactory : MessageInfoFactory { @JvmField var factories: Array<MessageInfoFactory> = emptyArray() }
class GeneratedMessageInfoFactory(@JvmField val kind: Byte) : MessageInfoFactory { companion object { @JvmField val DEFAULT = GeneratedMessageInfoFactory(0) } }
object ProtoCharsets { @JvmField val UTF_8 = Charsets.UTF_8 }
object WireCharsets { @JvmField val UTF_8 = Charsets.UTF_8 }
interface AbstractMessage
interface MessageSchema { fun writeTo(message: Any?, writer: Any?) }
abstract class CodedOutput {
    @JvmField var wrapper: Any? = null
    abstract fun writeTag(fieldNumber: Int, wireType: Int)
}

/** Hands each value on reshaped as DispatchingSuspendFunction does in mode [kind]. */
class ForwardingCollector(private val collector: FlowCollector<Any?>, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = DispatchingSuspendFunction(collector, kind).emit(value)
}
typealias FilteredFlow = Flow<Any?>

interface ContinuingLoader
interface TrackGroupEntry
interface PeriodListener {
    fun onContinueLoadingRequested(period: CompositePeriod)
    fun onPrepared(period: CompositePeriod)
}
interface ChildTracks { val length: Int; fun get(index: Int): TrackGroupEntry? }
interface ChildPeriod { val tracks: ChildTracks; fun assertPrepared() }
class CompositePeriod(@JvmField val callback: PeriodListener, @JvmField val periods: Array<ChildPeriod>) {
    @JvmField var pendingPrepareCount = periods.size
    @JvmField var trackGroups: TrackGroupList? = null
}
object Logger { @JvmStatic fun error(tag: String, message: String, e: Throwable?) { android.util.Log.e(tag, message, e) } }
class EventDispatcher(@JvmField val handler: Handler?, @JvmField val listener: Any?)
interface AudioRenderer { val eventDispatcher: EventDispatcher }
class DispatchTask(@JvmField val dispatcher: EventDispatcher, @JvmField val error: Any?, @JvmField val kind: Byte) : Runnable { override fun run() {} }

object TextUtil {
    @JvmField val DEVICE_INFO = android.os.Build.DEVICE
    @JvmStatic fun splitCodecs(codecs: String?): Array<String> = if (codecs.isNullOrBlank()) emptyArray() else codecs.trim().split(Regex("(\\s*,\\s*)")).toTypedArray()
}
object MimeUtil {
    @JvmStatic fun getTopLevelType(mime: String?) = mime?.substringBefore('/', "")
    @JvmStatic fun isVideo(mime: String?) = getTopLevelType(mime) == "video"
    @JvmStatic fun isAudio(mime: String?) = getTopLevelType(mime) == "audio"
    @JvmStatic fun getTrackType(mime: String?): Int = when { mime.isNullOrEmpty() -> -1; isAudio(mime) -> 1; isVideo(mime) -> 2; getTopLevelType(mime) == "text" -> 3; getTopLevelType(mime) == "image" -> 4; else -> -1 }
    @JvmStatic fun getMediaMimeType(codec: String?): String? {
        val c = codec?.trim()?.lowercase() ?: return null
        return when {
            c.startsWith("avc") -> "video/avc"; c.startsWith("hev") || c.startsWith("hvc") -> "video/hevc"; c.startsWith("vp9") || c.startsWith("vp09") -> "video/x-vnd.on2.vp9"
            c.startsWith("av01") -> "video/av01"; c.startsWith("mp4a") -> "audio/mp4a-latm"; c.startsWith("opus") -> "audio/opus"; c.startsWith("ac-3") -> "audio/ac3"; c.startsWith("ec-3") -> "audio/eac3"
            else -> null
        }
    }
}
object TextUnitValue {
    @JvmStatic fun rawType(value: Long): Long = value and (0xFFL shl 32)
    @JvmStatic fun value(value: Long): Float = Float.fromBits(value.toInt())
}
object TextUnitType { @JvmStatic fun isSame(a: Long, b: Long) = a == b }
class NodeInfo

interface DataState { val version: Int get() = -1 }
object FinalState : DataState
open class VersionedState(override val version: Int) : DataState
class DataErrorState(@JvmField val problem: Throwable, override val version: Int) : DataState
object UnexpectedState : DataState
fun Equality.same(a: Any?, b: Any?) = a === b

class NamedThreadFactory(private val name: String, private val kind: Byte) : ThreadFactory {
    override fun newThread(r: Runnable) = Thread(r, name).apply { priority = Thread.MIN_PRIORITY }
}
/** EmojiCompat's loader callback, and the async launch the backup reader runs on. */
abstract class EmojiLoaderSupport {
    abstract fun onLoaded(result: Any?)
    abstract fun onFailed(error: Throwable?)
    companion object {
        @JvmStatic fun async(context: CoroutineContext, start: Any?, block: Any, mask: Int): AsyncJob = AsyncJob(CoroutineScope(context).async { (block as suspend CoroutineScope.() -> Any?)(this) })
    }
}
class LoaderTask(@JvmField val loader: Any?, @JvmField val callback: EmojiLoaderSupport, @JvmField val executor: java.util.concurrent.ThreadPoolExecutor, @JvmField val kind: Byte) : Runnable {
    override fun run() { try { callback.onFailed(UnsupportedOperationException("no emoji font")) } finally { executor.shutdown() } }
}
class AsyncJob(@JvmField val deferred: Deferred<Any?>) {
    fun isDone() = deferred.isCompleted
    fun cancel(cause: Any?) = deferred.cancel(cause as? java.util.concurrent.CancellationException)
}
class AwaitTask(private val job: AsyncJob, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = job.deferred.await()
}

enum class LayoutDir { Ltr, Rtl }
class PackedOffset(@JvmField val packedValue: Long)
object PopupMath {
    /** Places a popup of size on one axis at position, keeping it inside the window where it fits. */
    @JvmStatic fun alignAxis(position: Int, size: Int, window: Int, forward: Boolean): Int {
        val start = if (forward) position else position - size
        return if (start + size > window) maxOf(0, window - size) else maxOf(0, start)
    }
}

class ExpandableController(@JvmField val stateStore: MutableMap<Any?, Any?>, @JvmField val stateKey: Any?, private val onRefresh: () -> Unit) { fun refresh() = onRefresh() }
typealias ObservableState = State<Any?>
class ConstantState(override val value: Any?) : State<Any?>
object LoadStates { @JvmStatic fun create(initial: Boolean): MutableState<Any?> = mutableStateOf(initial) }
abstract class EmojiRegistry {
    abstract fun currentLoadState(): Int
    @JvmField val lock: Any = java.util.concurrent.locks.ReentrantReadWriteLock()
    @JvmField var loadState: Byte = 0
    @JvmField val initCallbacks = ArrayList<Any?>()
    @JvmField val mainHandler = Handler(android.os.Looper.getMainLooper())
    companion object {
        @JvmField var instance: EmojiRegistry? = null
        @JvmStatic fun get(): EmojiRegistry = instance ?: throw IllegalStateException("EmojiCompat is not initialized.")
    }
}
class LoadStateCallback(@JvmField val state: State<Any?>, @JvmField val owner: Any?) {
    fun onLoaded(loaded: Boolean) { (state as MutableState<Any?>).value = loaded }
}
class ListenerDispatchTask(private val callbacks: List<LoadStateCallback>, private val loadState: Byte, private val error: Throwable?) : Runnable {
    override fun run() { for (c in callbacks) c.onLoaded(loadState.toInt() == 1) }
}
/** OkHttp Headers.Builder: its names and values, alternating. */
class HeaderListBuilder { @JvmField val entries = ArrayList<String>(20) }
/** The protobuf schema registry's shared instance, read only so that it is loaded before the factories. */
object SchemaDefaults { @JvmField val INSTANCE: Any = Any() }
