package unnamed

/** One page of YouTube chat history: its messages, the cursor to store, and the token of a further page. */
class HistoryBatch(@JvmField val messages: List<ChatMessage>, @JvmField val cursor: String?, @JvmField val nextToken: String?)

/** Ends the history collection once a batch with a further page has been emitted. */
class HistoryException private constructor() : Exception("history loaded") {
    companion object {
        @JvmField val INSTANCE = HistoryException()
    }
}

/** The logger the history collector is handed. */
class ChatLogger
