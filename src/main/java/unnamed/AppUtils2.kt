/*
 * Collects static helpers in a companion object, beside an abstract base whose subclasses supply
 * disposal, content binding, a scheduler, a clock, settings and a renderer. Most helpers stand
 * alone, with a few chains: makeSelectionRange calls computeHandleOffset once per handle, and
 * disposeAllPooledViews calls getPoolingContainerListener for each view it walks. The XML helpers
 * inspect the parser's current event and never advance it, so the caller positions the parser
 * first. Several helpers pack two 32-bit values into one Long, first value in the high half, and
 * unpack with shr 32 and a 0xFFFFFFFF mask. The only shared state is the mutable cached field.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import com.meldenor.bro.beta.R
import org.json.JSONArray
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.FileInputStream
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.ScheduledExecutorService
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.ranges.IntRange as IntSpan

/**
 * Subclasses supply the lifecycle and services declared below; none of the companion helpers call
 * these members.
 */
abstract class AppUtils2 {

    abstract fun dispose()

    abstract fun bindContent(content: Content, frame: Frame)

    abstract fun getScheduler(): ScheduledExecutorService

    abstract fun getClock(): Clock

    abstract fun getSettings(): Settings

    abstract fun createRenderer(surface: RenderSurface): Renderer

    companion object {

        @JvmField
        var cached: CachedValue? = null

        @JvmStatic
        fun isIdentityMatrix(values: FloatArray): Boolean {
            // Reads the array as a 4x4 matrix in its first 16 entries; extra entries are ignored
            // and shorter arrays never count as identity.
            if (values.size < 16) {
                return false
            }
            // Entries 0, 5, 10 and 15 must be exactly 1 and all others exactly 0; primitive float
            // equality lets -0.0f count as zero, while a NaN anywhere fails.
            return values[0] == 1.0f && values[1] == 0.0f && values[2] == 0.0f && values[3] == 0.0f &&
                values[4] == 0.0f && values[5] == 1.0f && values[6] == 0.0f && values[7] == 0.0f &&
                values[8] == 0.0f && values[9] == 0.0f && values[10] == 1.0f && values[11] == 0.0f &&
                values[12] == 0.0f && values[13] == 0.0f && values[14] == 0.0f && values[15] == 1.0f
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isStartTagNamed(parser: XmlPullParser, tagName: String): Boolean {
            // Event type 2 is XmlPullParser.START_TAG, and the name match is exact and
            // case-sensitive.
            return parser.eventType == 2 && parser.name == tagName
        }

        @JvmStatic
        fun mapFileToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            // Opens the uri read-only and maps the whole file into memory; a null descriptor or
            // any IOException, including a missing file, yields null.
            return try {
                // Both the descriptor and the stream are closed by use on return, but a
                // FileChannel mapping stays valid after its channel closes, so the buffer is still
                // readable.
                context.contentResolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
                    FileInputStream(descriptor.fileDescriptor).use { inputStream ->
                        val channel = inputStream.channel
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size())
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        @JvmStatic
        fun scaleDuration(scale: Float, duration: Long): Long {
            // A NaN scale or one of 1 or more returns duration unchanged; otherwise the factor
            // ScaleMath derives from duration is multiplied by scale and applied back to duration.
            return if (scale.isNaN() || scale >= 1.0f) {
                duration
            } else ScaleMath.applyFactor(ScaleMath.factorOf(duration) * scale, duration)
        }

        @JvmStatic
        fun findMatchingNode(node: NodeHandle, mask: Int): ChainNode? {
            // node must be a ChainNode, or the cast throws ClassCastException; the walk starts at
            // its first child, not at node itself.
            var child = (node as ChainNode).node.child
            // childKinds on the first child serves as a pre-check: if none of its bits overlap
            // mask, the chain is not walked at all.
            if (child == null || (child.childKinds and mask) == 0) {
                return null
            }
            while (child != null) {
                val kind = child.kinds
                // A child with bit 2 set ends the search with null even when it also matches mask,
                // because this test runs before the mask test.
                if ((kind and 2) != 0) {
                    return null
                }
                if ((kind and mask) != 0) {
                    return child
                }
                child = child.child
            }
            return null
        }

        /**
         * Keeps the range's first and last but replaces the step size and keeps the direction: 10
         * downTo 1 with step 3 gives first 10, last 1 and step -3.
         */
        @JvmStatic
        fun progressionWithStep(range: IntSpan, step: Int): SteppedSpan {
            // Zero or negative steps are rejected, because the sign comes only from range.step.
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            val first = range.first
            val last = range.last
            val direction = if (range.step > 0) step else -step
            return SteppedSpan(first, last, direction)
        }

        @JvmStatic
        fun untilRange(start: Int, endExclusive: Int): IntSpan {
            // Returns start..endExclusive-1, so (3, 6) gives 3..5 and (5, 5) gives the empty 5..4;
            // Int.MIN_VALUE cannot be decremented without wrapping, so it maps to EMPTY.
            return if (endExclusive > Int.MIN_VALUE) {
                IntSpan(start, endExclusive - 1)
            } else IntSpan.EMPTY
        }

        @JvmStatic
        fun resolveSelectionHandle(layout: SelectionLayout, slot: SelectableInfo, previous: SelectionAnchor): SelectionAnchor {
            // The moving offset is the start offset for a start handle and the end offset
            // otherwise; the other offset stays fixed.
            val endOffset = slot.endOffset
            val startOffset = slot.startOffset
            val isStart = layout.isStartHandle
            val anchor = if (isStart) startOffset else endOffset
            val coords = slot.layoutResult as TextLayout
            val hint = slot.previousOffset
            // Both lookups are lazy, so the anchor's line and the opposite anchor are computed
            // only on the branches that read them.
            val anchorOffset = ResultHelper.lazyOf(LineLookup(slot, anchor))
            val other = if (isStart) endOffset else startOffset
            val opposite = ResultHelper.lazyOf(AnchorLookup(slot, anchor, other, layout, anchorOffset))
            // If previous has a selectableId other than 1, no prior state applies and the opposite
            // lookup decides.
            if (1L != previous.selectableId) {
                return (opposite as SynchronizedLazy).value as SelectionAnchor
            }
            // An anchor that has not moved from hint keeps previous exactly.
            if (anchor == hint) {
                return previous
            }
            val hintLine = coords.lines.lineForOffset(hint)
            // If the anchor is on a different line than hint, the opposite lookup decides.
            if (((anchorOffset as SynchronizedLazy).value as Number).toInt() != hintLine) {
                return (opposite as SynchronizedLazy).value as SelectionAnchor
            }
            val previousOffset = previous.offset
            // boundary is a packed Long whose two halves are compared with previousOffset further
            // down.
            val boundary = coords.wordBoundary(previousOffset)
            // A hint of -1 skips the direction test.
            if (hint != -1) {
                if (anchor == hint) {
                    return slot.anchorAt(anchor)
                }
                val crossed = CrossStatus.CROSSED
                // Start 4 and end 9 give NOT_CROSSED, 9 and 4 give CROSSED, and equal offsets give
                // COLLAPSED.
                val status = if (startOffset < endOffset) {
                    CrossStatus.NOT_CROSSED
                } else if (startOffset > endOffset) {
                    crossed
                } else {
                    CrossStatus.COLLAPSED
                }
                // For an uncrossed start handle, crossed xor isStart is true, so the raw anchor is
                // used when anchor >= hint, e.g. moving from 2 to 4; an uncrossed end handle tests
                // anchor <= hint instead.
                if (if ((status == crossed) xor isStart) anchor >= hint else anchor <= hint) {
                    return slot.anchorAt(anchor)
                }
            }
            // The raw anchor is used unless previousOffset sits exactly on either edge of the
            // packed word boundary; on an edge, the opposite lookup decides.
            if (previousOffset != (boundary shr 32).toInt() && previousOffset != (boundary and 0xFFFFFFFFL).toInt()) {
                return slot.anchorAt(anchor)
            }
            return (opposite as SynchronizedLazy).value as SelectionAnchor
        }

        @JvmStatic
        fun makeSelectionRange(slot: SelectionLayout, adjuster: SelectionAdjuster): SelectionRange = run {
            // Only CROSSED sets reverse; COLLAPSED counts as not crossed, and both handles use the
            // same flag.
            val dir = slot.crossStatus()
            val coords = slot.info as SelectableInfo
            val reverse = dir == CrossStatus.CROSSED
            SelectionRange(
                computeHandleOffset(coords, reverse, true, adjuster),
                computeHandleOffset(coords, reverse, false, adjuster),
                reverse
            )
        }

        @JvmStatic
        fun computeHandleOffset(coords: SelectableInfo, crossed: Boolean, startHandle: Boolean, adjuster: SelectionAdjuster): SelectionAnchor {
            val caretOffset = if (startHandle) coords.startOffset else coords.endOffset

            // Adjuster kind 11 takes the range around the caret from the raw input text through
            // InputHelpers; every other kind uses the layout's word boundary at that offset.
            val rawRect = when (adjuster.kind) {
                11 -> {
                    val text = (coords.layoutResult as TextLayout).input.text.value
                    InputHelpers.packRange(InputHelpers.rangeStart(text, caretOffset), InputHelpers.rangeEnd(text, caretOffset))
                }
                else -> (coords.layoutResult as TextLayout).wordBoundary(caretOffset)
            }

            // The packed range holds one offset in the high 32 bits and the other in the low 32 bits
            val xBits = if (crossed xor startHandle) rawRect shr 32 else rawRect and 0xFFFFFFFFL
            // toInt keeps the low 32 bits, which after the shift or mask is exactly the chosen
            // half: an uncrossed start handle or a crossed end handle reads the high half, and the
            // other two cases read the low half.
            val intX = xBits.toInt()
            return coords.anchorAt(intX)
        }

        @JvmStatic
        suspend fun awaitReleasedChange(scope: PointerScope): Any? {
            // Suspends on Main-pass events until one whose typeFlags share a bit with 0x42 has
            // every change released, then returns that event's first change.
            var event = scope.awaitEvent(PointerPass.Main)
            while (true) {
                val pointerEvent = event as PointerEventData
                val changes = pointerEvent.changes
                if ((pointerEvent.typeFlags and 0x42) != 0) {
                    if (changes.all { InputHelpers.isReleased(it as PointerChange) }) {
                        return changes[0]
                    }
                }
                // Events failing either test are dropped and the next one is awaited; the return
                // above is the loop's only exit.
                event = scope.awaitEvent(PointerPass.Main)
            }
        }

        @JvmStatic
        fun findExceptionHandler(stateMachine: LoadRequest, e: Throwable): ErrorOutcome {
            // Settings on the request are tried before the matching defaults at each step.
            val controller = stateMachine.defaults

            val candidate: LoadedImage? = when (e) {
                is NullDataException -> {
                    // A NullDataException tries the null fallbacks of the request and then the
                    // defaults, and only after that the error fallbacks in the same order.
                    stateMachine.nullFallback.resolve(stateMachine) as LoadedImage?
                        ?: controller.nullFallback.resolve(stateMachine) as LoadedImage?
                        ?: stateMachine.errorFallback.resolve(stateMachine) as LoadedImage?
                        ?: controller.errorFallback.resolve(stateMachine) as LoadedImage?
                }
                else -> {
                    // Any other throwable uses only the error fallbacks.
                    stateMachine.errorFallback.resolve(stateMachine) as LoadedImage?
                        ?: controller.errorFallback.resolve(stateMachine) as LoadedImage?
                }
            }
            // candidate is null when no fallback resolves; the outcome still carries the request
            // and the throwable.
            return ErrorOutcome(candidate, stateMachine, e)
        }

        @JvmStatic
        fun copyWithOffset(slot: SelectionAnchor, edge: SelectableInfo, filterIndex: Int): SelectionAnchor {
            val layout = edge.layoutResult as TextLayout
            // The new anchor takes the direction the layout reports at filterIndex and keeps only
            // the selectableId from slot.
            val position = layout.directionAt(filterIndex)
            return SelectionAnchor(position, filterIndex, slot.selectableId)
        }

        @JvmStatic
        fun maxComparable(tv: DpValue, tv1: DpValue): Comparable<*> {
            // On a tie tv, the first argument, is returned.
            return if (tv.compareTo(tv1) < 0) {
                tv1
            } else tv
        }

        @JvmStatic
        fun coerceInDouble(value: Double, min: Double, max: Double): Double {
            // Clamps into min..max inclusive, so (7.5, 0.0, 5.0) gives 5.0; an inverted range
            // throws before value is read, and a NaN value fails both comparisons and comes back
            // unchanged.
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) {
                return min
            }
            return if (value > max) max else value
        }

        @JvmStatic
        fun coerceInFloat(value: Float, min: Float, max: Float): Float {
            // Same rules as the Double version, including a NaN value passing through.
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) {
                return min
            }
            return if (value > max) max else value
        }

        @JvmStatic
        fun coerceInInt(value: Int, min: Int, max: Int): Int {
            // Same empty-range check as the floating versions; (-3, 0, 10) gives 0, and min == max
            // returns that bound for any value.
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) {
                return min
            }
            return if (value > max) max else value
        }

