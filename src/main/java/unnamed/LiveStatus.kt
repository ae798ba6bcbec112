package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// The YouTube live check by handle (LiveStatusFetcher): its results, the page parser, the details lookup and the per-channel gate.

sealed class LiveStatus

/** The channel is live with video [videoId]; title and viewers come from the page or the Data API. */
class LiveStatusFound(@JvmField val videoId: String, @JvmField val title: String?, @JvmField val viewers: Int?) : LiveStatus()

object LiveStatusOffline : LiveStatus()

class LiveStatusError(@JvmField val message: String) : LiveStatus()

object LiveStatusParser {
    private val watchLink = Regex("<link rel=\"canonical\" href=\"https://www\\.youtube\\.com/watch\\?v=([\\w-]{11})\"")
    private val titleMeta = Regex("<meta name=\"title\" content=\"([^\"]*)\"")

    /** A channel's /live page (or its start so far): found when it is the watch page of a stream that is live now. */
    @JvmStatic
    fun parse(page: CharSequence): LiveStatus {
        val id = watchLink.find(page)?.groupValues?.get(1)
        if (id == null || !page.contains("\"isLiveNow\":true")) return LiveStatusOffline
        return LiveStatusFound(id, titleMeta.find(page)?.groupValues?.get(1), null)
    }
}

/** The title and viewer count of [found]'s video from the Data API with [apiKey]; called with the fetcher's own continuation. */
fun AccountService.fetchDetails(found: LiveStatusFound, apiKey: String, number: Long, continuation: Continuation<*>): Any? =
    callSuspend(continuation) {
        withContext(Dispatchers.IO) {
            val item = client.fetchJson("https://www.googleapis.com/youtube/v3/videos?part=snippet,liveStreamingDetails&id=${found.videoId}&key=$apiKey")
                ?.optJSONArray("items")?.optJSONObject(0) ?: return@withContext found
            val title = item.optJSONObject("snippet")?.optString("title")?.ifBlank { null } ?: found.title
            LiveStatusFound(found.videoId, title, item.optJSONObject("liveStreamingDetails")?.optString("concurrentViewers")?.toIntOrNull())
        }
    }

/** Runs the blocks of one key one at a time (the lock's owner is passed on to Mutex.withLock). */
class RequestGate {
    private val locks = HashMap<String, Mutex>()

    fun run(key: String, owner: Any?, block: suspend () -> Any?, continuation: Continuation<*>): Any? =
        callSuspend(continuation) {
            val lock = synchronized(locks) { locks.getOrPut(key) { Mutex() } }
            lock.withLock(owner) { block() }
        }
}

/** The live checks of the YouTube channels, one at a time per channel. */
class ChannelStore(@JvmField val service: AccountService) {
    @JvmField val requests = RequestGate()
}

/** The gated block of LiveStatusFetcher kind 1: the live check of channel [name] (kind 0). */
class ChannelFetchBlock(
    private val store: ChannelStore, private val name: String, private val number: Short, private val extra: String,
    private val target: String, completion: Any?,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = withContext(Dispatchers.IO) {
        (LiveStatusFetcher(number.toLong(), null, store.service, name, extra) as suspend (CoroutineScope) -> Any?)(this)
    }
}
