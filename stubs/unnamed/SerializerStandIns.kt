// Stand-ins for the unidentified library types SerializerRegistry names (a serializer, its source, and the immutable entry list it prepends to).
package unnamed

class Serializer(@JvmField val errorHandler: Any?, @JvmField val source: RegistrySource)

object RegistrySource

class ListCompanion

object EntryLists {
    @JvmField val companion = ListCompanion()

    /** [first] followed by [rest]. */
    @JvmStatic fun plus(first: Any?, rest: List<*>): EntryList<Any?> = EntryList(listOf(first) + rest)
}

object IndexRanges {
    /** The range of the single index [index]. */
    @JvmStatic fun forIndex(index: Int): IntRange = index..index
}
