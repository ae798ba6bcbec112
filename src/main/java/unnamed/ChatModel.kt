package unnamed

import android.util.Log
import kotlinx.coroutines.channels.SendChannel

/** The platform a channel, tab or chat line belongs to; ordinals are used by the screens and sources. */
enum class Platform(@JvmField val label: String) {
    KICK("Kick"), TWITCH("Twitch"), YOUTUBE("YouTube"), RUMBLE("Rumble"), CUSTOM("Custom URL");

    companion object {
        @JvmField
        val allEntries: List<Platform> = entries
    }
}

/** Size of the chat text; stored by name. */
enum class ChatTextSize(@JvmField val label: String, @JvmField val scale: Float) {
    SMALL("Small", 0.85f), MEDIUM("Medium", 1f), LARGE("Large", 1.2f), EXTRA_LARGE("Extra large", 1.4f)
}

/** What read-aloud does with a banned word; stored by name. */
enum class MatchAction(@JvmField val label: String) { BEEP("Beep"), QUACK("Quack"), SILENCE("Skip the message") }
typealias Tone = MatchAction
typealias AlertSound = MatchAction
typealias FontSize = ChatTextSize

/** Event lines (subs, gifts, raids, ...) show the label in place of the author, in the colour. */
enum class ChatMessageKind(@JvmField val label: String, @JvmField val color: Int) {
    SUBSCRIPTION("Sub", 0xFF9B59FF.toInt()),
    GIFT("Gift", 0xFFFF6FAE.toInt()),
    RAID("Raid", 0xFFFF9F1C.toInt()),
    REDEMPTION("Redeem", 0xFF2EC4B6.toInt()),
    KICKS("Kicks", 0xFF53FC18.toInt()),
    RANT("Rant", 0xFFFFC107.toInt()),
    SUPERCHAT("Super Chat", 0xFFFFD600.toInt()),
}

/** Why a line was taken down; the label follows the line. */
enum class BanType(@JvmField val label: String) { BANNED("(banned)"), TIMEOUT("(timed out)"), DELETED("(deleted)") }

sealed interface MessageSegment

/** A run of text; hidden marks an emote name kept as text, hasSuffix a "label: " lead-in. */
data class ChatTag(
    @JvmField val text: String,
    @JvmField val hidden: Boolean = false,
    @JvmField val hasSuffix: Boolean = false,
) : MessageSegment {
    /** Defaults form: mask bit 1 defaults hidden, bit 2 hasSuffix; flag fills the one given. */
    constructor(mask: Int, text: String, flag: Boolean) : this(text, mask and 2 == 0 && flag, mask and 6 == 2 && flag)

    companion object {
        @JvmStatic
        fun copyWithText(tag: ChatTag, text: String) = tag.copy(text = text)
    }
}

data class EmoteChunk(@JvmField val id: String, @JvmField val name: String) : MessageSegment {
    companion object {
        @JvmStatic
        fun copyWithName(chunk: EmoteChunk, name: String) = chunk.copy(name = name)
    }
}

data class Badge(@JvmField val name: String, @JvmField val label: String, @JvmField val imageUrl: String?)

/** Kick subscriber badge image for a number of months. */
data class SubscriberBadge(@JvmField val months: Int, @JvmField val imageUrl: String?)

