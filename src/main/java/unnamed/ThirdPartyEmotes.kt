package unnamed

import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** A third-party emote as the emote loaders keep it, and a row of a tab's code -> emote map. */
typealias CachedThirdPartyEmote = Emote
typealias EmoteRow = Emote

/** Loads a chat tab's third-party emotes from [repository]. */
class ThirdPartyEmoteLoader(@JvmField val repository: EmoteRepository) {
    /** The channel's 7TV and BTTV emotes; none without a channel id. */
    suspend fun loadChannelEmotes(platform: Platform, channelId: String?): List<Emote> =
        if (channelId == null) emptyList() else repository.loadEmoteSet(platform.name.lowercase(), channelId)

    /** Code -> emote; a channel emote replaces a global one with the same code. */
    @Suppress("UNCHECKED_CAST")
    fun buildEmoteMap(global: List<Emote>, channel: List<Emote>): Map<String, Emote> = EmoteParser.mergeByKey(global, channel) as Map<String, Emote>
}

/** The 7TV and BTTV global emotes; a provider that gives nothing adds none. */
suspend fun EmoteRepository.loadGlobalEmotes(): List<Emote> = withContext(dispatcher) {
    val sevenTv = fetchText("$usersBaseUrl/emote-sets/global", false)
    val bttv = fetchText("$cachedBaseUrl/cached/emotes/global", false)
    runCatching { EmoteParser.parseSevenTvEmotes(JSONObject(sevenTv!!).optJSONArray("emotes")) }.getOrDefault(emptyList()) +
        runCatching { EmoteParser.parseBttvEmotes(JSONArray(bttv!!)) }.getOrDefault(emptyList())
}

/** A channel's emotes of both providers, from the repository's cache. */
@Suppress("UNCHECKED_CAST")
suspend fun EmoteRepository.loadEmoteSet(platformKey: String, channelId: String): List<Emote> =
    getCached(platformKey, channelId) as? List<Emote> ?: emptyList()

/** The channel user's 7TV emote set. */
suspend fun EmoteRepository.fetchProviderEmotes(platformKey: String, channelId: String): List<Emote> =
    EmoteSetFetcher(platformKey, this, channelId).fetchEmoteSets()

/** The channel's BTTV channel and shared emotes. */
suspend fun EmoteRepository.fetchPlatformEmotes(platformKey: String, channelId: String): List<Emote> =
    EmoteSetFetcher(platformKey, this, channelId).fetchCachedEmotes()
