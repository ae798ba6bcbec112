package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

/** What a Kick channel lookup gives. */
sealed interface ChannelLookupResult
data class ChannelFound(@JvmField val channel: KickChannel) : ChannelLookupResult
object ChannelNotFound : ChannelLookupResult
object ChannelLookupFailed : ChannelLookupResult

/** A Kick channel: its user id (the third-party emote services key Kick channels by it) and the channel object as Kick sent it. */
data class KickChannel(@JvmField val id: String?, @JvmField val details: JSONObject)

fun interface ChannelCallback {
    fun onResult(details: Any?)
}

/** Looks a Kick channel up by name (GET /api/v2/channels/{name}) over the connector's 15 s client. */
class ChatLookup(private val name: String, private val connector: KickChatConnector, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val request = Request.Builder().url("https://kick.com/api/v2/channels/" + name.trim().lowercase().removePrefix("@"))
            .header("Accept", "application/json").build()
        return (connector.fallback as HttpClient).newCall(request).execute().use { response ->
            when {
                response.code == 404 -> ChannelNotFound
                !response.isSuccessful -> ChannelLookupFailed
                else -> {
                    val json = JSONObject(KickChatConnector.readBodyCapped(HttpResponse(response), "kick channel") ?: return@use ChannelLookupFailed)
                    val id = (json.opt("user_id") ?: json.optJSONObject("user")?.opt("id"))?.toString()
                    ChannelFound(KickChannel(id, json))
                }
            }
        }
    }
}

/** The connector's lookup block: runs [ChatLookup] on the IO dispatcher; a failure gives [ChannelLookupFailed]. */
class ConnectorBlock(private val connector: KickChatConnector, private val name: String, completion: Any?, private val kind: Byte) : suspend () -> Any? {
    override suspend fun invoke(): Any? = withContext(Dispatchers.IO) {
        runCatching { ChatLookup(name, connector, null, kind)(this) }.getOrElse { if (it is kotlinx.coroutines.CancellationException) throw it else ChannelLookupFailed }
    }
}
