package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

/** YouTube video responses by cache key (body and its System.nanoTime stamp), and the client that fetches them. */
class VideoStore(@JvmField val client: OkHttpClient) {
    @JvmField
    val entries = ConcurrentHashMap<String, Pair<String, Long>>()

    /** The cached body of [key] while it is younger than [ttlMs]. */
    fun lookup(ttlMs: Long, key: String): String? =
        entries[key]?.takeIf { (System.nanoTime() - it.second) / 1_000_000L < ttlMs }?.first
}

/** GETs [url] with the store's client; the body of a successful response, else null. */
class BackgroundCall(private val url: String, private val store: VideoStore) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = runCatching {
        store.client.newCall(Request.Builder().url(url).build()).execute().use { if (it.isSuccessful) it.body?.string() else null }
    }.getOrNull()
}
