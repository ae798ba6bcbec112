// Stand-ins for Compose foundation's text layout and selection internals (TextLayoutResult, Selectable info, SelectionAdjustment) under their renamed names.
package unnamed

enum class TextDirection { Ltr, Rtl }

enum class CrossStatus { CROSSED, NOT_CROSSED, COLLAPSED }

class LayoutText(@JvmField val content: String) {
    val value: String get() = content
}

class TextLayoutInput(@JvmField val text: LayoutText)

/** Line starts of a laid-out text; line i holds the offsets from lineStarts[i] up to the next start. */
class MultiLineText(@JvmField val lineStarts: IntArray = intArrayOf(0)) {
    fun lineForOffset(offset: Int): Int = (lineStarts.indexOfLast { it <= offset }).coerceAtLeast(0)
}

class TextLayout(@JvmField val input: TextLayoutInput, @JvmField val lines: MultiLineText, @JvmField val rtl: Boolean = false) {
    fun paragraphDirection(offset: Int): TextDirection = if (rtl) TextDirection.Rtl else TextDirection.Ltr

    fun runDirection(offset: Int): TextDirection = paragraphDirection(offset)

    fun directionAt(offset: Int): TextDirection = paragraphDirection(offset)

    /** The word around [offset], packed as start shl 32 or end. */
    fun wordBoundary(offset: Int): Long {
        val text = input.text.content
        return InputHelpers.packRange(InputHelpers.rangeStart(text, offset), InputHelpers.rangeEnd(text, offset))
    }
}

class SelectionAnchor(@JvmField val direction: TextDirection, @JvmField val offset: Int, @JvmField val selectableId: Long)

class SelectableInfo(
    @JvmField val selectableId: Long,
    @JvmField val startOffset: Int,
    @JvmField val endOffset: Int,
    @JvmField val previousOffset: Int,
    @JvmField val layoutResult: Any?,
) {
    fun anchorAt(offset: Int): SelectionAnchor = SelectionAnchor((layoutResult as TextLayout).directionAt(offset), offset, selectableId)
}

class SelectionLayout(@JvmField val isStartHandle: Boolean, @JvmField val info: Any?) {
    fun crossStatus(): CrossStatus {
        val slot = info as SelectableInfo
        return if (slot.startOffset < slot.endOffset) CrossStatus.NOT_CROSSED else if (slot.startOffset > slot.endOffset) CrossStatus.CROSSED else CrossStatus.COLLAPSED
    }
}

class SelectionAdjuster(@JvmField val kind: Int)

class SelectionRange(@JvmField val start: SelectionAnchor, @JvmField val end: SelectionAnchor, @JvmField val handlesCrossed: Boolean)

/** Lazy initializer: the line of [offset] in the selectable's layout. */
class LineLookup(private val slot: SelectableInfo, private val offset: Int) : () -> Any? {
    override fun invoke(): Any? = (slot.layoutResult as TextLayout).lines.lineForOffset(offset)
}

/** Lazy initializer: the anchor at [anchor] when the handle moves on to another line. */
class AnchorLookup(private val slot: SelectableInfo, private val anchor: Int, private val other: Int, private val layout: SelectionLayout, private val line: Any?) : () -> Any? {
    override fun invoke(): Any? = slot.anchorAt(anchor)
}

object InputHelpers {
    @JvmStatic fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    @JvmStatic fun rangeStart(text: String, offset: Int): Int {
        var i = offset.coerceIn(0, text.length)
        while (i > 0 && !text[i - 1].isWhitespace()) i--
        return i
    }

    @JvmStatic fun rangeEnd(text: String, offset: Int): Int {
        var i = offset.coerceIn(0, text.length)
        while (i < text.length && !text[i].isWhitespace()) i++
        return i
    }

    @JvmStatic fun isReleased(change: PointerChange): Boolean = !change.pressed
}
