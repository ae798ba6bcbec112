// Stand-in for Compose's Dp (a Float value class) under a renamed name: equality, order and toString as Dp's.
package unnamed

class DpValue(@JvmField val value: Float) : Comparable<DpValue> {
    override fun compareTo(other: DpValue) = value.compareTo(other.value)

    override fun equals(other: Any?) = other is DpValue && equal(value, other.value)

    override fun hashCode() = value.hashCode()

    override fun toString() = format(value)

    companion object {
        @JvmStatic fun equal(a: Float, b: Float) = a.compareTo(b) == 0

        @JvmStatic fun approxEquals(a: Float, b: Float) = equal(a, b)

        @JvmStatic fun format(value: Float) = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"
    }
}
