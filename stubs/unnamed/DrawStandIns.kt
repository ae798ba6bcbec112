// Stand-ins for Compose ui-graphics drawing (DrawScope fills, Outline.Rectangle/Generic, DrawStyle Fill) under their renamed names; Outline.Rounded is ChannelKeyHolder.
package unnamed

typealias RoundedOutline = ChannelKeyHolder

class FillStyle private constructor() {
    companion object {
        @JvmField val DEFAULT = FillStyle()
    }
}

class RectOutline(@JvmField val bounds: Bounds) : ShapeOutline() {
    override fun toRect(): Bounds = bounds
}

class PathOutline(@JvmField val path: PathShape) : ShapeOutline() {
    override fun toRect(): Bounds {
        val r = android.graphics.RectF()
        @Suppress("DEPRECATION") path.internalPath.computeBounds(r, true)
        return Bounds(r.left, r.top, r.right, r.bottom)
    }
}

interface DrawTarget {
    fun fillRect(color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int)
    fun fillPath(path: PathShape, color: Long, style: FillStyle)
    fun fillRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: FillStyle)
}
