// Stand-in for the library pieces TaggedHolder's merged roles call (gRPC shared resources and OkHttp stream headers, ProfileInstaller and RecyclerView callbacks, Media3 steering-manifest loading, Compose pointer/velocity/spring/snapshot-observer internals, kotlinx SafeFlow), called members only.
package unnamed

import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import java.io.IOException
import java.util.IdentityHashMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import kotlin.coroutines.CoroutineContext

interface ObjectPool { fun getObject(): Any?; fun returnObject(instance: Any?) }
interface DiagnosticsCallback { fun onDiagnosticReceived(); fun onResultReceived(code: Int, data: Any?) }
interface ViewBoundsCallback {
    fun getChildAt(index: Int): View?
    fun getParentStart(): Int
    fun getParentEnd(): Int
    fun getChildStart(view: View): Int
    fun getChildEnd(view: View): Int
}
interface Component
class ComponentImpl : Component
interface ComponentProvider { fun getComponent(): Component }
interface FloatAnimationSpec
class FloatSpringSpec(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Float) : FloatAnimationSpec
interface FloatSpecs { fun get(index: Int): FloatAnimationSpec? }
fun AnimationVector.getSize(): Int = 1
fun AnimationVector.get(index: Int): Float = value

// gRPC SharedResourceHolder
interface SharedResource { fun create(): Any?; fun close(instance: Any?) }
class SharedResourceHolder {
    @JvmField val instances = IdentityHashMap<Any?, Any?>()
    @JvmField var destroyer: ScheduledExecutorService? = null
    companion object { @JvmField val instance = SharedResourceHolder() }
}
object ThreadFactories {
    @JvmStatic fun create(nameFormat: String): ThreadFactory =
        com.google.common.util.concurrent.ThreadFactoryBuilder().setDaemon(true).setNameFormat(nameFormat).build()
}
/** kind 3: the delayed destroy of a shared resource whose count stayed at zero. */
class TaggedTask(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Int) : Runnable {
    override fun run() {
        val holder = a as SharedResourceHolder
        val entry = b as CacheEntry
        synchronized(holder) {
            if (entry.refCount != 0) return
            try { (c as SharedResource).close(d) } finally {
                holder.instances.remove(c)
                if (holder.instances.isEmpty()) { holder.destroyer?.shutdown(); holder.destroyer = null }
            }
        }
    }
}
class SafeRunnable(private val task: Runnable) : Runnable {
    override fun run() {
        try { task.run() } catch (t: Throwable) { Log.e("SafeRunnable", "Exception while executing runnable $task", t); throw t }
    }
}
class ClientTransportState { @JvmField val lock = Any(); fun start(headers: io.grpc.Metadata, path: String) {} }
class ClientStream(@JvmField val method: io.grpc.MethodDescriptor<*, *>) {
    @JvmField var useGet = false
    @JvmField val transportState = ClientTransportState()
}
object Tracing { @JvmStatic fun begin() {} }
object BaseEncoding {
    class Encoder { fun encode(bytes: ByteArray, length: Int): String = com.google.common.io.BaseEncoding.base64().encode(bytes, 0, length) }
    @JvmField val BASE64 = Encoder()
}

// Media3 loader callbacks and the content-steering manifest tracker
interface Loadable
class LoadDataSource { @JvmField var responseHeaders: Map<String, List<String>> = emptyMap() }
class ParsingLoadable(@JvmField val dataSource: LoadDataSource) : Loadable { @JvmField var result: Any? = null }
class LoadErrorAction
object Loader { @JvmField val DONT_RETRY = LoadErrorAction() }
interface LoadCallbacks {
    fun onLoadStarted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, retryCount: Int)
    fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long)
    fun onLoadCanceled(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean)
    fun onLoadError(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): LoadErrorAction
}
class InvalidResponseCodeException(@JvmField val responseCode: Int) : IOException("Response code: $responseCode")
class SteeringManifest(@JvmField val reloadUri: Uri?, @JvmField val timeToLiveMs: Long)
class LoadEventDispatcher {
    fun loadStarted(info: Any?, dataType: Int, trackType: Int, format: Any?, reason: Int, data: Any?, startMs: Long, endMs: Long, retryCount: Int) {}
    fun loadCompleted(info: Any?, dataType: Int, trackType: Int, format: Any?, reason: Int, data: Any?, startMs: Long, endMs: Long) {}
    fun loadCanceled(info: Any?, dataType: Int, trackType: Int, format: Any?, reason: Int, data: Any?, startMs: Long, endMs: Long) {}
    fun loadError(info: Any?, dataType: Int, error: IOException, wasCanceled: Boolean) {}
}
class LoaderHandler { @JvmField val handler = Handler(Looper.getMainLooper()); fun stop() { handler.removeCallbacksAndMessages(null) } }
class SteeringManifestTracker(@JvmField var steeringUri: Uri) {
    class ManifestLoader { fun release(callback: Any?) {} }
    @JvmField var active = false
    @JvmField var manifest: SteeringManifest? = null
    @JvmField val eventDispatcher = LoadEventDispatcher()
    @JvmField val callbackHandler = Handler(Looper.getMainLooper())
    @JvmField val loaderHandler = LoaderHandler()
    @JvmField val loader = ManifestLoader()
    companion object {
        @JvmStatic fun createLoadEventInfo(loadable: ParsingLoadable, elapsedRealtimeMs: Long, loadDurationMs: Long): Any =
            listOf(loadable, elapsedRealtimeMs, loadDurationMs)
    }
}
class TaggedAction(@JvmField val owner: Any?, @JvmField val arg: Any?, @JvmField val kind: Int) : Runnable { override fun run() {} }
class ErrorReport(@JvmField val owner: Any?, @JvmField val error: IOException, @JvmField val fatal: Boolean) : Runnable { override fun run() {} }
class ReloadTask(@JvmField val tracker: SteeringManifestTracker, @JvmField val kind: Int) : Runnable { override fun run() {} }
object UriUtils {
    @JvmStatic fun getUriIndices(uri: String): IntArray {
        val colon = uri.indexOf(':')
        val scheme = if (colon > 0 && uri.substring(0, colon).none { it == '/' || it == '?' || it == '#' }) colon else -1
        return intArrayOf(scheme)
    }
    @JvmStatic fun resolveToUri(base: String, reference: String): Uri = Uri.parse(java.net.URI(base).resolve(reference).toString())
}
object Logs { @JvmStatic fun warn(tag: String, message: String) { Log.w(tag, message) } }

