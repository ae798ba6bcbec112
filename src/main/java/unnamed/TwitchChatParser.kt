/*
 * Turns parsed Twitch IRC messages into chat events and supplies the helpers used around the IRC
 * and HTTP connection. parseEvent handles PRIVMSG, USERNOTICE, CLEARMSG and CLEARCHAT and returns
 * null for any other command. For chat lines it splits the text into text and emote parts using
 * code-point offsets from the emotes tag, and it resolves badges against the supplied badgeDb map.
 * nextEventId is shared by both message branches to build fallback IDs when the "id" tag is blank.
 * sendCommand writes lines through a shared writer and clears isConnected on failure;
 * markConnectedOnce uses its atomics so the connect time is set once and the Connected status is
 * reported once.
 */
package unnamed

import android.os.SystemClock
import android.util.Log

import java.io.BufferedWriter
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import unnamed.ParseUtils.formatEpochMillis

class TwitchChatParser(val client: HttpClient) {

    companion object {
        @JvmField
        val DIGITS_PATTERN = Regex("^[0-9]{1,20}$")
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

        /**
         * The cap is 4 MiB, which is 4 * 1024 * 1024 = 4,194,304 bytes.
         */
        private const val BODY_CAP_BYTES = 4_194_304L

        /**
         * Reads a response body with a hard cap. Returns null when the body exceeds
         * the cap; the rejection is logged as a warning.
         */
        fun Response.readBodyCapped(tag: String): String? {
            // Peeking one byte past the cap tells a body of exactly 4,194,304 bytes, which is
            // accepted, apart from one of 4,194,305 or more, which is rejected.
            val capped = peekBody(BODY_CAP_BYTES + 1)
            val raw = capped.bytes()
            if (raw.size > BODY_CAP_BYTES) {
                Log.w(
                    "TwitchChatConnector",
                    "$tag: response exceeded the $BODY_CAP_BYTES B cap -- rejected (not a network drop)"
                )
                return null
            }
            // The bytes are decoded with the charset named in the Content-Type header, or with
            // UTF-8 when the header names none.
            return raw.toString(capped.contentType()?.charset() ?: Charsets.UTF_8)
        }

        /** [readBodyCapped] of an awaited call's response. */
        fun readBodyCapped(response: HttpResponse, tag: String): String? = response.response.readBodyCapped(tag)

        /**
         * Records the first connect time (0L means "never connected"), and logs the
         * connection and reports it as Connected only once. SystemClock.elapsedRealtime() is
         * monotonic, immune to time jumps.
         */
        @JvmStatic
        fun markConnectedOnce(
            cs: CoroutineScope,
            connectedAtMs: AtomicLong,
            flag: AtomicBoolean,
        ) {
            // The compare-and-set only succeeds from 0L, so a later call keeps the first
            // timestamp.
            connectedAtMs.compareAndSet(0L, SystemClock.elapsedRealtime())
            // Concurrent callers race on the flag, and only the one that flips it from false to
            // true logs and emits the status event.
            if (flag.compareAndSet(false, true)) {
                cs.d("TwitchChatConnector") { "WebSocket connected to ${IrcConfig.requireUrl()}" }
                // The cast only succeeds when the scope object is also a SendChannel, as a
                // coroutine producer scope is; for any other scope no Connected event is sent. The
                // type argument is erased, so the cast is unchecked.
                @Suppress("UNCHECKED_CAST")
                (cs as? SendChannel<ChatEvent>)?.let { ChatEvents.emit(it, "TwitchChatConnector", StatusEvent(Connected)) }
            }
        }
    }

    /**
     * The counter is shared by the PRIVMSG and USERNOTICE branches, so fallback IDs of both kinds
     * come from one increasing sequence.
     */
    val nextEventId = AtomicLong(0L)

    // Separate client with a 15-second call timeout, derived from the main client.
    val httpClient = client.newBuilder()
        .callTimeout(15, java.util.concurrent.TimeUnit.SECONDS)
        .build()

    suspend fun sendCommand(
        command: String,
        writer: AtomicReference<BufferedWriter?>,
        isConnected: AtomicReference<Boolean>,
    ) {
        // The body runs in its own coroutineScope, so return@coroutineScope only ends this send.
        kotlinx.coroutines.coroutineScope {
            try {
                val activeWriter = writer.get()
                // With no writer the command is dropped, and isConnected is left unchanged.
                if (activeWriter == null) {
                    Log.w("TwitchChatConnector", "IRC command not sent because socket is not connected")
                    return@coroutineScope
                }

                // Send the command over the network
                synchronized(activeWriter) {
                    // Each IRC line ends in CRLF. Locking on the writer keeps lines from
                    // concurrent senders from interleaving, and the flush sends the line right
                    // away.
                    activeWriter.write("$command\r\n")
                    activeWriter.flush()
                }
                Log.d("TwitchChatConnector", "Command sent successfully!")
            } catch (e: Exception) {
                Log.w("TwitchChatConnector", "IRC command send failed", e)
                // Any failure while writing marks the connection as down for whoever reads
                // isConnected.
                isConnected.set(false)
            }
        }
    }

