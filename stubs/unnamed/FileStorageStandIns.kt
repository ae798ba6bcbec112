// Stand-ins for androidx.datastore's file storage write path under renamed names (connection file, serializer write, UncloseableOutputStream, parent-directory error).
package unnamed

import java.io.File
import java.io.IOException
import java.io.OutputStream

class FileConnection(@JvmField val file: File)

object MediaDecoder {
    /** The serializer's writeTo: the value's bytes (a ByteArray as is, else its text in UTF-8). */
    @JvmStatic
    fun deleteLocal(value: Any?, output: OutputStream) = output.write(value as? ByteArray ?: value.toString().toByteArray())
}

/** Passes writes on and ignores close(), so the caller can still sync and close the file itself. */
class NonClosingOutputStream(private val out: OutputStream) : OutputStream() {
    override fun write(b: Int) = out.write(b)
    override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)
    override fun close() {}
}

object FileErrors {
    @JvmStatic
    fun parentDirectoryError(parent: String?, cause: Throwable): Throwable = IOException("Unable to write: parent directory $parent is missing", cause)
}
