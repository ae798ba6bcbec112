package unnamed

import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString

/** The socket handed to a listener whose frames need no reply: any use of it fails. */
object NoSocket : WebSocket {
    override fun request(): Request = error("no socket")
    override fun queueSize(): Long = error("no socket")
    override fun send(text: String): Boolean = error("no socket")
    override fun send(bytes: ByteString): Boolean = error("no socket")
    override fun close(code: Int, reason: String?): Boolean = error("no socket")
    override fun cancel() { error("no socket") }
}
