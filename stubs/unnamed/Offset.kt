// Stand-in for Compose's Offset (x in the high 32 bits, y in the low 32 bits of a Long): Offset(x, y), add, subtract, and .x/.y of a packed offset.
package unnamed

object Offset {
    operator fun invoke(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic fun add(a: Long, b: Long): Long = Offset(a.x + b.x, a.y + b.y)

    @JvmStatic fun subtract(a: Long, b: Long): Long = Offset(a.x - b.x, a.y - b.y)
}

val Long.x: Float get() = Float.fromBits((this shr 32).toInt())

val Long.y: Float get() = Float.fromBits(toInt())