    /**
     * Converts a raw [IrcMessage] into a high-level [ChatEvent] for the UI.
     * Returns null for unsupported commands and for messages that lack the data an event needs.
     */
    fun parseEvent(
        msg: IrcMessage,
        badgeDb: Map<String, String>,
        now: Long,
    ): ChatEvent? {
        val login = msg.login
        val content = msg.text
        val tags = msg.tags

        return when (msg.command) {
            "PRIVMSG" -> {
                val safeContent = content.orEmpty()
                // Parse emote positions from tags (format: emoteId:start-end,start-end/emoteId2:...)
                val emotesTag = tags["emotes"]
                // The emote offsets index into this array of code points, not into UTF-16 chars,
                // so surrogate pairs such as emoji count as one position.
                val cpArray = safeContent.cleanControlChars().codePoints().toArray()
                val cpLen = cpArray.size
                // For example, the tag "25:0-4,12-16/1902:6-10" yields the spans (0,5,"25"),
                // (6,11,"1902") and (12,17,"25") once they are sorted by start.
                val spans = emotesTag?.trim()?.takeIf { it.isNotEmpty() }?.let { tagValue ->
                    buildList {
                        for (piece in tagValue.split('/')) {
                            if (piece.isEmpty()) continue
                            val idx = piece.indexOf(':')
                            // A piece with no colon, or one that starts with it, has no emote ID
                            // and is skipped.
                            if (idx <= 0) continue
                            val emoteId = piece.substring(0, idx)
                            for (range in piece.substring(idx + 1).split(',')) {
                                val dash = range.indexOf('-')
                                if (dash <= 0) continue
                                val s = range.substring(0, dash).toIntOrNull() ?: continue
                                val e = range.substring(dash + 1).toIntOrNull() ?: continue
                                // Skip spans outside the message. Inclusive end -> exclusive end.
                                if (s < 0 || e < s || e >= cpLen) continue
                                add(EmoteSpan(s, e + 1, emoteId))
                            }
                        }
                    }
                }?.sortedBy { it.start } ?: emptyList()

                // Build final parts list (text parts + emote references), capped at
                // 500 characters in total.
                val parts = mutableListOf<ChatPart>()
                // The 500-character budget goes to each appendTruncated call for text parts. Emote
                // parts are added directly and do not pass through it.
                val cap = CountHolder().also { it.remaining = 500 }
                var pos = 0
                var emoteCount = 0
                for (span in spans) {
                    // With spans (0,5) and (3,8), pos is 5 after the first span, so the second
                    // span, which starts at 3, is dropped.
                    if (span.start < pos) continue // skip overlapping emote
                    appendTruncated(
                        cap, parts,
                        if (pos >= span.start) "" else String(cpArray, pos, span.start - pos),
                        false
                    )
                    // Emote text is capped at 24 characters; past 20 emotes the token is kept as text.
                    val emoteText = (if (span.start >= span.end) "" else String(cpArray, span.start, span.end - span.start)).take(24)
                    if (emoteCount < 20 && emoteText.isNotEmpty()) {
                        parts.add(EmotePart(span.emoteId, emoteText))
                        emoteCount++
                    } else {
                        appendTruncated(cap, parts, emoteText, true)
                    }
                    pos = span.end
                }
                // This appends the text after the last emote, or the whole message when there are
                // no spans.
                appendTruncated(cap, parts, if (pos >= cpLen) "" else String(cpArray, pos, cpLen - pos), false)

                val finalParts = parts.trimWhitespace()
                val rawDisplayName = tags["display-name"]?.takeUnless { it.isBlank() } ?: login ?: ""
                val ts = tags["tmi-sent-ts"]
                // With no usable "id" tag, the first fallback ID is "twitch-local-0".
                val id = tags["id"]?.takeIf { it.isNotBlank() } ?: "twitch-local-${nextEventId.getAndIncrement()}"
                val safeDisplayName = rawDisplayName.truncateCleaned(50).takeUnless { it.isBlank() } ?: "?"
                ChatEventWrapper(
                    ChatMessage(
                        id = id,
                        displayName = safeDisplayName,
                        login = login?.takeIf { it.isNotBlank() },
                        message = finalParts.toPlainText().take(500),
                        color = tags["color"]?.takeIf { it.isNotBlank() },
                        timeText = formatEpochMillis(ts),
                        rawTimestamp = ts?.trim()?.toLongOrNull() ?: now,
                        source = MessageSource.TWITCH,
                        messageParts = finalParts,
                        // The badge list is capped at 6 entries.
                        badges = tags["badges"]?.takeIf { it.isNotBlank() }?.let { raw ->
                            buildList {
                                for (segment in raw.split(',')) {
                                    // The limit is checked before each segment, and segments that
                                    // are skipped do not count toward the six.
                                    if (size >= 6) break
                                    // A segment with no '/' gives an empty name and is skipped.
                                    // For example, "sub-gifter/5" gives the name "sub-gifter", the
                                    // label "Sub gifter" and the lookup key "sub-gifter/5".
                                    val stripped = segment.substringBefore('/', "")
                                    val rawVersion = segment.substringAfter('/', "")
                                    val id = stripped.cleanControlChars().trim().take(24)
                                    if (id.isEmpty()) continue
                                    val presentation = id.replace('-', ' ')
                                        .replaceFirstChar { it.uppercase(Locale.ROOT) }
                                    // The badge-set version is part of the lookup key.
                                    val url = if (stripped.isNotEmpty() && rawVersion.isNotEmpty()) {
                                        // The key uses the segment text before cleaning, while the
                                        // badge name uses the cleaned and trimmed text.
                                        badgeDb["$stripped/$rawVersion"]
                                    } else null
                                    add(Badge(name = id, label = presentation, imageUrl = url))
                                }
                            }
                        } ?: emptyList(),
                    )
                )
            }

            "USERNOTICE" -> {
                // The counter advances on every USERNOTICE, even when no event is produced.
                val newId = nextEventId.getAndIncrement()
                // A shared-chat notice is classified by source-msg-id. That tag is also used when
                // msg-id is missing.
                val msgId = tags["msg-id"]?.takeIf { it != "sharedchatnotice" }
                    ?: tags["source-msg-id"]

                val event = msgId?.let { id ->
                    val kind = when (id) {
                        "subgift", "submysterygift", "anongiftpaidupgrade",
                        "anonsubgift", "anonsubmysterygift", "giftpaidupgrade" -> ChatMessageKind.GIFT
                        "sub", "resub" -> ChatMessageKind.SUBSCRIPTION
                        "raid" -> ChatMessageKind.RAID
                        else -> null
                    }
                    val systemMsg = tags["system-msg"]?.cleanControlChars()?.trim().orEmpty()
                        .takeIf { it.isNotBlank() }
                    // For a subscription with system-msg "X subscribed" and user text "hello", the
                    // summary is "X subscribed: hello". Without system-msg the summary is null,
                    // even when there is user text.
                    val summary = when {
                        kind == ChatMessageKind.SUBSCRIPTION -> {
                            val text = content?.cleanControlChars()?.trim().orEmpty().takeIf { it.isNotBlank() }
                            if (systemMsg != null && text != null) {
                                "$systemMsg: $text"
                            } else {
                                systemMsg
                            }
                        }
                        else -> systemMsg
                    }?.take(500)

                    // A msg-id outside the listed kinds, or a notice with no summary, produces no
                    // event.
                    if (kind != null && summary != null) {
                        // On USERNOTICE the actor identity is "display-name"/"login".
                        val rawUser = tags["display-name"]?.takeUnless { it.isBlank() }
                            ?: tags["login"]
                            ?: login
                            ?: ""
                        val displayName = rawUser
                            .truncateCleaned(50)
                            .takeUnless { it.isBlank() } ?: "?"
                        // The fallback ID uses the number taken at the start of this branch, for
                        // example "twitch-event-3".
                        val id = tags["id"]?.takeIf { it.isNotBlank() } ?: "twitch-event-$newId"
                        ChatMessage(
                            id = id,
                            displayName = displayName,
                            color = tags["color"]?.takeIf { it.isNotBlank() },
                            message = summary,
                            timeText = formatEpochMillis(tags["tmi-sent-ts"]),
                            rawTimestamp = tags["tmi-sent-ts"]
                                ?.trim()?.toLongOrNull()
                                ?: now,
                            source = MessageSource.TWITCH,
                            kind = kind,
                        )
                    } else null
                }
                event?.let { ChatEventWrapper(it) }
            }

            "CLEARMSG" -> {
                // Without a target ID there is nothing to delete, so no event is produced.
                val targetId = tags["target-msg-id"]?.takeUnless { it.isBlank() }
                targetId?.let { ClearEventWrapper(ClearMessageEvent(it)) }
            }

            "CLEARCHAT" -> {
                // content carries the username for a targeted timeout/ban; blank means a room-wide clear
                val targetUser = content?.trim()?.takeUnless { it.isBlank() }
                targetUser?.let {
                    // A non-blank ban-duration means a timeout, and a missing or blank one means a
                    // ban. A room-wide clear has no target user and returns null.
                    val banType = if (tags["ban-duration"].isNullOrBlank()) BanType.BANNED else BanType.TIMEOUT
                    ClearEventWrapper(ClearChatEvent(it, banType))
                }
            }

            else -> null
        }
    }

}