        @JvmStatic
        fun coerceInLong(value: Long, min: Long, max: Long): Long {
            // Long clamp with the same checks, so (20L, 0L, 10L) gives 10L.
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) {
                return min
            }
            return if (value > max) max else value
        }

        @JvmStatic
        fun currentThreadId(): Long {
            // The result depends on the calling thread, so it differs from thread to thread.
            return Thread.currentThread().id
        }

        @JvmStatic
        fun parseVideoSources(json: String?): List<StreamItem> {
            // Null or blank input returns early, before any JSON parsing; any later exception,
            // malformed JSON included, becomes an empty list through runCatching.
            if (json == null || StringUtil.isBlank(json)) return emptyList()
            return runCatching {
                val array = JSONArray(json)
                val seen = HashSet<String>()
                Lists.build(Lists.newBuilder<StreamItem>().apply {
                    for (i in 0 until array.length()) {
                        // Array elements that are not objects are skipped rather than failing the
                        // parse.
                        val obj = array.optJSONObject(i) ?: continue
                        // optString returns an empty string for a missing key, so a missing url or
                        // channel is trimmed to empty rather than null.
                        val source = StringUtil.trimmed(obj.optString("url")).toString()
                        val videoId = StringUtil.trimmed(obj.optString("channel")).toString()
                        val platformName = obj.optString("platform")

                        // Unknown or missing platform names fall back to CUSTOM.
                        var parsedPlatform = Platform.allEntries.firstOrNull { it.name == platformName } ?: Platform.CUSTOM
                        // Only an entry whose platform field literally names CUSTOM, has a channel
                        // and has a url with the embed prefix becomes YOUTUBE; unknown names that
                        // fell back to CUSTOM are not reclassified.
                        if (platformName == Platform.CUSTOM.name &&
                            videoId.isNotEmpty() &&
                            StringPrefixes.startsWith(source, "https://www.youtube.com/embed/", false)
                        ) {
                            parsedPlatform = Platform.YOUTUBE
                        }

                        // An entry is kept only if it has a url, or a non-CUSTOM platform with a
                        // channel; an empty url with platform CUSTOM and channel "x" is dropped.
                        if (source.isEmpty() && !(parsedPlatform != Platform.CUSTOM && videoId.isNotEmpty())) continue

                        var identifier = StringUtil.trimmed(obj.optString("id")).toString()
                        if (identifier.isEmpty()) {
                            // Without an explicit id the url is the id; with an empty url it is
                            // the platform name and channel joined by a colon, e.g. YOUTUBE:abc.
                            identifier = source.ifEmpty { "${parsedPlatform.name}:$videoId" }
                        }
                        // The first entry with an identifier wins, and later duplicates, compared
                        // case-sensitively, are dropped.
                        if (!seen.add(identifier)) {
                            continue
                        }

                        add(
                            StreamItem(
                                identifier,
                                source,
                                Objects.requireNonNull(obj.optString("label")),
                                parsedPlatform,
                                videoId
                            )
                        )
                    }
                })
            }.getOrDefault(emptyList())
        }

        @JvmStatic
        @Throws(InvalidBackupException::class)
        fun decodeBackupField(fieldName: String, fields: java.util.HashMap<String?, String?>): ByteArray {
            // A key whose value is null is treated the same as a missing key.
            val encoded = fields[fieldName]
                ?: throw InvalidBackupException("Backup file is missing the '$fieldName' field.")
            return try {
                // The basic decoder rejects URL-safe characters and line breaks; its
                // IllegalArgumentException is rethrown with the field name.
                java.util.Base64.getDecoder().decode(encoded)
            } catch (e: IllegalArgumentException) {
                throw InvalidBackupException("Backup file has a malformed '$fieldName' field.")
            }
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun deriveAesKey(cs: CharArray, bs: ByteArray, i: Int): SecretKeySpec {
            // cs is the password, bs the salt and i the iteration count, and the output is 256
            // bits, a 32-byte AES key.
            val spec = PBEKeySpec(cs, bs, i, 256)
            return try {
                val encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
                SecretKeySpec(encoded, "AES")
            } finally {
                // Clears the spec's password in finally, whether or not derivation throws; this
                // method never writes to the caller's cs.
                spec.clearPassword()
            }
        }

        @JvmStatic
        fun drawPathOrShape(qx: DrawTarget, sv: ShapeOutline, l: Long) {
            // Rectangles and rounded rectangles without a path are drawn from packed offset and
            // size pairs; outlines that carry a path fill that path.
            when (sv) {
                is RectOutline -> {
                    val rect = sv.bounds
                    // Each pair packs the raw bits of two floats, first value high and second low:
                    // left 10f and top 20f give bits(10f) shl 32 or bits(20f).
                    val offset = (java.lang.Float.floatToRawIntBits(rect.left).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(rect.top).toLong() and 0xFFFFFFFFL)
                    val width = rect.right - rect.left
                    val height = rect.bottom - rect.top
                    qx.fillRect(
                        l,
                        offset,
                        (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL),
                        1.0f,
                        3
                    )
                }
                is RoundedOutline -> {
                    val b = sv.path
                    // A rounded outline with a path uses that path; otherwise it is drawn as a
                    // round rect from its box.
                    if (b != null) {
                        qx.fillPath(b, l, FillStyle.DEFAULT)
                    } else {
                        val rect = sv.box
                        val top = rect.top
                        val left = rect.left
                        // Only the high half of the top-left corner radius is read, and the same
                        // value is used for every corner.
                        val radius = java.lang.Float.intBitsToFloat((rect.topLeftRadius shr 32).toInt())
                        val offset = (java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(top).toLong() and 0xFFFFFFFFL)
                        val width = rect.right - left
                        val height = rect.bottom - top
                        val size = (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL)
                        // radiusBits puts the same radius in the high half that the masked copy
                        // puts in the low half, so both radius components are equal.
                        val radiusBits = java.lang.Float.floatToRawIntBits(radius).toLong()
                        qx.fillRoundRect(
                            l,
                            offset,
                            size,
                            (java.lang.Float.floatToRawIntBits(radius).toLong() and 0xFFFFFFFFL) or (radiusBits shl 32),
                            FillStyle.DEFAULT
                        )
                    }
                }
                is PathOutline -> {
                    qx.fillPath(sv.path, l, FillStyle.DEFAULT)
                }
                else -> WhenErrors.noBranchMatched()
            }
        }

        @JvmStatic
        fun findItemIndex(i: Int, i1: ItemKeySource, o: Any?): Int {
            // Returns i when o is null, when there are no items, or when i is in range and already
            // holds key o.
            if (o == null || i1.itemCount() == 0 || (i < i1.itemCount() && o == i1.keyAt(i))) {
                return i
            }
            // Otherwise o is looked up in keyIndex: a key that moved from 3 to 7 returns 7, and a
            // missing key returns i.
            val g = i1.keyIndex.indexOf(o)
            return if (g == -1) i else g
        }

        @JvmStatic
        fun findViewModelStoreOwner(view: View): ModelStoreOwner? {
            var current: View? = view
            while (current != null) {
                // Tags of another type under this id read as null through as?, so the climb
                // continues past them.
                val owner = current.getTag(R.id.view_tree_view_model_store_owner) as? ModelStoreOwner
                if (owner != null) {
                    return owner
                }
                val parent = ViewParents.parentOf(current)
                // The climb stops with null once a parent is null or is not a View.
                current = parent as? View
            }
            return null
        }

        @JvmStatic
        fun getAttributeValueByName(parser: XmlPullParser, name: String): String? {
            // On an event other than a start tag attributeCount is -1, so the loop is skipped and
            // null returned; names match exactly, without namespace, and the first match wins.
            for (i in 0 until parser.attributeCount) {
                if (parser.getAttributeName(i) == name) {
                    return parser.getAttributeValue(i)
                }
            }
            return null
        }

        @JvmStatic
        fun getPoolingContainerListener(view: View): PoolingListenerHolder {
            // Lazily attaches one holder per view, so repeated calls return the same instance; a
            // tag of another type under this id fails the cast.
            val existing = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingListenerHolder?
            if (existing != null) {
                return existing
            }
            val created = PoolingListenerHolder()
            view.setTag(R.id.pooling_container_listener_holder_tag, created)
            return created
        }

        @JvmStatic
        fun getContextString(i: Int, qd: CompositionReader): String {
            // Reads the configuration local before the context local; the string comes from the
            // context's resources for id i.
            qd.consume(AndroidLocals.localConfiguration)
            val context = qd.consume(AndroidLocals.localContext) as Context
            return context.resources.getString(i)
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isEndTagNamed(parser: XmlPullParser, tagName: String): Boolean {
            // Event type 3 is XmlPullParser.END_TAG, the counterpart of isStartTagNamed.
            return parser.eventType == 3 && parser.name == tagName
        }

        @JvmStatic
        fun disposeAllPooledViews(view: View) {
            // Each view from the walker gets a holder from getPoolingContainerListener, so views
            // without one get an empty holder attached.
            val iterator = SequenceBuilders.iteratorOf(ViewWalker(view, null, 2.toByte()))
            while (iterator.hasNext()) {
                val current = iterator.next() as View
                val poolListener = getPoolingContainerListener(current)
                val listeners = poolListener.listeners
                // Listeners are released from the end of the list back to the start.
                for (i in listeners.size - 1 downTo 0) {
                    (listeners[i] as ListenerEntry).listener.onRelease()
                }
            }
        }
    }
}
