package unnamed

class VarintScanner(
    private val coordinator: HashSetWrapper,
    private val eventChannel: WrapperIterator,
) {
    // Scans the control bytes eight slots per word and yields each occupied slot,
    // recording its index on the iterator before yielding.
    suspend fun SequenceScope<Any?>.scan() {
        val metadata: LongArray = coordinator.backing.metadata
        // The final metadata word is never scanned, and fewer than two words yields nothing.
        val lastIndex: Int = metadata.size - 2
        if (lastIndex < 0) {
            return
        }
        var position = 0
        while (true) {
            var word: Long = metadata[position]
            // Skips words where every byte has its high bit set and its low bit clear, so no byte
            // can mark an occupied slot.
            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The last word may hold fewer than eight slots.
                val count: Int = 8 - (position - lastIndex).inv().ushr(31)
                for (slot in 0 until count) {
                    // A control byte below 0x80 marks an occupied slot. Example: word 2, slot 3
                    // gives index 19.
                    if ((word and 0xffL) < 128L) {
                        val index = (position shl 3) + slot
                        eventChannel.current = index
                        yield(coordinator.backing.elements[index])
                    }
                    word = word shr 8
                }
                // A short word is the last one, so scanning ends.
                if (count != 8) {
                    return
                }
            }
            if (position == lastIndex) {
                return
            }
            position++
        }
    }
}
