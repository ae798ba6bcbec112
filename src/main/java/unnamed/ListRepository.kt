package unnamed

/** A list source whose results CacheWriter (kind 1) fetches and caches, stamped with [clock]. */
interface ListRepository {
    val cache: MutableMap<String, CachedEntry>
    val clock: () -> Any
    suspend fun fetch(query: String, variant: String): List<*>
}

data class CachedEntry(@JvmField val time: Long, @JvmField val items: List<*>)
