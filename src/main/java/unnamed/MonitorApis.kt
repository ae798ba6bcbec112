package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// The live-status lookups of the stream monitor and the add-channel form.

/** One monitored stream as the status check sees it. */
data class ChannelRef(@JvmField val id: String, @JvmField val platform: Platform, @JvmField val handle: String)

/** The add-channel form's progress. */
sealed interface ChannelFormState {
    object Idle : ChannelFormState
}

/** A channel lookup: found (display name, live title and viewers, null when offline), missing, or a failure to show. */
sealed interface KickResult {
    data class Found(val name: String, val title: String?, val viewers: Int?) : KickResult
    object Missing : KickResult
    data class Error(val message: String) : KickResult
}

sealed interface TwitchResult {
    data class Found(val name: String, val title: String?, val viewers: Int?) : TwitchResult
    object Missing : TwitchResult
    data class Error(val message: String) : TwitchResult
}

data class YoutubeChannel(val id: String, val title: String, val handle: String)

sealed interface YoutubeResult {
    data class Found(val channel: YoutubeChannel, val title: String?, val viewers: Int?) : YoutubeResult
    object Missing : YoutubeResult
    data class Error(val message: String) : YoutubeResult
}

/** The body of a GET (or a POST of [json]); null for a 404, an exception for another failure. */
internal fun HttpClient.fetchJson(url: String, headers: Map<String, String> = emptyMap(), json: String? = null): JSONObject? {
    val request = Request.Builder().url(url).apply {
        headers.forEach { (k, v) -> header(k, v) }
        if (json != null) post(json.toRequestBody("application/json".toMediaType()))
    }.build()
    newCall(request).execute().use { response ->
        if (response.code == 404) return null
        if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
        return JSONObject(response.body?.string() ?: "{}")
    }
}

private fun failure(e: Exception) = "Couldn't check the channel (${e.message ?: e.javaClass.simpleName})."

/** Kick channel lookups. */
class RumbleApi(private val client: HttpClient) {
    fun lookup(name: String): KickResult = try {
        val slug = name.trim().lowercase().removePrefix("@")
        val json = client.fetchJson("https://kick.com/api/v2/channels/$slug")
        if (json == null) KickResult.Missing else {
            val live = json.optJSONObject("livestream")?.takeIf { it.optBoolean("is_live", true) }
            KickResult.Found(json.optJSONObject("user")?.optString("username").orEmpty().ifBlank { slug },
                live?.optString("session_title"), live?.optInt("viewer_count"))
        }
    } catch (e: Exception) {
        KickResult.Error(failure(e))
    }
}

/** Twitch channel lookups over GQL. */
class TwitchApi(private val client: HttpClient) {
    fun lookup(name: String): TwitchResult = try {
        val login = name.trim().lowercase().removePrefix("@")
        val query = JSONObject().put("query", "query{user(login:${JSONObject.quote(login)}){displayName stream{title viewersCount}}}")
        val user = client.fetchJson("https://gql.twitch.tv/gql", mapOf("Client-ID" to "YOUR_TWITCH_CLIENT_ID"), query.toString())
            ?.optJSONObject("data")?.optJSONObject("user")
        if (user == null) TwitchResult.Missing else {
            val stream = user.optJSONObject("stream")
            TwitchResult.Found(user.optString("displayName").ifBlank { login }, stream?.optString("title"), stream?.optInt("viewersCount"))
        }
    } catch (e: Exception) {
        TwitchResult.Error(failure(e))
    }
}

/** YouTube channel lookups with the user's Data API key. */
internal fun HttpClient.youtubeChannel(handle: String, key: String): YoutubeChannel? {
    val h = handle.trim().removePrefix("@")
    val item = fetchJson("https://www.googleapis.com/youtube/v3/channels?part=snippet&forHandle=%40$h&key=$key")
        ?.optJSONArray("items")?.optJSONObject(0) ?: return null
    return YoutubeChannel(item.optString("id"), item.optJSONObject("snippet")?.optString("title").orEmpty(), h)
}

/** A Rumble poll: the live stream's state and ids, and the channel name. */
sealed interface RumbleState {
    data class Live(val title: String?, val viewers: Int?, val category: String?, val thumbnailUrl: String?, val watchUrl: String?, val startedAt: Long?) : RumbleState
    object Offline : RumbleState
}

