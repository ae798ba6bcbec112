// Stand-in for Compose's Velocity (x high, y low 32 bits of a packed long, in px/sec) under the name NestedScrollNode and TaggedHolder use.
package unnamed

class Velocity(@JvmField val packedValue: Long) {
    companion object {
        private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        @JvmStatic fun getX(v: Long): Float = Float.fromBits((v ushr 32).toInt())
        @JvmStatic fun getY(v: Long): Float = Float.fromBits(v.toInt())
        @JvmStatic fun add(a: Long, b: Long): Long = pack(getX(a) + getX(b), getY(a) + getY(b))
        @JvmStatic fun subtract(a: Long, b: Long): Long = pack(getX(a) - getX(b), getY(a) - getY(b))
        @JvmStatic fun describe(v: Long): String = "(${getX(v)}, ${getY(v)}) px/sec"
    }
}
