// Stand-ins for the library internals TaskRunner's merged bodies use: Compose's text toolbar (action mode), Media3's audio-track release, metrics session and period-queue tracker, emoji2's background font loader.
package unnamed

import android.content.Context
import android.media.metrics.PlaybackSession
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.SurfaceView
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor

/** AndroidTextToolbar: its view and the action mode it shows. */
class ActionModeHost(@JvmField val view: View) {
    @JvmField var actionMode: ActionMode? = null
}

/** TextActionModeCallback: the toolbar's menu callbacks. */
interface ActionCallback : ActionMode.Callback

/** The toolbar's pending request, closed when no action mode could be started. */
interface CommandRegistry {
    fun close()
}

/** FloatingTextActionModeCallback: hands the menu callbacks on to [callback]. */
class ActionModeWrapper(@JvmField val callback: ActionCallback) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu) = callback.onCreateActionMode(mode, menu)
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = callback.onPrepareActionMode(mode, menu)
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = callback.onActionItemClicked(mode, item)
    override fun onDestroyActionMode(mode: ActionMode) = callback.onDestroyActionMode(mode)
}

/** AudioSink listener told on the main thread that an audio track was released. */
interface DownloadProgress {
    fun onTrackReleased()
}

/** A merged Runnable; kind 8 tells a [DownloadProgress] that the track was released. */
class Dispatch(@JvmField val target: Any?, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        if (kind.toInt() == 8) (target as DownloadProgress).onTrackReleased()
    }
}

/** DefaultAudioSink's shared release executor and its user count. */
object SharedExecutor {
    @JvmField val lock = Any()
    @JvmField var refCount = 0
    @JvmField var executor: ExecutorService? = null
}

/** EmojiCompatInitializer's background loader: its context. */
class LoaderContext(@JvmField val context: Context)

/** MetadataRepoLoaderCallback: onLoaded (loaded) and onFailed (fail). */
interface FontLoadListener {
    fun loaded(repo: Any?)
    fun fail(error: Throwable)
}

/** FontRequestEmojiCompatConfig: its metadata loader. */
class EmojiFontConfig(@JvmField val loader: FontHolder)

/** FontRequestMetadataLoader: its lock and executor, and load (register). */
open class FontHolder {
    @JvmField val lock = Any()
    @JvmField var executor: java.util.concurrent.Executor? = null
    @JvmField var callback: LoadCallback? = null

    open fun register(callback: LoadCallback) { this.callback = callback }
}

/** The loader callback that hands on to [listener] and shuts [executor] down when done. */
class LoadCallback(@JvmField val listener: FontLoadListener, @JvmField val executor: ThreadPoolExecutor) {
    fun loaded(repo: Any?) { try { listener.loaded(repo) } finally { executor.shutdown() } }
    fun fail(error: Throwable) { try { listener.fail(error) } finally { executor.shutdown() } }
}

object EmojiCompatHelper {
    /** DefaultEmojiCompatConfig.create: no downloadable emoji font provider is installed here, so none. */
    @JvmStatic fun findFontProvider(context: Context): EmojiFontConfig? = null
}

/** MediaMetricsListener: its playback session. */
class MetricsSession(@JvmField val context: Context, @JvmField val playbackSession: PlaybackSession)

/** ExoPlayerImpl (its analytics collector's state) and the player as the queue tracker reads it. */
open class PlayerHolder(@JvmField val state: PlayerState) : SourceStore {
    open fun getSnapshot(): Any? = null
}

/** The analytics collector: its listeners, period-queue tracker and player. */
class PlayerState(@JvmField val connector: QueueTracker, @JvmField val store: SourceStore) {
    @JvmField val listeners: MutableList<Any?> = java.util.concurrent.CopyOnWriteArrayList()
}

/** PlayerId and its LogSessionId slot (set once). */
class SessionHolder(@JvmField val slot: SessionSlot)

class SessionSlot {
    @JvmField var sessionId: Any? = android.media.metrics.LogSessionId.LOG_SESSION_ID_NONE
}

object SessionUtils {
    @JvmStatic fun isUnset(id: android.media.metrics.LogSessionId): Boolean = id == android.media.metrics.LogSessionId.LOG_SESSION_ID_NONE
}

/** DefaultAnalyticsCollector as the queue update reads it. */
class Pending(@JvmField val state: PlayerState)

/** A media period id (MediaPeriodId). */
open class Candidate

/** The player's period queue. */
interface ItemList : List<Any?>

interface Source {
    fun getItems(): ItemList
}

/** An immutable copy of the queue (ImmutableList.copyOf). */
class CandidateList(items: List<Any?>) : List<Any?> by ArrayList(items) {
    companion object {
        @JvmStatic fun copyOf(items: List<Any?>) = CandidateList(items)
    }
}

/** The timeline the tracker resolves periods against. */
open class CacheSource

/** The player (Player) as the tracker sees it. */
interface SourceStore

/** MediaPeriodQueueTracker: the queue, the playing and reading periods, the current player period, the timeline. */
open class QueueTracker {
    @JvmField var localIdCounter: Any? = CandidateList(emptyList())
    @JvmField var primary: Any? = null
    @JvmField var cacheMap: Any? = null
    @JvmField var fallback: Any? = null
    @JvmField var source: Any? = null

    /** updateMediaPeriodTimelines: nothing is cached here. */
    open fun rebuildCache(snapshot: Any?) {}

    companion object {
        /** findCurrentPlayerMediaPeriodInQueue: the playing period when the queue holds it, else the queue's first. */
        @JvmStatic fun selectMatch(store: SourceStore, queue: CandidateList, playing: Candidate?, timeline: CacheSource?): Candidate? =
            if (playing != null && playing in queue) playing else queue.firstOrNull() as Candidate?
    }
}

/** A view overlay attached to a SurfaceView with a callback. */
interface PixelsOverlay {
    fun attach(view: SurfaceView, callback: Dispatch)
}
