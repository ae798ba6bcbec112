package unnamed

import kotlinx.coroutines.coroutineScope

/** A third-party emote as the emote loaders keep it, and a row of a tab's code -> emote map. */
typealias CachedThirdPartyEmote = Emote
typealias EmoteRow = Emote

/** Loads a chat tab's third-party emotes through [engine]'s emote repository. */
class ThirdPartyEmoteLoader(@JvmField val engine: ChatEngine) {
    @JvmField val repository: EmoteRepository = engine.thirdPartyEmoteApi

    /** The 7TV and BTTV emotes of the channel [name]d, its platform id looked up first; none when it can't be found. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadChannelEmotes(platform: Platform, name: String?): List<Emote> =
        if (name == null) emptyList() else engine.resolveEmoteIds(platform, name) as? List<Emote> ?: emptyList()

    /** Code -> emote; a channel emote replaces a global one with the same code. */
    @Suppress("UNCHECKED_CAST")
    fun buildEmoteMap(global: List<Emote>, channel: List<Emote>): Map<String, Emote> = EmoteParser.mergeByKey(global, channel) as Map<String, Emote>
}

/** The 7TV (EmoteFetcher kind 1) and BTTV (kind 0) global emotes; a provider that gives nothing adds none. */
@Suppress("UNCHECKED_CAST")
suspend fun EmoteRepository.loadGlobalEmotes(): List<Emote> = coroutineScope {
    EmoteFetcher(this@loadGlobalEmotes, 1)(this) as List<Emote> + EmoteFetcher(this@loadGlobalEmotes, 0)(this) as List<Emote>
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