// Compose internals
object StaticDefaults { @JvmField val DEFAULT = Any() }
class PairHolder(@JvmField val tag: Byte) { @JvmField var first: Any? = null; @JvmField var second: Any? = null }
class LongKeyMap(capacity: Int?) : HashMap<Long, Any?>(capacity ?: 16)
object ScrollFriction { @JvmField val value: Float = android.view.ViewConfiguration.getScrollFriction() }
class FlingCalculator(@JvmField val friction: Float, @JvmField val density: Density)
class ViewAccessor(@JvmField val view: View)
interface WorkerThreadFactory : ThreadFactory
object ArgumentErrors { @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message) }
object StateErrors { @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message) }
object ResumeErrors { @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message) }
object Velocities {
    @JvmStatic fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
class IntRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)
class ListLayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) { @JvmField val decorInsets = Rect() }
class PointerInputEvent(@JvmField val pointers: List<Any?>)
interface PositionCalculator { fun screenToLocal(positionOnScreen: Long): Long }
class InternalPointerEvent(@JvmField val changes: LongKeyMap, @JvmField val event: PointerInputEvent)
class PointerInputEventData(
    @JvmField val id: Long, @JvmField val uptime: Long, @JvmField val positionOnScreen: Long, @JvmField val position: Long,
    @JvmField val down: Boolean, @JvmField val pressure: Float, @JvmField val type: Int, @JvmField val historical: List<Any?>,
    @JvmField val scrollDelta: Long, @JvmField val originalPosition: Long, @JvmField val details: Any?, @JvmField val extras: Any?
)
class PointerState(@JvmField val uptime: Long, @JvmField val positionOnScreen: Long, @JvmField val down: Boolean)
class PointerInputChange(
    @JvmField val id: Long, @JvmField val uptime: Long, @JvmField val position: Long, @JvmField val pressed: Boolean,
    @JvmField val pressure: Float, @JvmField val previousUptime: Long, @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean, @JvmField val type: Int, @JvmField val historical: List<Any?>,
    @JvmField val scrollDelta: Long, @JvmField val originalPosition: Long, @JvmField val details: Any?, @JvmField val extras: Any?
)

// Snapshot read observation (runAndWatch): this host reads in the global snapshot, so nothing is swapped or observed.
interface WatchTarget
fun interface ValueBlock { fun invoke(): Any? }
open class WatchSnapshot {
    fun takeNestedSnapshot(readObserver: Any?): WatchSnapshot = WatchSnapshot()
    fun makeCurrent(): WatchSnapshot? = null
    fun dispose() {}
    companion object { @JvmStatic fun restoreCurrent(previous: WatchSnapshot?) {} }
}
class Subscription(@JvmField val value: Any?, @JvmField val channel: Any?)
class ScatterElements { @JvmField var elements: Array<Any?> = arrayOfNulls(0); @JvmField var metadata: LongArray = LongArray(0) }
abstract class SubscriptionManager {
    fun readObserverFor(target: WatchTarget): (Any) -> Unit = {}
    fun beginWatching(target: WatchTarget) {}
    fun endWatching() {}
    open fun dispose() {}
}
class SingleChannelManager : SubscriptionManager() {
    @JvmField var channel: Any? = null
    @JvmField var single: Any? = null
    @JvmField var subscribers: ScatterElements? = null
}
class MultiChannelManager : SubscriptionManager() { @JvmField val subscriptions = ArrayList<Subscription>(); fun activate() {} }

// kotlinx SafeFlow.collect
interface RawFlowCollector { fun emit(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? }
interface RawFlow { fun collect(collector: RawFlowCollector, completion: kotlin.coroutines.Continuation<Any?>): Any? }
class SafeCollector(@JvmField val downstream: RawFlowCollector, @JvmField val collectContext: CoroutineContext) : RawFlowCollector {
    override fun emit(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? = downstream.emit(value, completion)
    fun releaseIntercepted() {}
}
class CollectContinuation(private val owner: RawFlow, private val completion: kotlin.coroutines.Continuation<Any?>) : kotlin.coroutines.Continuation<Any?> {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    lateinit var collector: SafeCollector
    override val context: CoroutineContext get() = completion.context
    override fun resumeWith(result: kotlin.Result<Any?>) {
        val out = try {
            this.result = result.getOrThrow()
            label = label or Int.MIN_VALUE
            owner.collect(collector.downstream, this)
        } catch (e: Throwable) { completion.resumeWith(kotlin.Result.failure(e)); return }
        if (out !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) completion.resumeWith(kotlin.Result.success(out))
    }
}
