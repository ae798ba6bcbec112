/*
 * Runs as a suspend task in one of two modes, chosen by the kind byte that the private constructor
 * takes. The connection constructor uses kind 0, which writes a value to the connection's file and
 * forces it to disk. The repository constructor uses kind 1, which fetches a list and caches it.
 * The four Any? fields are reused by each mode, so their meaning depends on kind.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.coroutineScope

class CacheWriter private constructor(
    private val kind: Byte,
    var repository: Any?,
    var query: Any?,
    val cacheDirectory: Any?,
    val savedThumbJpg: Any?,
) : suspend () -> Any? {

    constructor(repository: ListRepository, query: String, variant: String, cacheKey: String) :
        this(1, repository, query, variant, cacheKey)

    constructor(connection: FileConnection, value: Any?) : this(0, null, null, connection, value)

    override suspend fun invoke(): Any? =
        when (kind.toInt()) {
            0 -> {
                val file = (cacheDirectory as FileConnection).file
                try {
                    FileOutputStream(file).use { stream ->
                        MediaDecoder.deleteLocal(savedThumbJpg, NonClosingOutputStream(stream))
                        // Syncing the descriptor before the stream closes pushes the written bytes
                        // to the device before invoke returns.
                        stream.fd.sync()
                    }
                } catch (e: FileNotFoundException) {
                    throw FileErrors.parentDirectoryError(file.parent, e)
                }
                Unit
            }
            else -> {
                val repo = repository as ListRepository
                // In this mode cacheDirectory holds the variant and savedThumbJpg holds the cache
                // key, as the repository constructor passes them.
                val items: List<*> = coroutineScope { repo.fetch(query as String, cacheDirectory as String) }
                // Only non-empty results are cached, stamped with the repository clock.
                if (items.isNotEmpty()) {
                    repo.cache.put(
                        savedThumbJpg as String,
                        CachedEntry((repo.clock.invoke() as Number).toLong(), items),
                    )
                }
                items
            }
        }
}
