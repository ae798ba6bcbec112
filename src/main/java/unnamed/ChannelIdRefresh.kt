package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

/** What looking a YouTube handle up gives: its channel page, not found, or no answer. */
sealed interface ChannelPageResult
data class LookupFound(@JvmField val value: String) : ChannelPageResult
object LookupNotFound : ChannelPageResult
object LookupFailed : ChannelPageResult

/** Fetches the channel page of the YouTube [handle] (youtube.com/@handle). */
suspend fun TwitchChatParser.resolveChannel(handle: String): ChannelPageResult = withContext(Dispatchers.IO) {
    runCatching {
        client.newCall(Request.Builder().url("https://www.youtube.com/@" + handle.trim().removePrefix("@")).build()).execute().use {
            when {
                it.code == 404 -> LookupNotFound
                !it.isSuccessful -> LookupFailed
                else -> LookupFound(it.body?.string().orEmpty())
            }
        }
    }.getOrElse { if (it is kotlinx.coroutines.CancellationException) throw it else LookupFailed }
}

private val CHANNEL_ID = Regex("\"(?:channelId|externalId)\":\"(UC[\\w-]{22})\"")

/** The channel id (UC...) a YouTube channel page names, or null. */
fun extractChannelId(page: String): String? = CHANNEL_ID.find(page)?.groupValues?.get(1)

fun isBlankText(text: String?): Boolean = text.isNullOrBlank()

/** The first value of a flow. */
suspend fun <T> Flow<T>.collectEmotes(): T = first()

fun List<ChannelSource>.withChannelId(stream: ChannelSource, channelId: String?) = map { if (it == stream) it.copy(config = channelId) else it }
fun List<ChannelSource>.withoutChannelId(stream: ChannelSource) = withChannelId(stream, null)

private val channelIdsKey = stringPreferencesKey("youtube_channel_ids_json")

private fun parseIds(json: String?): Map<String, String> =
    runCatching { JSONObject(json ?: "{}").let { o -> o.keys().asSequence().associateWith { o.getString(it) } } }.getOrDefault(emptyMap())

private val AudioSourceApplier.channelIds get() = context!!.appDataStore.data.map { parseIds(it[channelIdsKey]) }

/** The chat sources of the monitored channels; a YouTube one carries the channel id found for its handle. */
val AudioSourceApplier.streamsFlow: Flow<List<ChannelSource>>
    get() = combine(AudioSourceApplier(context!!, 28).streams, channelIds) { items, ids ->
        items.filter { it.platform != Platform.CUSTOM }.map { ChannelSource(it.platform, it.handle, if (it.platform == Platform.YOUTUBE) ids[it.handle] else null) }
    }

/** The chat sources [sources], a YouTube one with the channel id stored for its handle, and only once one is. */
@Suppress("UNCHECKED_CAST")
fun AudioSourceApplier.withChannelIds(sources: Flow<Any?>): Flow<Any?> = combine(sources, channelIds) { list, ids ->
    (list as List<ChannelSource>).mapNotNull { if (it.platform != Platform.YOUTUBE) it else ids[it.channel]?.let { id -> it.copy(config = id) } }
}

/** Rewrites the chat sources through [transform]; what is kept is the YouTube channel id of each handle. */
suspend fun AudioSourceApplier.update(transform: (List<ChannelSource>) -> List<ChannelSource>) {
    val next = transform(streamsFlow.first())
    context!!.appDataStore.edit { prefs ->
        val ids = JSONObject()
        next.filter { it.platform == Platform.YOUTUBE && it.channelId != null }.forEach { ids.put(it.channel, it.channelId) }
        prefs[channelIdsKey] = ids.toString()
    }
}
