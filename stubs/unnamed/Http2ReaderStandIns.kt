// Stand-ins for OkHttp's Http2Reader, Http2Connection (as its reader runnable calls them) and ErrorCode under renamed names.
package unnamed

import java.io.Closeable
import java.io.IOException

enum class StreamErrorCode { NO_ERROR, PROTOCOL_ERROR, INTERNAL_ERROR, CANCEL }

interface FrameReader : Closeable {
    @Throws(IOException::class)
    fun readFrame(requireSettings: Boolean, handler: Any): Boolean
}

interface FrameConnection {
    fun close(connectionCode: StreamErrorCode, streamCode: StreamErrorCode, cause: IOException?)
}
