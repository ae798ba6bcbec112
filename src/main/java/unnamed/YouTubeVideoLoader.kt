/*
 * Resolves a video's API response body. A non-null store lookup for cacheKey and the TTL is
 * returned first. Otherwise the YouTube Data API videos endpoint is asked for snippet and
 * live-streaming details, and the body is stored with System.nanoTime().
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl

class YouTubeVideoLoader(
    private val store: VideoStore,
    private val cacheKey: String,
    ttlMs: Long,
    private val videoId: String,
    private val apiKey: String,
) {
    private val ttl: Long = ttlMs

    suspend fun load(): String? {
        val cached = store.lookup(ttl, cacheKey)
        if (cached != null) return cached

        val url = "https://www.googleapis.com/youtube/v3/videos".toHttpUrl()
            .newBuilder()
            .addQueryParameter("part", "snippet,liveStreamingDetails")
            .addQueryParameter("id", videoId)
            .addQueryParameter("key", apiKey)
            .build()
            .toString()
        // The request runs on the IO dispatcher. A null body is not cached, and null is returned.
        val body = withContext(Dispatchers.IO, BackgroundCall(url, store))
        if (body != null) {
            store.entries[cacheKey] = Pair(body, System.nanoTime())
            return body
        }
        return null
    }
}