data class ChatMessage(
    @JvmField val id: String,
    @JvmField val author: String,
    @JvmField val login: String? = null,
    @JvmField val text: String,
    @JvmField val nameColor: String? = null,
    /** The "HH:mm" time shown before the line. */
    @JvmField val prefix: String? = null,
    @JvmField val timestamp: Long? = null,
    @JvmField val source: Platform = Platform.KICK,
    @JvmField val parts: List<MessageSegment> = listOf(ChatTag(text)),
    @JvmField val badges: List<Badge> = emptyList(),
    @JvmField val kind: ChatMessageKind? = null,
    /** Dividers and other lines that are not chat. */
    @JvmField val isSystem: Boolean = false,
    @JvmField val removed: BanType? = null,
) {
    /** Defaults form used from Java: mask bits name the defaulted parameters (bit 8 is isSystem). */
    constructor(
        id: String, author: String, login: String?, text: String, nameColor: String?, prefix: String?, timestamp: Long?,
        source: Platform?, parts: List<MessageSegment>?, badges: List<Badge>?, kind: ChatMessageKind?, mask: Int,
    ) : this(
        id, author, login, text, nameColor, prefix, timestamp, if (mask and 0x80 != 0) Platform.KICK else source!!,
        if (mask and 0x200 != 0) listOf(ChatTag(text)) else parts!!, if (mask and 0x400 != 0) emptyList() else badges!!, kind,
    )

    /** The form the chat-buffer reader builds, under its own names. */
    constructor(
        id: String, sender: String, senderLogin: String?, content: String, colorHex: String?, timestamp: String?,
        timestampMs: Long?, platform: Platform, isDivider: Boolean, segments: List<MessageSegment>, badges: List<Badge>,
        event: ChatMessageKind?, removed: BanType?,
    ) : this(id, sender, senderLogin, content, colorHex, timestamp, timestampMs, platform, segments, badges, event, isDivider, removed)

    /** The form the Twitch parser builds, under its own names. */
    constructor(
        id: String, displayName: String, login: String? = null, message: String, color: String? = null, timeText: String? = null,
        rawTimestamp: Long?, source: Platform, messageParts: List<MessageSegment> = listOf(ChatTag(message)),
        badges: List<Badge> = emptyList(), kind: ChatMessageKind? = null,
    ) : this(id, displayName, login, message, color, timeText, rawTimestamp, source, messageParts, badges, kind, false)

    /** The divider form of the Rumble poller. */
    constructor(id: String, authorName: String, body: String, source: Platform, isSystem: Boolean) :
        this(id = id, author = authorName, text = body, source = source, isSystem = isSystem)

    /** The divider form of the YouTube history collector; the unused names stay empty. */
    constructor(
        username: String, timestamp: Long?, displayName: String, messageText: String, source: Platform, serverName: String?,
        avatarUrl: String?, emoteMap: Any?, emotes: Any?, platformUserId: String?, isMembership: Boolean, membershipTier: Any?,
    ) : this(id = username, author = displayName, text = messageText, timestamp = timestamp, source = source, isSystem = isMembership)

    // Other names the callers read these fields under.
    @JvmField val platform: Platform = source
    @JvmField val eventKind: ChatMessageKind? = kind
    val sender get() = author
    val senderLogin get() = login
    val content get() = text
    val colorHex get() = nameColor
    val timestampMs get() = timestamp
    val segments get() = parts
    val event get() = kind
    val isDivider get() = isSystem
    val hidden get() = isSystem
    val deletion get() = removed
    val attachment get() = removed
    val attributes get() = badges

    companion object {
        /** Copy form used from Java with new text and parts. */
        @JvmStatic
        fun copy(msg: ChatMessage, text: String, unused: Any?, parts: List<MessageSegment>, unused2: Any?, mask: Int) =
            msg.copy(text = text, parts = parts)
    }
}

typealias VpnServiceHandle = ChatMessage
typealias MessageSource = Platform
typealias ChatPlatform = Platform
typealias StreamPlatform = Platform
typealias MessageEvent = ChatMessageKind
typealias MessageKind = ChatMessageKind
typealias ChatPart = MessageSegment
typealias TextSegment = ChatTag
typealias EmotePart = EmoteChunk
typealias MatrixRoot = Badge
typealias SubscriberBadgeTier = SubscriberBadge

/** Key of one message across live and history copies. */
data class MessageKey(val channel: String?, val source: Platform, val id: String)

sealed interface ClearEvent
data class ClearMessageEvent(@JvmField val messageId: String) : ClearEvent
data class ClearChatEvent(@JvmField val username: String, @JvmField val banType: BanType) : ClearEvent

