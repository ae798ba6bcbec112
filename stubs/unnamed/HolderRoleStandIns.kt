// Stand-ins for the library roles MultiTypeHolder2 plays (EmojiCompat span callback, Compose EditProcessor buffer, Coil painter target, DataStore keyed state, SparseArray flags) under renamed names.
package unnamed

import android.content.Context
import android.text.Spannable
import android.util.SparseBooleanArray
import android.view.View
import java.util.IdentityHashMap

interface GlyphCallback {
    fun getSpannedText(): Any?
    fun applySpan(text: CharSequence, start: Int, end: Int, glyph: GlyphInfo): Boolean
}
open class GlyphInfo(@JvmField val flags: Int = 0)
interface GlyphSpanFactory
class GlyphSpan(@JvmField val glyph: GlyphInfo)
class SpanTextBuilder(@JvmField val text: Spannable) {
    fun setSpan(span: Any?, start: Int, end: Int, flags: Int) = text.setSpan(span, start, end, flags)
}
interface SharedRole

typealias StyledText = RichText
fun EditorValue(content: RichText, selection: Long, composition: Any?) = EditorValue(content, selection)
class TextGapBuffer(private val text: StringBuilder = StringBuilder()) {
    fun length() = text.length
    override fun toString() = text.toString()
}
class EditBuffer(@JvmField val content: TextGapBuffer, @JvmField var selectionStart: Int, @JvmField var selectionEnd: Int) {
    @JvmField var compositionRange: Any? = null
    fun composition(): Any? = compositionRange
}
fun EditOperation.applyTo(buffer: EditBuffer): Unit = throw UnsupportedOperationException("text edit commands are applied by the platform EditText")
object RangePacking { @JvmStatic fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL) }
fun Selection.Companion.describe(packed: Long) = "TextRange(" + startOf(packed) + ", " + endOf(packed) + ")"
fun Selection.Companion.startOf(packed: Long) = (packed shr 32).toInt()
fun Selection.Companion.endOf(packed: Long) = packed.toInt()
fun Selection.Companion.isReversed(packed: Long) = startOf(packed) > endOf(packed)
class CommandLogFormatter(@JvmField val failed: Any?, @JvmField val owner: Any?) {
    fun format(command: Any?): CharSequence = (if (command === failed) " > " else "   ") + command
}
object CollectionJoin {
    @JvmStatic fun joinInto(items: List<*>, builder: StringBuilder, formatter: CommandLogFormatter, mask: Int) {
        items.joinTo(builder, "\n") { formatter.format(it) }
    }
}

interface ImageTarget {
    fun onStart(image: LoadedImage?)
    fun onError(image: LoadedImage?)
    fun onSuccess(image: LoadedImage?)
}
interface ImagePainter
class ImageNode(@JvmField val host: Any?) { @JvmField val locals = HashMap<Any?, Any?>() }
class LoadingState(@JvmField val painter: ImagePainter?)
interface PainterHolder {
    fun currentPainter(): ImagePainter?
    fun update(state: LoadingState)
}
object ImagePainters { @JvmStatic fun toPainter(image: LoadedImage, host: Any?): ImagePainter? = null }
object LocalKeys { @JvmField val keepCurrent = Any() }

data class KeyedValues(@JvmField val data: Map<Any?, Any?>) {
    companion object { @JvmField val EMPTY = KeyedValues(emptyMap()) }
}
object KeyedEntryHandler { @JvmStatic fun onKeyedEntry() {} }
class IdentitySnapshot(@JvmField val map: IdentityHashMap<*, *>)
class ToggleState(@JvmField var value: Boolean)
class FlagSet(@JvmField val flags: SparseBooleanArray)
interface FlagEntry
object IndexChecks { @JvmStatic fun checkIndex(index: Int, size: Int) { if (index < 0 || index >= size) throw IndexOutOfBoundsException() } }
interface EventHost
class EventRelay(@JvmField val host: EventHost)
interface Attachment
class ViewTask(@JvmField val owner: Any?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = (owner!!.javaClass.getField("first").get(owner) as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
}
object LazySupport { @JvmStatic fun lazyOf(block: () -> Any?): Lazy<Any?> = lazy(block) }
