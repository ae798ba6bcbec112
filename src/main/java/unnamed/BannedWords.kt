package unnamed

/** Banned words as stored: trimmed, non-empty, at most 100 characters, unique ignoring case, at most 2000; the counts tell what was dropped. */
class BoundedUniqueContainer(@JvmField val items: Set<String>, @JvmField val oversizedCount: Int, @JvmField val overflowCount: Int, @JvmField val mergedCount: Int) {
    val words get() = items
    val skippedCount get() = oversizedCount + overflowCount
}

object ChannelListeners {
    @JvmStatic
    fun validate(words: Set<String>): BoundedUniqueContainer {
        val seen = HashSet<String>()
        val items = LinkedHashSet<String>()
        var oversized = 0
        var overflow = 0
        var merged = 0
        for (raw in words) {
            val word = raw.trim()
            when {
                word.isEmpty() -> merged++
                word.length > 100 -> oversized++
                !seen.add(word.lowercase()) -> merged++
                items.size >= 2000 -> overflow++
                else -> items.add(word)
            }
        }
        return BoundedUniqueContainer(items, oversized, overflow, merged)
    }
}

fun sanitizeBannedWords(words: Set<String>) = ChannelListeners.validate(words)
