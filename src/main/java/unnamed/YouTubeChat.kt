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

/** Where a YouTube chat job of the channel [source] sends its events. */
class StreamSession(@JvmField val events: SendChannel<ChatEvent>, @JvmField val source: String)

/** The YouTube clients: the video lookup over HTTPS and the live chat stream over gRPC. */
class StreamClient(@JvmField val resolver: VideoResolver, @JvmField val api: YouTubeApi) {
    /** The same clients, with the stream calls made under [apiKey]. */
    fun withKey(apiKey: String) = StreamClient(resolver, YouTubeApi(apiKey))
}

/** The live chat stream calls, made under [apiKey] over the shared gRPC channel. */
class YouTubeApi(@JvmField val apiKey: String)

/** Looks up the live video of a channel in the YouTube Data API (its live chat id and title). */
class VideoResolver(private val client: OkHttpClient) {
    /**
     * The videos answer of [channelId]'s live video, else the search answer (an error answer too, for its reason),
     * or null when there was none within [timeoutMs].
     */
    suspend fun fetch(channelId: String, apiKey: String, timeoutMs: Long): String? = withContext(Dispatchers.IO) {
        val timed = client.newBuilder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build()
        fun get(url: String) = timed.newCall(Request.Builder().url(url).build()).execute().use { it.body?.string() }
        runCatching {
            val search = get("https://www.googleapis.com/youtube/v3/search?part=snippet&channelId=$channelId&eventType=live&type=video&key=$apiKey")
            val videoId = search?.let { JSONObject(it).optJSONArray("items")?.optJSONObject(0)?.optJSONObject("id")?.optString("videoId") }
            if (videoId.isNullOrBlank()) search else get("https://www.googleapis.com/youtube/v3/videos?part=snippet,liveStreamingDetails&id=$videoId&key=$apiKey")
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
        channelFlow<Any?> { ChatHistoryLoader2(YouTubeGrpc.channel, api.apiKey, id, resumeToken, ZoneId.systemDefault())(this) }.collect { emit(it) }
    } catch (e: StatusRuntimeException) {
        val quota = e.status.code == Status.Code.RESOURCE_EXHAUSTED || e.status.description.orEmpty().contains("quota", true)
        val transient = e.status.code in setOf(Status.Code.UNAVAILABLE, Status.Code.DEADLINE_EXCEEDED, Status.Code.INTERNAL, Status.Code.UNKNOWN, Status.Code.ABORTED)
        throw StreamStatusException(e.status, if (quota) ErrorKind.QUOTA else if (transient) ErrorKind.TRANSIENT else ErrorKind.OTHER_ERROR)
    }
    throw StreamClosedException()
}

/**
 * Sends each streamed batch to the session through the history collector (the first batch after a (re)connect is
 * the chat's history, marked by a divider) and keeps its page token as the resume token; the first batch after a
 * (re)connect also reports the source connected.
 */
@Suppress("UNCHECKED_CAST")
class StreamCollector(
    private val session: StreamSession, private val attempts: Ref.IntRef, private val invalidated: Ref.BooleanRef, private val client: StreamClient,
    private val apiKey: String, private val counter: Ref.IntRef, private val resumeToken: Ref.ObjectRef<String?>,
) : FlowCollector<Any?> {
    private val cursor = Emitter().apply { value = resumeToken.element }
    private val dividers = CountHolder().apply { value = counter.element }
    private val history = HistoryDividerCollector(
        session.events as ChatScope, CountHolder().apply { value = -1 }, FlagHolder().apply { value = invalidated.element }, ChatLogger(), session.source, dividers, cursor,
    )

    override suspend fun emit(value: Any?) {
        if (invalidated.element) {
            invalidated.element = false
            attempts.element = 0
            session.events.send(StatusEvent(Connected))
        }
        try {
            history.emit(value)
        } catch (e: HistoryException) {
            throw StreamClosedException()
        } finally {
            resumeToken.element = cursor.value as String?
            counter.element = dividers.value
        }
    }
}
