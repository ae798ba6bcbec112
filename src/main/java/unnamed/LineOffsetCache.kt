/*
 * Measures text offsets through a TextLayoutState with a one-entry cache keyed by offset and
 * variant, or adds values emitted by a FloatEmitter into total; which methods work depends on the
 * constructor used, since each method casts measure to one type.
 */
package unnamed

class LineOffsetCache {
    var total: Float = 0f
    var cachedKey: Int
    val measure: Any

    constructor(measure: TextLayoutState) {
        this.measure = measure
        // A key of -1 never matches a computed key for a non-negative offset, so the first lookup
        // measures.
        cachedKey = -1
    }

    constructor(cachedKey: Int, measure: FloatEmitter) {
        this.cachedKey = cachedKey
        this.measure = measure
    }

    fun measureOffset(key: Int, includeAnnotation: Boolean, cacheResult: Boolean, isHorizontal: Boolean): Float {
        val textLayoutState = measure as TextLayoutState
        val selectionRect = if (includeAnnotation) {
            val lineIndex = CommonUtils.adjustLineForOffset(textLayoutState.layout, key, includeAnnotation)
            val lineStart = textLayoutState.layout.getLineStart(lineIndex)
            val lineEnd = textLayoutState.lineEnd(lineIndex)
            key == lineStart || key == lineEnd
        } else {
            false
        }
        // The key combines the offset with one of four measuring variants
        val rectOffset = if (isHorizontal) if (selectionRect) 0 else 1 else if (selectionRect) 2 else 3
        // Offset 5, horizontal, not at a line edge gives 5 * 4 + 1 = 21.
        val finalKey = key * 4 + rectOffset

        if (cachedKey == finalKey) {
            return total
        }

        val offset = if (isHorizontal) {
             textLayoutState.horizontal(key, includeAnnotation)
        } else {
             textLayoutState.secondary(key, includeAnnotation)
        }

        // Only cached calls replace the entry; uncached calls leave the earlier cached key and
        // total intact.
        if (cacheResult) {
            cachedKey = finalKey
            total = offset
        }
        return offset
    }

    suspend fun addDelta(delta: Float) {
        val emitted = ((measure as FloatEmitter).emit(delta) as Number).toFloat()
        total += emitted
    }
}
