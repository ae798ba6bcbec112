// Stand-ins for the unidentified library types SerializerRegistry names (a serializer, its source, and the immutable entry list it prepends to).
package unnamed

class Serializer(@JvmField val errorHandler: Any?, @JvmField val source: RegistrySource)

object RegistrySource

class ListCompanion

/** An immutable list of a registry's entries. */
class EntryList(private val items: List<Any?>) : AbstractList<Any?>() {
    override val size: Int get() = items.size
    override fun get(index: Int): Any? = items[index]

    companion object { @JvmField val EMPTY = EntryList(emptyList()) }
}

object EntryLists {
    @JvmField val companion = ListCompanion()

    /** [first] followed by [rest]. */
    @JvmStatic fun plus(first: Any?, rest: List<*>): EntryList = EntryList(listOf(first) + rest)
}

object IndexRanges {
    /** The range of the single index [index]. */
    @JvmStatic fun forIndex(index: Int): IntRange = index..index
}
