package unnamed

internal suspend fun EmitterScope.sendIndexed(tracker: Tracker, cursor: Cursor) {
    val storage = tracker.storage
    val timestamps = storage.links
    var index = storage.head
    // Bits 31..61 of each link hold the index of the following entry.
    while (index != Int.MAX_VALUE) {
        // Read before emit suspends; an all-ones 31-bit field is Int.MAX_VALUE, ending the walk.
        val next = (timestamps[index] shr 31 and 0x7FFFFFFF).toInt()
        cursor.current = index
        val element = tracker.storage.elements[index]
        emit(element)
        index = next
    }
}
