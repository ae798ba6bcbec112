/*
 * Polls one channel's chat in an endless loop and keeps the "RUMBLE:rumble" entries of two shared
 * maps current: the connection state in chatEngine.persistFlow and the merged message list in
 * messagesFlow. Each pass fetches on the IO dispatcher and parses on Default. It then filters
 * repeated gifts, derives a state and retry count, merges new messages and sleeps. Locals carry
 * the retry count, a sticky failure reason, readiness and the pending divider from pass to pass.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.math.min

class ChatHistoryLoader(
    private val session: FlagHolder,
    private val chatEngine: ChatEngine,
    private val channelId: String,
    private val messagesFlow: MutableStateFlow<Map<String, List<ChatMessage>>>
) {

    suspend operator fun invoke(channelUrl: String) {
        // Stored messages are kept only when the session flag is set and the URL's key equals
        // channelId; the flag is cleared right after, so the next call clears them unless the flag
        // is set again.
        val sameChannel = session.value && ChatEngine.channelKey(channelUrl) == channelId
        if (!sameChannel) {
            messagesFlow.update { it - "RUMBLE:rumble" }
        }

        session.value = false
        chatEngine.persistFlow.update { it - "RUMBLE:rumble" }

        if (channelUrl.isBlank()) {
            messagesFlow.update { it - "RUMBLE:rumble" }
            return
        }

        chatEngine.persistFlow.update { it + ("RUMBLE:rumble" to SourceConnecting) }
        // Built once per call and reused as the history divider; the shared sequence counter keeps
        // its id unique across calls.
        val lastMessage = ChatMessage(
            id = "bro-rumble-history-divider-${chatEngine.sequence.getAndIncrement()}",
            authorName = "",
            body = "loaded from history",
            isSystem = true,
            source = MessageSource.RUMBLE
        )
        // Insertion order lets the cap below evict the oldest id first: when a 1001st id is added,
        // the earliest one is dropped.
        val seenGiftIds = LinkedHashSet<String>()
        var failureReason: FailureReason? = null
        var retryAttempt = 0
        var wasReady = false
        var historyLoaded = true

        while (true) {
            val result = withContext(Dispatchers.IO) { chatEngine.fetchRumbleChat(channelUrl) }
            val body = (result as? RumbleFetchSuccess)?.body
            val parsed = if (body != null) {
                withContext(Dispatchers.Default) { parseRumbleChat(body) }
            } else {
                ParsedChat(emptyList(), null)
            }

            val ready = parsed.ready
            val messages = parsed.messages
            // A pass counts as successful only when the parser reports a readiness value; a
            // fetched body that yields no readiness is treated like a failure.
            val succeeded = ready != null
            // Gifts in the first ready batch are only recorded, not shown.
            val suppressGifts = !wasReady && ready == true
            val fresh = messages.filter { message ->
                if (message.kind == MessageKind.GIFT) {
                    val added = seenGiftIds.add(message.id)
                    if (seenGiftIds.size > 1000) {
                        val iterator = seenGiftIds.iterator()
                        iterator.next()
                        iterator.remove()
                    }
                    added && !suppressGifts
                } else {
                    true
                }
            }
            if (ready != null) {
                wasReady = ready
            }

            var reason = (result as? RumbleFetchFailure)?.reason ?: FailureReason.UNKNOWN
            // Once a credential failure is seen it overrides later failure reasons until a
            // successful pass resets failureReason to null.
            if (failureReason == FailureReason.CREDENTIAL) {
                reason = FailureReason.CREDENTIAL
            }

            val (state, retries) = if (succeeded) {
                Pair<SourceState, Int>(SourceConnected, 0)
            } else {
                val attempt = retryAttempt + 1
                val next: SourceState =
                    if (attempt >= 3) SourceFailed(reason == FailureReason.CREDENTIAL) else SourceRetrying(attempt)
                Pair(next, attempt)
            }
            retryAttempt = retries
            chatEngine.persistFlow.update { it + ("RUMBLE:rumble" to state) }
            failureReason = if (retries == 0) null else reason

            val (divider, stillPending) = when {
                // The divider is offered only on the first successful pass that has fresh
                // messages; failures keep it pending, and a first success with nothing fresh
                // cancels it.
                !succeeded -> Pair<ChatMessage?, Boolean>(null, historyLoaded)
                !historyLoaded -> Pair<ChatMessage?, Boolean>(null, false)
                fresh.isEmpty() -> Pair<ChatMessage?, Boolean>(null, false)
                else -> Pair<ChatMessage?, Boolean>(lastMessage, false)
            }
            historyLoaded = stillPending

            messagesFlow.update { current ->
                var list = current["RUMBLE:rumble"] ?: emptyList()
                if (succeeded) {
                    if (messages.isEmpty()) {
                        // A successful pass that returns no messages empties the stored list,
                        // which removes the key below.
                        list = emptyList()
                    } else {
                        // Stored entries come before fresh ones, so distinctBy keeps the stored
                        // copy when an id repeats.
                        list = normalizeHistory((list + fresh).distinctBy { it.id }.sortedBy { it.timestamp })
                        if (divider != null && list.none { it.isDivider }) {
                            val latest = list.mapNotNull { it.timestamp }.maxOrNull()
                            // Stamping the divider with the newest timestamp and appending it
                            // before the stable sort places it after every message already
                            // present.
                            val placed = if (latest != null) divider.copy(timestamp = latest) else divider
                            list = normalizeHistory((list + placed).sortedBy { it.timestamp })
                        }
                    }
                }
                if (list.isEmpty()) {
                    current - "RUMBLE:rumble"
                } else {
                    current + ("RUMBLE:rumble" to list)
                }
            }

            // Exponential backoff on failures, capped at one minute.
            var delayMs = 6000L
            if (retries > 0) {
                // Worked numbers: retries 1, 2 and 3 wait 12, 24 and 48 seconds; retries 4 would
                // give 96 seconds and is cut to 60; a successful pass waits 6 seconds.
                delayMs = 6000L * (1L shl min(retries, 10))
                if (delayMs > 60000L) {
                    delayMs = 60000L
                }
            }
            delay(delayMs)
        }
    }
}