/** Marks the lines a deletion or ban takes down. */
fun applyClearEvent(messages: List<ChatMessage>, event: ClearEvent): List<ChatMessage> = messages.map { m ->
    val hit = m.removed == null && !m.isSystem && when (event) {
        is ClearMessageEvent -> m.id == event.messageId
        is ClearChatEvent -> (m.login ?: m.author).equals(event.username, true) || m.author.equals(event.username, true)
    }
    if (hit) m.copy(removed = if (event is ClearChatEvent) event.banType else BanType.DELETED) else m
}

/** Connection state of one chat source. */
interface ParserState
object IdleStatus : ParserState
object ConnectingStatus : ParserState
object Connected : ParserState
data class RetryingStatus(@JvmField val attempt: Int) : ParserState
/** The source gave up connecting. */
object FailedOutcome : ParserState
/** The source's channel could not be found. */
object FailedOutcome2 : ParserState

typealias ConnectionStatus = StatusEvent
typealias Connecting = ConnectingStatus
typealias Reconnecting = RetryingStatus
typealias SourceState = ParserState
typealias SourceConnecting = ConnectingStatus
typealias SourceConnected = Connected
typealias SourceRetrying = RetryingStatus
typealias SourceFailed = Unavailable

/** What a chat source sends to the engine. */
sealed interface ChatEvent
data class ChatEventWrapper(@JvmField val a: ChatMessage) : ChatEvent
data class ChatBatchEvent(@JvmField val a: ArrayList<ChatMessage>) : ChatEvent
/** Kick history request: channel id and the subscriber badges. */
data class CommandEvent(@JvmField val a: String?, @JvmField val b: List<SubscriberBadge>) : ChatEvent
data class StatusEvent(@JvmField val a: ParserState) : ChatEvent
data class TitleEvent(@JvmField val a: String) : ChatEvent
data class ClearEventWrapper(@JvmField val a: ClearEvent) : ChatEvent

/** One IRC line: tags, sender nick, command, #channel and trailing text. */
class IrcMessage(
    @JvmField val tags: Map<String, String>,
    @JvmField val login: String?,
    @JvmField val command: String,
    @JvmField val channel: String?,
    @JvmField val trailing: String?,
) {
    val text get() = trailing
}

/** An emote's code-point range [start, end) in a Twitch message. */
data class EmoteSpan(@JvmField val start: Int, @JvmField val end: Int, @JvmField val emoteId: String)

/** Sends a chat event into the source's producer; the tag names the source in the log. */
object ChatEvents {
    @JvmStatic
    fun emit(scope: SendChannel<ChatEvent>, tag: String, event: ChatEvent) {
        if (scope.trySend(event).isFailure) Log.w(tag, "chat event dropped")
    }
}

fun emitEvent(scope: SendChannel<ChatEvent>, tag: String, event: ChatEvent) = ChatEvents.emit(scope, tag, event)

/** Keeps the newest 240 lines of a history, as persistence does. */
fun normalizeHistory(messages: List<ChatMessage>): List<ChatMessage> = if (messages.size > 240) messages.takeLast(240) else messages

/** A Rumble chat poll: its lines, and whether a live stream was found (null when unreadable). */
data class ChatResult(val messages: List<ChatMessage>, val ready: Boolean?)
typealias ParsedChat = ChatResult

/** A pair of values handed on together (the text and kind of a mapped line, a flag and its inputs). */
typealias ChatEntry = Pair<Any?, Any?>

/** What a YouTube video lookup gives: the live chat id and the channel id, each null when absent. */
data class VideoInfo(@JvmField val liveChatId: String?, @JvmField val channelId: String?)

enum class UserRole { UNKNOWN, CREDENTIAL }
typealias FailureReason = UserRole

sealed interface RumbleFetchResult
class FetchSucceeded(@JvmField val body: String) : RumbleFetchResult
class FetchFailed(@JvmField val reason: UserRole) : RumbleFetchResult
typealias RumbleFetchSuccess = FetchSucceeded
typealias RumbleFetchFailure = FetchFailed
