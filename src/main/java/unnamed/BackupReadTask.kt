package unnamed

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/** Thrown when reading the chosen backup file takes longer than readBackup allows. */
class TimeoutReadException(message: String) : IOException(message)

/** Reads the chosen backup file's bytes (MultiTypeHolder.readBackup, on IO); the open stream is kept in streamRef so a timeout can close it. */
class BackupReadTask(private val holder: MultiTypeHolder, private val uri: Uri, private val streamRef: AtomicReference<InputStream?>, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val input = (holder.payload as Context).contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        streamRef.set(input)
        return input.use { it.readBytes() }
    }
}
