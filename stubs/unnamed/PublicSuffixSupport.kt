// Stand-in for OkHttp's internal Android platform context and okio readers, as KickChatConnector's public-suffix list loader names them.
package unnamed

import android.content.Context
import java.io.InputStream
import okio.BufferedSource
import okio.Source
import okio.buffer
import okio.source

class PlatformContext(@JvmField val applicationContext: Context?)

object PlatformHolder {
    @JvmField
    var platform: PlatformContext? = null
}

object StreamSources {
    @JvmStatic
    fun fromStream(stream: InputStream): Source = stream.source()
}

/** Reads the length-prefixed byte strings of a source. */
class BufferedByteReader(source: Source?) : java.io.Closeable {
    private val buffered: BufferedSource = source!!.buffer()

    fun readInt(): Int = buffered.readInt()

    fun readByteString(byteCount: Int): okio.ByteString = buffered.readByteString(byteCount.toLong())

    override fun close() = buffered.close()
}
