// Stand-ins for Compose ui internals AppUtils names: Density with its FontScaleConverter, graphicsLayer/clip, Shape, LayoutNode coordinates, an embedded View, selectable and insets modifier elements.
package unnamed

import android.view.View

typealias Modifier = lf2

class LinearFontScaleConverter(@JvmField val fontScale: Float) {
    fun convertSpToDp(sp: Float): Float = sp * fontScale
}

object FontScaleConverters {
    /** A non-linear converter for large font scales; none here, so callers use the linear one. */
    @JvmStatic fun forScale(fontScale: Float): Any? = null
}

class DensityImpl(@JvmField val density: Float, @JvmField val fontScale: Float, @JvmField val converter: Any?)

interface ShapeSpec

object GraphicsLayers {
    /** graphicsLayer(...) with only clip/shape taken: nothing is drawn here, so the modifier is kept. */
    @JvmStatic fun graphicsLayer(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationY: Float, shadowElevation: Long, shape: ShapeSpec?,
        clip: Boolean, ambientShadowColor: Long, spotShadowColor: Long, mask: Int,
    ): Modifier = modifier
}

interface Coordinator {
    fun localToRoot(relative: Long): Long
}

class NodeCoordinators(@JvmField val outerCoordinator: Any?)

typealias EmbeddedView = View

interface GestureState
interface GestureMode
interface GestureSource
interface InsetsSource
interface InsetsConsumer

class GestureElement(@JvmField val state: GestureState, @JvmField val mode: GestureMode, @JvmField val source: GestureSource, @JvmField val enabled: Boolean) : n61(n61.OTHER, state, enabled)

class InsetsElement(@JvmField val source: InsetsSource, @JvmField val consumer: InsetsConsumer) : n61(n61.OTHER, source, true)
