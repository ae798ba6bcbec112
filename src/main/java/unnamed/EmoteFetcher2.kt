package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Fetches third-party emote data over HTTP and keeps results in an in-memory cache.
 */
class EmoteFetcher2(
    base: OkHttpClient,
) {

    // 7TV, BTTV and Twitch GQL endpoints
    val sevenTvUrl = "https://7tv.io/v3"
    val bttvUrl = "https://api.betterttv.net/3"
    val twitchGqlUrl = "https://gql.twitch.tv/gql"

    val client: CoroutineDispatcher = Dispatchers.IO
    val clock: () -> Long = { System.currentTimeMillis() }

    val httpClient: OkHttpClient = base.newBuilder().apply {
        a(15L)
    }.build()

    var emoteList: List<Any?> = emptyList()
    var cachedEmoteList: List<Any?> = emoteList

    // 30 min in-memory cache, keyed by "namespace:id".
    val cache = ConcurrentHashMap<String, EmoteCacheEntry>()
    // Folds concurrent fetches for the same key into one call.
    val singleFlight = SingleFlight<String, Any>()

    val mutex = Mutex()

    // The names the emote loaders use for the dispatcher and the two providers' base URLs.
    val dispatcher get() = client
    val usersBaseUrl get() = sevenTvUrl
    val cachedBaseUrl get() = bttvUrl

    /** The body at [url], with one retry after a failure other than a 404; null when none came. */
    suspend fun fetchText(url: String, warnOnNotFound: Boolean): String? = RetryCoroutine(this, url, warnOnNotFound).invoke() as String?

    suspend fun getCached(namespace: String, id: String): Any? {
        val key = "$namespace:$id"
        val cached = cache[key]
        // An entry is fresh only while its age is strictly below CACHE_TTL_MS; at exactly 30
        // minutes it counts as stale and is refetched.
        if (cached != null && clock() - cached.time < CACHE_TTL_MS) {
            return cached.result
        }
        // On a miss or stale entry, concurrent callers with the same key share one load instead of
        // each fetching.
        return singleFlight.execute(key, emptyList<Any?>(), EmoteCacheLoad(this, namespace, id, key))
    }

    /**
     * Never throws except for cancellation: every failure is logged and turned into NotFound or
     * FetchRetry.
     */
    suspend fun fetchEmotes(urlStr: String, warnOnNotFound: Boolean): Any? = runCatching {
        val request = Request.Builder()
            .url(urlStr)
            .header("Accept", "application/json")
            .build()
        val response = httpClient.newCall(request).await()
        response.use {
            val statusCode = it.code
            when {
                // A 404 always yields NotFound; warnOnNotFound only decides whether it is logged.
                statusCode == 404 -> when {
                    !warnOnNotFound -> Unit

                    else -> Log.w("ThirdPartyEmoteFetcher", "third-party emote fetch: unexpected 404 for $urlStr")
                }.let { NotFound }

                // Any other non-2xx status is logged with its code and reported as FetchRetry.
                !it.isSuccessful -> FetchRetry.also {
                    Log.w("ThirdPartyEmoteFetcher", "third-party emote fetch: HTTP $statusCode for $urlStr")
                }

                else -> it.readBody("third-party emote fetch for $urlStr")?.let { FetchSuccess(it) } ?: FetchRetry
            }
        }
    }.getOrElse { e ->
        when (e) {
            is CancellationException -> throw e
            else -> {
                // Only the exception class name is logged, not its message.
                Log.w("ThirdPartyEmoteFetcher", "third-party emote fetch: ${e::class.java.simpleName} for $urlStr")
                FetchRetry
            }
        }
    }

    /**
     * The mutex serializes callers, so cachedEmoteList is always set to a fresh copy of emoteList,
     * never to emoteList itself.
     */
    suspend fun fetchEmoteList(): List<Any?> =
        mutex.withLock {
            coroutineScope {
                emoteList.toMutableList().also { cachedEmoteList = it }
            }
        }

    companion object {

        val MEDIA_TYPE_JSON = "application/json; charset=utf-8".toMediaType()

        /**
         * 30 minutes: 30 × 60 × 1000 = 1_800_000 ms.
         */
        private const val CACHE_TTL_MS = 1_800_000L

        // 8 MiB ceiling on a single emote-provider response body.
        private const val MAX_BODY_BYTES = 8 * 1024 * 1024L

        /**
         * Returns null when the body is larger than MAX_BODY_BYTES; otherwise decodes it with the
         * declared charset, falling back to UTF-8.
         */
        fun Response.readBody(what: String): String? {
            // One byte past the cap, so an oversized body can be told apart from one that just fits.
            val buffer = peekBody(MAX_BODY_BYTES + 1)
            val bytes = buffer.bytes()
            val body = when {
                // Reading 8_388_609 bytes means the body is over the 8_388_608-byte cap.
                bytes.size > MAX_BODY_BYTES -> {
                    Log.w(
                        "ThirdPartyEmoteFetcher",
                        "$what: response exceeded the $MAX_BODY_BYTES B cap — rejected (not a network drop)",
                    )
                    return null
                }

                else -> String(bytes, buffer.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8)
            }
            return body
        }
    }
}
