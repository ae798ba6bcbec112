package unnamed

import java.net.URI

/** A monitored channel or custom stream (kept as JSON: id, url, label, platform, channel). */
data class StreamItem(
    @JvmField val streamId: String,
    /** The channel's display name, or the URL of a custom stream. */
    @JvmField val displayName: String,
    @JvmField val label: String,
    @JvmField val platform: Platform,
    @JvmField val handle: String,
) {
    // The names the stored JSON and the chat sources use.
    val channel get() = handle
    val config get() = displayName
    val id get() = streamId
    val channelOrUrl get() = streamId

    companion object {
        /** Copy with a new display name (mask bit 1 clear) or label (mask bit 2 clear). */
        @JvmStatic
        fun copyWith(item: StreamItem, displayName: String?, label: String?, mask: Int) = item.copy(
            displayName = if (mask and 2 == 0) displayName!! else item.displayName,
            label = if (mask and 4 == 0) label!! else item.label,
        )
    }
}

typealias SourceConfig = StreamItem

/** One chat source: the platform, the channel and, for YouTube, the video id from its URL. */
data class ChannelSource(@JvmField val platform: Platform, @JvmField val channel: String, @JvmField val config: Any?) {
    /** The chat key the source's lines, state and title are kept under, e.g. "KICK:somechannel". */
    fun key(): String = "${platform.name}:$channel"
    fun convert(): String = key()
    val channelName get() = channel
    val channelId get() = config as String?
    val kind get() = platform
}
typealias SourceKey = ChannelSource
typealias ChatSource = ChannelSource

/** A settings set, kept in its stored order. */
class OrderedSelection(@JvmField val items: Set<String>) {
    companion object {
        @JvmStatic
        fun of(set: Set<*>) = OrderedSelection(set.mapTo(LinkedHashSet()) { it.toString() })
    }
}

enum class MediaType {
    AUDIO_ONLY, OVERLAY;

    companion object {
        @JvmField
        val ENTRIES: List<MediaType> = entries
    }
}

enum class CornerPosition {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT;

    companion object {
        @JvmField
        val ENTRIES: List<CornerPosition> = entries
    }
}

/** A web audio/video source shown in a hidden or overlaid WebView. */
data class MediaTrack(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val enabled: Boolean,
    @JvmField val type: MediaType,
    @JvmField val xFrac: Float,
    @JvmField val yFrac: Float,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val zOrder: Int,
    @JvmField val customCss: String,
    @JvmField val audioMuted: Boolean,
    @JvmField val corner: CornerPosition?,
    @JvmField val marginH: Int,
    @JvmField val marginV: Int,
) {
    companion object {
        /** Copy with a new box: position, size and margins. */
        @JvmStatic
        fun copy(track: MediaTrack, unused: Boolean, xFrac: Float, yFrac: Float, width: Int, height: Int, marginH: Int, marginV: Int, mask: Int) =
            track.copy(xFrac = xFrac, yFrac = yFrac, width = width, height = height, marginH = marginH, marginV = marginV)
    }
}

object UrlChecks {
    /** An absolute http(s) URL with a host. */
    @JvmStatic
    fun isValid(url: String): Boolean = runCatching {
        val uri = URI(url)
        (uri.scheme.equals("https", true) || uri.scheme.equals("http", true)) && !uri.host.isNullOrEmpty()
    }.getOrDefault(false)
}

object SourceValidator {
    /** A source has a channel, and a YouTube source also its video URL. */
    @JvmStatic
    fun isComplete(source: StreamItem): Boolean =
        source.handle.isNotBlank() && (source.platform != Platform.YOUTUBE || source.displayName.isNotBlank())
}

object ConfigParser {
    /** The video id of a YouTube embed or watch URL, or null. */
    @JvmStatic
    fun parse(url: String): String? =
        Regex("(?:embed/|v=|youtu\\.be/)([A-Za-z0-9_-]{6,})").find(url)?.groupValues?.get(1)
}

/** A Kick channel's chat room: its ids and the subscriber badge images. */
class ChannelConfig(@JvmField val chatroomId: Long, @JvmField val channelId: Long, @JvmField val items: List<SubscriberBadge>)

/** Outcome of looking up a Kick channel before connecting. */
sealed interface ConnectResult
object ConnectFailure : ConnectResult
class ConnectSuccess(@JvmField val info: ChannelConfig) : ConnectResult
