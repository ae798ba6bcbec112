package unnamed

import io.grpc.Status
import io.grpc.StatusRuntimeException
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

// The YouTube chat job's parts (QuotaRetryJob): the video lookup, the gRPC stream and its errors.

/** Where a YouTube chat job sends its events. */
class StreamSession(@JvmField val events: SendChannel<ChatEvent>)

/** The YouTube clients: the video lookup over HTTPS and the live chat stream over gRPC. */
class StreamClient(@JvmField val resolver: VideoResolver, @JvmField val api: YouTubeApi) {
    /** The same clients, with the stream calls made under [apiKey]. */
    fun withKey(apiKey: String) = StreamClient(resolver, YouTubeApi(apiKey))
}

/** The live chat stream calls, made under [apiKey] over the shared gRPC channel. */
class YouTubeApi(@JvmField val apiKey: String)

/** Looks a video up in the YouTube Data API (its live chat id and title). */
class VideoResolver(private val client: OkHttpClient) {
    /** The answer's body (an error answer too, for its reason), or null when there was none within [timeoutMs]. */
    suspend fun fetch(videoId: String, apiKey: String, timeoutMs: Long): String? = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url("https://www.googleapis.com/youtube/v3/videos?part=snippet,liveStreamingDetails&id=$videoId&key=$apiKey").build()
        runCatching {
            client.newBuilder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build().newCall(request).execute().use { it.body?.string() }
        }.getOrNull()
    }
}

/** A resolved video: its live chat id (null when it is not live) and title. */
class ResolvedVideo(@JvmField val id: String?, @JvmField val title: String?)

/** The lookup answer: the video (null when absent or unreadable) and the API's error reason, if any. */
fun parseResolveResponse(body: String): Pair<ResolvedVideo?, String?> {
    val json = runCatching { JSONObject(body) }.getOrNull() ?: return Pair(null, null)
    json.optJSONObject("error")?.let { error ->
        val reason = error.optJSONArray("errors")?.optJSONObject(0)?.optString("reason")
        return Pair(null, reason?.ifBlank { null } ?: error.optString("message"))
    }
    val item = json.optJSONArray("items")?.optJSONObject(0) ?: return Pair(null, null)
    val chatId = item.optJSONObject("liveStreamingDetails")?.optString("activeLiveChatId")?.ifBlank { null }
    return Pair(ResolvedVideo(chatId, item.optJSONObject("snippet")?.optString("title")?.ifBlank { null }), null)
}

enum class ErrorKind { TRANSIENT, QUOTA, OTHER_ERROR }
typealias StatusCode = Status.Code

/** The live chat stream ended: the chat id is no longer good. */
class StreamClosedException : Exception("live chat stream closed")

/** The live chat stream failed with [status]. */
class StreamStatusException(@JvmField val status: Status, @JvmField val kind: ErrorKind) : Exception(status.toString())

/** The chat lines of the live chat [id] from [resumeToken] on; ends in StreamClosedException or StreamStatusException. */
fun openStream(api: YouTubeApi, source: String, id: String, resumeToken: String?): Flow<Any?> = flow {
    try {
        channelFlow<ChatMessage> { ChatHistoryLoader2(YouTubeGrpc.channel, api.apiKey, id, resumeToken, ZoneId.systemDefault())(this) }.collect { emit(it) }
    } catch (e: StatusRuntimeException) {
        val quota = e.status.code == Status.Code.RESOURCE_EXHAUSTED || e.status.description.orEmpty().contains("quota", true)
        val transient = e.status.code in setOf(Status.Code.UNAVAILABLE, Status.Code.DEADLINE_EXCEEDED, Status.Code.INTERNAL, Status.Code.UNKNOWN, Status.Code.ABORTED)
        throw StreamStatusException(e.status, if (quota) ErrorKind.QUOTA else if (transient) ErrorKind.TRANSIENT else ErrorKind.OTHER_ERROR)
    }
    throw StreamClosedException()
}

/** Sends each streamed line to the session; the first after a (re)connect also reports the source connected. */
class StreamCollector(
    private val session: StreamSession, private val attempts: Ref.IntRef, private val invalidated: Ref.BooleanRef, private val client: StreamClient,
    private val apiKey: String, private val counter: Ref.IntRef, private val resumeToken: Ref.ObjectRef<String?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (invalidated.element) {
            invalidated.element = false
            attempts.element = 0
            session.events.send(StatusEvent(Connected))
        }
        session.events.send(ChatEventWrapper(value as ChatMessage))
    }
}
