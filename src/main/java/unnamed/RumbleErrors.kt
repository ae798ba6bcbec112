package unnamed

/** A Rumble channel page or live stream lookup that gave no usable answer. */
class RumbleException(message: String) : java.io.IOException(message)
typealias StreamError = RumbleException

/** The HLS URL of the Rumble channel's live stream, read from its channel page. */
suspend fun downloadChannelPage(channelId: Long): String = try {
    LiveStreamUrlFetcher(channelId).fetch()
} catch (e: java.io.IOException) {
    // A failed request is a failed channel page lookup too, so the monitor's catch sees it.
    throw e as? RumbleException ?: RumbleException("channel page: ${e.message}")
}
