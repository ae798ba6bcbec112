// Stand-ins for library helpers AppUtils names: Coil's Image types, androidx.collection SparseArrayCompat, kotlin's Pair/EmptyMap/MapBuilder/takeLast and PlatformImplementations, androidx.core's Sdk31 helper, OkHttp's Headers/CacheControl/toNonNegativeInt.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import java.lang.reflect.Method

typealias ValuePair = Pair<Any?, Any?>

interface AppImage

class DrawableImage(@JvmField val drawable: Drawable) : AppImage

class BitmapImage(@JvmField val bitmap: Bitmap) : AppImage

/** A Drawable over an image that is neither a drawable nor a bitmap (nothing to draw here). */
class ImageDrawable(@JvmField val image: AppImage?) : Drawable() {
    override fun draw(canvas: Canvas) {}
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    @Deprecated("Deprecated in Java") override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

class IntSparseArray(@JvmField var keys: IntArray = IntArray(0), @JvmField var values: Array<Any?> = arrayOfNulls(0), @JvmField var size: Int = 0)

object Messages {
    @JvmStatic fun format(vararg parts: Any?): String = parts.joinToString("")
}

object PlatformVersion {
    @JvmField val apiLevel: Int? = android.os.Build.VERSION.SDK_INT
}

object ReflectiveSuppression {
    @JvmField val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }
}

class TaggedObject(@JvmField val tag: Byte)

class VersionTag(@JvmField val version: Int)

class FactoryConfig(@JvmField val tag: TaggedObject, @JvmField val version: VersionTag)

class Sdk31Api private constructor() {
    /** The device's SDK extension version for S (31) and later. */
    fun versionFor(context: Context): Int = android.os.ext.SdkExtensions.getExtensionVersion(31)

    companion object {
        @JvmField val INSTANCE = Sdk31Api()
    }
}

object EmptyMap : Map<Any?, Nothing> by emptyMap() {
    @JvmStatic val INSTANCE: EmptyMap get() = this
}

class MapBuilder<K, V> {
    private val map = LinkedHashMap<K, V>()
    fun put(key: K, value: V): V? = map.put(key, value)
    fun build(): Map<K, V> = map
}

object CollectionExtensions {
    @JvmStatic fun <T> takeLast(n: Int, list: List<T>): List<T> = list.takeLast(n)
}

class Headers(@JvmField val namesAndValues: List<String>) {
    fun size(): Int = namesAndValues.size / 2
}

object HeaderAccess {
    @JvmStatic fun nameAt(headers: Headers, index: Int): String = headers.namesAndValues[index * 2]
    @JvmStatic fun valueAt(headers: Headers, index: Int): String = headers.namesAndValues[index * 2 + 1]
}

object HttpUtil {
    /** A seconds value: the default when absent or not a number, capped to Int.MAX_VALUE, never negative. */
    @JvmStatic fun parseSeconds(defaultValue: Int, value: String?): Int {
        val seconds = value?.toLongOrNull() ?: return defaultValue
        return seconds.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
    }
}

class CacheControl(
    @JvmField val noCache: Boolean, @JvmField val noStore: Boolean, @JvmField val maxAgeSeconds: Int, @JvmField val sMaxAgeSeconds: Int,
    @JvmField val isPrivate: Boolean, @JvmField val isPublic: Boolean, @JvmField val mustRevalidate: Boolean, @JvmField val maxStaleSeconds: Int,
    @JvmField val minFreshSeconds: Int, @JvmField val onlyIfCached: Boolean, @JvmField val noTransform: Boolean, @JvmField val immutable: Boolean,
    @JvmField val headerValue: String?,
)
