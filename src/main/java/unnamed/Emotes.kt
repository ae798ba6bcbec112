package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/** A third-party emote: "provider:id" and the code typed in chat. */
data class Emote(@JvmField val id: String, @JvmField val name: String)

/** One channel's memo of EmoteParser.replaceEmotes: (source, id) -> (message, result), for one emote map. */
class EmoteCache {
    @JvmField val entries = HashMap<Any?, Any?>()
    @JvmField var emotes: Map<*, *>? = null
}

/** Outcomes of a third-party emote fetch: the body, a 404, or another failure (worth a retry). */
data class FetchSuccess(@JvmField val value: String)
object NotFound
object FetchRetry

/** A cached emote list and when it was loaded. */
class EmoteCacheEntry(@JvmField val time: Long, @JvmField val result: Any?)

typealias EmoteRepository = EmoteFetcher2

/** Runs one load per key at a time; callers that come while it runs share its result. */
class SingleFlight<K, V> {
    private val running = HashMap<K, CompletableDeferred<V>>()

    suspend fun runOnce(key: K, default: V, block: suspend () -> V): V = execute(key, default, block)

    suspend fun execute(key: K, default: V, block: suspend () -> V): V {
        val (waiting, owner) = synchronized(running) {
            running[key]?.let { it to false } ?: CompletableDeferred<V>().also { running[key] = it }.let { it to true }
        }
        if (!owner) return waiting.await()
        val result = runCatching { block() }.getOrElse {
            if (it is kotlinx.coroutines.CancellationException) {
                synchronized(running) { running.remove(key) }
                waiting.complete(default)
                throw it
            } else default
        }
        synchronized(running) { running.remove(key) }
        waiting.complete(result)
        return result
    }
}

/** Loads a channel's 7TV and BTTV emotes ([namespace] is the platform) and caches them under [key]. */
class EmoteCacheLoad(
    private val fetcher: EmoteFetcher2,
    private val namespace: String,
    private val id: String,
    private val key: String,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        val sets = EmoteSetFetcher(namespace, fetcher, id)
        val emotes = sets.fetchEmoteSets() + sets.fetchCachedEmotes()
        fetcher.cache[key] = EmoteCacheEntry(fetcher.clock(), emotes)
        return emotes
    }
}

/** Fetches the text at [url] with the repository's retries. */
class EmoteRequest(private val repository: EmoteFetcher2, private val url: String, private val warnOnNotFound: Boolean) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = repository.fetchText(url, warnOnNotFound)
}

typealias PusherListener = KickChatListener
