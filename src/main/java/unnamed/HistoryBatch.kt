package unnamed

/** One answer of the YouTube live chat stream: its messages, the page token to resume from, and when the chat went offline (if it did). */
class HistoryBatch(@JvmField val messages: List<ChatMessage>, @JvmField val cursor: String?, @JvmField val nextToken: String?)

/** Ends the stream's collection once the batch of a chat gone offline has been emitted. */
class HistoryException private constructor() : Exception("history loaded") {
    companion object {
        @JvmField val INSTANCE = HistoryException()
    }
}

/** The logger the history collector is handed. */
class ChatLogger
