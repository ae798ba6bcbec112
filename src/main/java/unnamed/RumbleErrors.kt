package unnamed

/** A Rumble channel page or live stream lookup that gave no usable answer. */
class RumbleException(message: String) : java.io.IOException(message)
typealias StreamError = RumbleException

/** The HLS URL of the Rumble channel's live stream, read from its channel page. */
suspend fun downloadChannelPage(channelId: Long): String = LiveStreamUrlFetcher(channelId).fetch()
