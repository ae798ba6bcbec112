package unnamed

import java.util.function.UnaryOperator

/** A Twitch badge set and its image versions. */
class EmoteSet(@JvmField val setId: String, @JvmField val versions: ArrayList<EmoteVersion>)

class EmoteVersion(@JvmField val id: String, @JvmField val url4x: String?, @JvmField val url2x: String?, @JvmField val url1x: String?)

/** Twitch badge images of the joined room: "set/version" -> image URL, the channel's over the global ones. */
class ChatSession(@JvmField val global: List<EmoteSet> = emptyList(), @JvmField val channel: List<EmoteSet>? = null) {
    val isLoaded: Boolean get() = channel != null

    @JvmField
    val resources: Map<String, String> = LinkedHashMap<String, String>().also {
        ParseUtils.putHttpsUrls(it, global)
        if (channel != null) ParseUtils.putHttpsUrls(it, channel)
    }
}

/** Stores fetched badge sets: variant 0 the global ones, else the channel's. */
class BadgeUpdater(private val sets: List<*>, private val variant: Byte) : UnaryOperator<ChatSession> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(session: ChatSession): ChatSession =
        if (variant.toInt() == 0) ChatSession(sets as List<EmoteSet>, session.channel) else ChatSession(session.global, sets as List<EmoteSet>)
}
