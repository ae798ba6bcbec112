package unnamed

/**
 * Transform of two combined setting flows, by kind: 0 pairs the audio sources with their flag,
 * 1 is true when both values are true (background chat on and a chat source to follow).
 */
class StepSpec(arity: Int, completion: Any?, @JvmField val kind: Byte) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind.toInt()) {
        0 -> Pair(first, second)
        else -> first == true && second == true
    }
}