class RumbleLiveStatus(@JvmField val state: RumbleState?, @JvmField val name: String?, @JvmField val liveId: String?, @JvmField val videoId: Long?)

object RumbleLiveApi {
    /** Reads the user's Rumble API URL: FetchSucceeded(body) or FetchFailed(reason). */
    fun fetch(client: HttpClient, url: String): RumbleFetchResult = try {
        client.newCall(Request.Builder().url(url).build()).execute().use { r ->
            val body = r.body?.string()
            when {
                r.code == 401 || r.code == 403 -> FetchFailed(UserRole.CREDENTIAL)
                !r.isSuccessful || body == null -> FetchFailed(UserRole.UNKNOWN)
                else -> FetchSucceeded(body)
            }
        }
    } catch (e: Exception) {
        FetchFailed(UserRole.UNKNOWN)
    }

    fun parse(fetched: FetchSucceeded): RumbleLiveStatus = try {
        val json = JSONObject(fetched.body)
        val live = RumbleMessageParser.findLiveStream(json)
        val name = RumbleMessageParser.optNonBlankString(json, "channel_name") ?: RumbleMessageParser.optNonBlankString(json, "username")
        val state = if (live == null) RumbleState.Offline else RumbleState.Live(
            RumbleMessageParser.optNonBlankString(live, "title"), live.optInt("watching_now"),
            live.optJSONObject("categories")?.optJSONObject("primary")?.optString("title"), null, null,
            RumbleMessageParser.optNonBlankString(live, "created_on")?.let { ChatMessageUtils.parseTimestamp(it) },
        )
        // The channel id comes from the channel JSON's parse (LoaderContinuation mode 4); refreshStatus reads its page.
        val info = LoaderContinuation(ChannelPayload(fetched.body), null, 4.toByte()).invokeSuspend(Unit) as ChannelInfo
        RumbleLiveStatus(state, name, live?.let { RumbleMessageParser.optNonBlankString(it, "id") }, info.channelId)
    } catch (e: Exception) {
        RumbleLiveStatus(null, null, null, null)
    }
}

typealias RumbleTitleException = RumbleException

object RumbleTitleFetcher {
    /** The HLS URL of the live stream of Rumble channel [videoId], read from its channel page. */
    suspend fun fetchTitle(videoId: Long): String = RumbleChannelFetcher.fetchChannelPage(videoId)
}

/** The HTTP client the YouTube checks share. */
class ApiSession(@JvmField val client: HttpClient)

/** The stream monitor's status tile, in the monitor's terms. */
fun TileLiveInfo(
    live: Boolean?, title: String?, viewers: Int?, name: String? = null, category: String? = null, thumbnailUrl: String? = null,
    watchUrl: String? = null, startedAt: Long? = null, titleChanges: Int? = null, checkFailureRole: UserRole? = null,
) = TileLiveInfo(live, viewers, startedAt, watchUrl, checkFailureRole, null, null, null, null, titleChanges).also { it.title = title }

/** An https URL from the user's input (a bare host gets https://), or null. */
fun normalizeHttpsUrl(url: String): String? {
    val trimmed = url.trim()
    val full = if ("://" in trimmed) trimmed else "https://$trimmed"
    return full.takeIf { it.startsWith("https://", true) && UrlChecks.isValid(it) }
}

/** What the YouTube lookups keep: nothing beyond the client. */
typealias Store = Any

/** A channel's name to show: its title, or its handle. */
fun AccountService.Companion.displayName(channel: YoutubeChannel): String = channel.title.ifBlank { "@${channel.handle}" }

/** Checks that a YouTube handle exists, from its channel page. */
fun AccountService.checkChannel(name: String): YoutubeResult = try {
    val handle = name.trim().removePrefix("@")
    client.newCall(Request.Builder().url("https://www.youtube.com/@$handle").build()).execute().use { r ->
        when {
            r.code == 404 -> YoutubeResult.Missing
            !r.isSuccessful -> YoutubeResult.Error("Couldn't check the channel (HTTP ${r.code}).")
            else -> {
                val title = Regex("<meta property=\"og:title\" content=\"([^\"]*)\"").find(r.body?.string().orEmpty())?.groupValues?.get(1)
                YoutubeResult.Found(YoutubeChannel("", title.orEmpty(), handle), null, null)
            }
        }
    }
} catch (e: Exception) {
    YoutubeResult.Error(failure(e))
}

