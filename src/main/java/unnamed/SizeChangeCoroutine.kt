/*
 * Packs a width and height into one long and hands it with surface.b0 to hh3.b. The label marks
 * whether that one suspending call has started.
 */
package unnamed

class SizeChangeCoroutine(
    val surface: mh3,
    val width: Float,
    val height: Float,
    continuation: jh0<Any?>?
) : fx3(2, continuation), yc1<Any?, Any?, Any?> {

    var label: Boolean = false

    override fun h(o: Any?, o1: Any?): Any? {
        val scope = o as qi0
        return (q(o1 as jh0<Any?>, scope) as SizeChangeCoroutine).s(vb4.a)
    }

    override fun q(jh: jh0<Any?>, o: Any?): jh0<Any?> {
        return SizeChangeCoroutine(surface, width, height, jh)
    }

    override fun s(o: Any?): Any? {
        val label = this.label
        if (label) {
            if (!label) {
                iy0.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            rv1.S(o)
        } else {
            rv1.S(o)
            // Both floats packed into one long: width in the high 32 bits, height in the low
            val surfaceFlags = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
            this.label = true
            val outcome = hh3.b(surface.b0, surfaceFlags, this)
            val suspended = ri0.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return vb4.a
    }
}
