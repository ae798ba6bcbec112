// Stand-ins for Coil's size, scale, precision and decoder types under the names the files use.
package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

typealias LazyValue<T> = Lazy<T>

/** Coil's Dimension.Undefined. */
object DimensionDefaults {
    @JvmField val none: SizeDimension = object : SizeDimension {
        override fun toString() = "Undefined"
    }
}

/** Coil's Size. */
data class DensityResult(val width: SizeDimension, val height: SizeDimension)

/** Coil's SizeResolver. */
interface SizeResolver {
    suspend fun runWithDeadline(): DensityResult
}

/** Coil's ImageSource (the bytes a decoder reads). */
interface ImageSource

/** Coil's Options: the scale and the extras a decoder reads. */
class ImageOptions(@JvmField val scale: ImageScale, @JvmField val extras: Map<Any?, Any?>)

/** Coil's Decoder. */
interface DrawableLoader {
    suspend fun load(): DrawableResult
}

/** Coil's DecodeResult: the image and whether it was sampled. */
class DrawableResult(@JvmField val painter: Any?, @JvmField val flag: Boolean)

/** Coil's ScaleDrawable: the child drawable with the scale it was decoded for. */
class WrappedDrawable(drawable: Drawable, @JvmField val scale: ImageScale) : DrawableWrapper(drawable)

/** The main dispatcher Coil registers animation callbacks on. */
class PainterUsage(@JvmField val dispatcher: CoroutineDispatcher) {
    companion object {
        @JvmField val instance = PainterUsage(Dispatchers.Main.immediate)
    }
}