private val liveStores = java.util.WeakHashMap<AccountService, ChannelStore>()

/** A YouTube channel's live stream (title and viewers) with the user's API key, waiting at most [timeoutMs]; without a key from the channel's live page. */
suspend fun AccountService.fetchLiveStatus(handle: String, apiKey: String, timeoutMs: Long): YoutubeResult =
    kotlinx.coroutines.withTimeoutOrNull(timeoutMs) {
        if (apiKey.isBlank()) {
            val store = synchronized(liveStores) { liveStores.getOrPut(this@fetchLiveStatus) { ChannelStore(this@fetchLiveStatus) } }
            @Suppress("UNCHECKED_CAST")
            return@withTimeoutOrNull when (val live = (LiveStatusFetcher(store, handle, 0L, "", handle, null) as suspend (kotlinx.coroutines.CoroutineScope) -> Any?)(this)) {
                is LiveStatusFound -> YoutubeResult.Found(YoutubeChannel("", "", handle.trim().removePrefix("@")), live.title.orEmpty(), live.viewers)
                is LiveStatusError -> YoutubeResult.Error(live.message)
                else -> YoutubeResult.Found(YoutubeChannel("", "", handle.trim().removePrefix("@")), null, null)
            }
        }
        try {
            val channel = client.youtubeChannel(handle, apiKey) ?: return@withTimeoutOrNull YoutubeResult.Missing
            val live = client.fetchJson("https://www.googleapis.com/youtube/v3/search?part=snippet&channelId=${channel.id}&eventType=live&type=video&key=$apiKey")
                ?.optJSONArray("items")?.optJSONObject(0)
            val videoId = live?.optJSONObject("id")?.optString("videoId")
            val viewers = videoId?.let {
                client.fetchJson("https://www.googleapis.com/youtube/v3/videos?part=liveStreamingDetails&id=$it&key=$apiKey")
                    ?.optJSONArray("items")?.optJSONObject(0)?.optJSONObject("liveStreamingDetails")?.optString("concurrentViewers")?.toIntOrNull()
            }
            YoutubeResult.Found(channel, live?.optJSONObject("snippet")?.optString("title"), viewers)
        } catch (e: Exception) {
            YoutubeResult.Error(failure(e))
        }
    } ?: YoutubeResult.Error("The YouTube check timed out.")

/** The YouTube session of the app's shared HTTP client. */
val com.meldenor.bro.BroApplication.apiSession get() = ApiSession(dependencies.httpClient)

/** A user's counter and when it was read. */
data class UserProfile(@JvmField val username: String, @JvmField val count: Long, @JvmField val time: Long)

/** What a counter lookup answered: a value found, or nothing. */
sealed interface ValueWrapper
data class FoundValue(@JvmField val count: Long, @JvmField val time: Long) : ValueWrapper

object ResponseParser {
    /** A {"count", "time"} answer; null for anything else. */
    fun parse(body: String): ValueWrapper? =
        runCatching { JSONObject(body).takeIf { it.has("count") }?.let { FoundValue(it.getLong("count"), it.optLong("time")) } }.getOrNull()
}

/** Whether [username] is a valid handle. */
class CheckRequest(private val time: Long, completion: Any?, private val service: AccountService, private val username: String, private val query: String) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = AccountService.USERNAME_PATTERN.matches(username.trim())
}

/** The answer of the counter URL [query] for [username] (read since [time]), or null. */
class LookupRequest(private val time: Long, completion: Any?, private val service: AccountService, private val query: String, private val username: String) :
    suspend (kotlinx.coroutines.CoroutineScope) -> String? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): String? = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val url = okhttp3.HttpUrl.Companion.run { query.toHttpUrlOrNull() }?.newBuilder()?.addQueryParameter("user", username)
            ?.addQueryParameter("since", time.toString())?.build() ?: return@withContext null
        service.client.newCall(Request.Builder().url(url).build()).execute().use { if (it.isSuccessful) it.body?.string() else null }
    }
}

/** A Rumble channel: its name, live state, live stream id and channel id. */
class ChannelInfo(@JvmField val channelName: String?, @JvmField val status: StreamStatus?, @JvmField val liveStreamId: String?, @JvmField val channelId: Long?) {
    val id get() = channelId
}

/** The import screen's states by the names the reset step uses. */
object ImportStatus {
    @JvmField val NONE: ImportState = ImportState.Idle
}
