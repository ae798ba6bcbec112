package unnamed

import java.net.URLEncoder

/** The update check's owner as FetchTask kinds 4 and 5 drive it: a one-shot gate and a running flag. */
abstract class UpdateController {
    @JvmField val gate = CheckGate()
    abstract fun setRunning(running: Boolean)
    abstract fun start()
}

class CheckGate {
    @JvmField var disabled = false
    @JvmField var started = false
}

/** An update-check state that carries why it ended; a [RetryReason] reason marks it as transient. */
open class StateWithReason(@JvmField val reason: Any?)
interface RetryReason

/** Kick channel check (FetchTask kind 6). */
class KickClient(@JvmField val httpClient: HttpClient) {
    companion object { @JvmField val CHANNEL_PATTERN = Regex("[a-z0-9_-]{1,25}") }
}
data class KickLookupError(@JvmField val message: String)

/** Twitch live check (FetchTask kind 11): channel lookup, playback token, then the HLS playlist. */
abstract class TwitchClient(@JvmField val httpClient: HttpClient) {
    abstract fun lookupChannel(login: String): ChannelLookupResult
    abstract fun fetchAccessToken(login: String): AccessTokenResult
    companion object {
        @JvmField val CHANNEL_PATTERN = Regex("[a-z0-9_]{3,25}")
        @JvmStatic fun buildPlaylistUrl(login: String, token: String) =
            "https://usher.ttvnw.net/api/channel/hls/$login.m3u8?allow_source=true&token=" + URLEncoder.encode(token, "UTF-8")
    }
}
object ChannelOffline
sealed interface AccessTokenResult
data class AccessTokenReceived(@JvmField val token: String) : AccessTokenResult
object AccessTokenFailed : AccessTokenResult
object AccessTokenRejected : AccessTokenResult
data class TwitchLiveStream(@JvmField val url: String, @JvmField val id: String?, @JvmField val name: String?)
data class TwitchCheckError(@JvmField val message: String)
object TwitchOffline

/** FetchTask kind 13's owner: the client its GETs go through. */
class RemoteFetcher(@JvmField val httpClient: HttpClient)
