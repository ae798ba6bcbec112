package unnamed

import android.util.Log

/** Control and invisible characters become spaces. */
fun String.cleanControlChars(): String = ChatMessageUtils.controlCharPattern.replace(this, " ")

fun String.truncateCleaned(maxLength: Int): String = ChatMessageUtils.truncateCleaned(maxLength, this)

@Suppress("UNCHECKED_CAST")
fun MutableList<MessageSegment>.trimWhitespace(): List<MessageSegment> = ChatMessageUtils.trimWhitespace(this) as List<MessageSegment>

fun List<MessageSegment>.toPlainText(): String = ChatMessageUtils.plainText(this)

/** Appends text as a tag within the remaining character budget. */
fun appendTruncated(cap: CountHolder, parts: MutableList<MessageSegment>, text: String, fromEmote: Boolean) =
    ParseUtils.appendTruncated(cap, parts as ArrayList<*>, text, fromEmote)

/** The budget left, under the name the Twitch parser uses. */
var CountHolder.remaining: Int
    get() = value
    set(v) {
        value = v
    }

/** Debug log of a chat connection. */
inline fun kotlinx.coroutines.CoroutineScope.d(tag: String, message: () -> String) {
    Log.d(tag, message())
}

/** Where the Twitch chat WebSocket connects. */
object IrcConfig {
    @JvmStatic
    fun requireUrl(): String = "wss://irc-ws.chat.twitch.tv:443"
}

/** IRC line syntax: [@tags] [:prefix] COMMAND [params] [:trailing]. */
object IrcMessageParser {
    @JvmField
    val LINE_PATTERN = Regex("^(?:@(\\S+) )?(?::(\\S+) )?(\\S+)(?: (.*))?$")
}

typealias TwitchChatConnector = TwitchChatParser
typealias TwitchChatListener = TwitchChatReader
