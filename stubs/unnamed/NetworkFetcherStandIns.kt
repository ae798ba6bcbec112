// Stand-ins for Coil's NetworkFetcher internals (request, response, disk snapshot, fetch result) under the names ThirdPartyEmoteLoader uses, over OkHttp.
package unnamed

import android.webkit.MimeTypeMap
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okio.Buffer
import okio.FileSystem

typealias NetworkRequest = okhttp3.Request
typealias NetworkResponse = okhttp3.Response

/** Coil's DataSource. */
enum class ImageDataSource { MEMORY_CACHE, MEMORY, DISK, NETWORK }

/** Coil's DiskCache.Snapshot: the cached image's bytes. */
interface DiskSnapshot {
    val source: ImageSource
}

/** Coil's SourceFetchResult. */
class SourceResult(@JvmField val source: ImageSource, @JvmField val mimeType: String?, @JvmField val dataSource: ImageDataSource)

/** Coil's ImageSource over a buffer read into memory. */
class BufferImageSource(@JvmField val buffer: Buffer, @JvmField val fileSystem: FileSystem) : ImageSource

fun imageSourceOf(buffer: Buffer, fileSystem: FileSystem): ImageSource = BufferImageSource(buffer, fileSystem)

fun Headers.contentType(): String? = get("Content-Type")

fun ResponseBody.readBuffer(): Buffer = Buffer().also { it.writeAll(source()) }

/** Coil's NetworkFetcher for [url]; there is no disk cache here, so nothing is written to or read from one. */
class NetworkImageFetcher(@JvmField val url: String, private val client: OkHttpClient) {
    suspend fun <T> executeNetworkRequest(request: NetworkRequest, block: suspend (NetworkResponse) -> T): T =
        withContext(Dispatchers.IO) { client.newCall(request).execute() }.use { block(it) }

    fun writeToDiskCache(snapshot: DiskSnapshot?, cacheResponse: NetworkResponse?, response: NetworkResponse): DiskSnapshot? = null

    /** An unsuccessful response fails the fetch (Coil's HttpException). */
    fun onResponse(response: NetworkResponse) {
        if (!response.isSuccessful && response.code != 304) throw IOException("HTTP ${response.code}: ${response.message}")
    }

    fun toCacheResponse(snapshot: DiskSnapshot): NetworkResponse? = null

    fun toImageSource(snapshot: DiskSnapshot): ImageSource = snapshot.source

    fun fileSystem(): FileSystem = FileSystem.SYSTEM

    companion object {
        /** The response's content type, or the URL extension's type when the server sent none or plain text. */
        @JvmStatic
        fun mimeTypeOf(url: String, contentType: String?): String? {
            if (contentType == null || contentType.startsWith("text/plain")) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))?.let { return it }
            }
            return contentType?.substringBefore(';')
        }
    }
}
