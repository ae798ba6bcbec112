/*
 * Finds the HLS stream URL of a channel's live video by scraping its channel page. The page is
 * fetched through the shared OkHttp client. The embedded videos-grid JSON is then parsed, the
 * first item whose livestream_status is 2 is chosen, and its first matching hls entry is returned.
 * Each check that fails throws StreamError with a message naming that step, while network errors
 * surface as IOException.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LiveStreamUrlFetcher(private val channelId: Long) {

    suspend fun fetch(): String {
        val request = Request.Builder()
            .url("https://rumble.com/c/c-$channelId")
            .header(
                "User-Agent",
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0 Safari/537.36"
            )
            .build()
        val body = suspendCancellableCoroutine<String> { continuation ->
            val call = RumbleChannelFetcher.client.newCall(request)
            // Cancelling the coroutine cancels the HTTP call.
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read whatever the status code, and a missing body becomes an
                    // empty string; use closes the response afterwards.
                    response.use { continuation.resume(it.body?.string().orEmpty()) }
                }
            })
        }
        // The first capture group of VIDEOS_GRID_PATTERN holds the JSON block.
        val match = RumbleMessageParser.VIDEOS_GRID_PATTERN.find(body)
        val json = match?.groupValues?.get(1)?.trim()
        if (json == null || json.isBlank()) {
            throw StreamError("channel page: no rum-videos-grid JSON block")
        }

        val items = try {
            JSONObject(json)
        } catch (e: Exception) {
            // Malformed JSON surfaces as StreamError like the other content checks.
            throw StreamError("channel page: rum-videos-grid block was not JSON")
        }.optJSONArray("items")
            ?: throw StreamError("channel page: no items array")

        // optJSONObject yields null for entries that are not objects, and those never pass the
        // status test.
        val live = List(items.length(), items::optJSONObject)
            .firstOrNull { it?.optInt("livestream_status", -1) == 2 }
            ?: throw StreamError("channel page: no live item")

        val videos = live.optJSONArray("videos")
        var hls: String? = null
        // A missing videos array falls through to the final throw.
        if (videos != null) {
            var index = 0
            while (index < videos.length()) {
                val video = videos.optJSONObject(index)
                if (video != null && video.optString("type") == "hls") {
                    val url = video.optString("url")
                    // Only the first hls entry whose url matches HLS_URL_PATTERN is returned.
                    if (RumbleMessageParser.HLS_URL_PATTERN.matches(url)) {
                        hls = url
                        break
                    }
                }
                index++
            }
        }

        return hls ?: throw StreamError("channel page: live item has no HLS url")
    }

}
