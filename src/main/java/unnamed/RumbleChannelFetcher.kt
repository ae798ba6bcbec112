/*
 * Fetches a channel page through a shared OkHttp client with fixed timeouts. It rejects an id of
 * zero or below and turns a coroutine timeout into RumbleException.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient

object RumbleChannelFetcher {
    val client: OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(12, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .callTimeout(25, TimeUnit.SECONDS)
            .build()

    suspend fun fetchChannelPage(channelId: Long): String {
        if (channelId <= 0L) throw RumbleException("No Rumble channel id")
        return try {
            // If downloadChannelPage has not finished within 20 seconds, it is cancelled and
            // reported as "channel page: timed out".
            withTimeout(20_000L) {
                downloadChannelPage(channelId)
            }
        } catch (e: TimeoutCancellationException) {
            throw RumbleException("channel page: timed out")
        }
    }
}
