package unnamed

import unnamed.EmoteParser.parseBttvEmotes
import unnamed.EmoteParser.parseSevenTvEmotes as parseEmoteArray

import kotlinx.coroutines.withContext
import org.json.JSONObject

class EmoteSetFetcher(
    private val platformType: String,
    private val emoteFetcher: EmoteRepository,
    private val channelId: String
) {
    /**
     * Fetches the cached emotes of a twitch or youtube channel
     * @return the emotes, or an empty list for any other platform
     */
    suspend fun fetchChannelEmotes(): List<Emote> =
        when (platformType) {
            "twitch", "youtube" -> withContext(emoteFetcher.dispatcher) { fetchCachedEmotes() }
            else -> emptyList()
        }

    /**
     * Fetches the emote set of the channel's user
     * @return the emotes, or an empty list when nothing could be loaded
     */
    suspend fun fetchEmoteSets(): List<Emote> {
        // The platform and channel id are inserted into the path as they are.
        val requestUrl = "${emoteFetcher.usersBaseUrl}/users/$platformType/$channelId"
        val response = withContext(emoteFetcher.dispatcher) { emoteFetcher.fetchText(requestUrl, false) }

        return if (response != null) {
            // Any JSON parsing failure yields an empty list instead of an exception.
            runCatching {
                // A missing or non-object "emote_set" gives null, which is passed on to
                // parseEmoteArray.
                val json = JSONObject(response).optJSONObject("emote_set")
                parseEmoteArray(json?.optJSONArray("emotes"))
            }.getOrDefault(emptyList())
        } else {
            emptyList()
        }
    }

    /**
     * Fetches the cached channel and shared emotes of the channel
     * @return the emotes, or an empty list when nothing could be loaded
     */
    suspend fun fetchCachedEmotes(): List<Emote> {
        val baseUrl = emoteFetcher.cachedBaseUrl
        val requestUrl = "$baseUrl/cached/users/$platformType/$channelId"
        val response = withContext(emoteFetcher.dispatcher) { emoteFetcher.fetchText(requestUrl, false) }

        return if (response != null) {
            runCatching {
                val json = JSONObject(response)

                // get channelEmotes and sharedEmotes, combine them
                val channelEmotesArray = json.optJSONArray("channelEmotes")
                // optJSONArray returns null when the key is missing or holds no array.
                val sharedEmotesArray = json.optJSONArray("sharedEmotes")
                val channelEmotes = parseBttvEmotes(channelEmotesArray)
                val sharedEmotes = parseBttvEmotes(sharedEmotesArray)

                // Channel emotes come before shared ones, and duplicates are kept.
                channelEmotes + sharedEmotes
            }.getOrDefault(emptyList())
        } else {
            emptyList()
        }
    }
}
