/*
 * Holds two untyped slots, `first` and `second`, whose meaning depends on the constructor used and
 * on `kind`. Each method casts the slots to the types its role expects, so calling a method on a
 * holder built for another role fails at the cast. Several methods keep state across calls by
 * writing back into the slots: a lazily fetched clipboard manager or offload flag, the last editor
 * value, a span builder, or an identity map that switches between a frozen snapshot in `first` and
 * a mutable copy in `second`. `collect` chooses its flow behaviour from `kind`, and the manifest
 * wrappers build new holders of kind 23.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.util.SparseArray
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.InputMethodManager

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.nio.ByteBuffer
import java.util.IdentityHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import unnamed.UpdateFailed as CheckFailed
import unnamed.Selection as SelectionRange
import unnamed.UpdateManifestFetch as SuspendBlock

// One class serving several roles; kind selects the role, first and second hold its state.
class MultiTypeHolder2 : GlyphCallback, ImageTarget, DataStream, ByteSourceFactory, SharedRole, PlaylistParserFactory, ManifestParser {
    /**
     * Fixed at construction; it picks the branch taken by the byte constructor, the context
     * constructor and `collect`.
     */
    @JvmField
    val kind: Byte
    /**
     * Role-dependent slot; `applyCommands`, `applySpan`, `freeze` and `getMutableMap` replace it
     * after construction.
     */
    @JvmField
    var first: Any? = null
    /**
     * Role-dependent slot; lazy getters cache into it, and `freeze` clears it after moving its map
     * into `first`.
     */
    @JvmField
    var second: Any? = null

    /**
     * Kind 17 creates two `ToggleState(true)`, and kind 18 leaves both slots null. Kind 20 pairs a
     * 512-byte `ByteArrayOutputStream` with a `DataOutputStream` writing into it, so bytes written
     * through `second` are read from `first`. Kind 21 starts `updateState` with an empty map and
     * empty values. Every other kind gets a 500-byte direct buffer in `first`.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            17 -> {
                first = ToggleState(true)
                second = ToggleState(true)
            }
            18 -> {
            }
            20 -> {
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }
            21 -> {
                first = HashMap<Any?, Any?>()
                second = KeyedValues.EMPTY
            }
            else -> first = ByteBuffer.allocateDirect(500)
        }
    }

    /**
     * Returns the builder made by the first `applySpan` call, or null before any span was applied.
     */
    override fun getSpannedText(): Any? {
        return first as SpanTextBuilder?
    }

    /**
     * Glyphs with flag bit 4 set are skipped, and the method returns true on every path. The
     * builder is created once from the first text seen, copying it into a `SpannableString` when
     * it is not already spannable. Later calls put their spans on that same builder, whatever text
     * they pass.
     */
    override fun applySpan(text: CharSequence, start: Int, end: Int, glyph: GlyphInfo): Boolean {
        if ((glyph.flags and 4) > 0) {
            return true
        }
        if (first as SpanTextBuilder? == null) {
            first = SpanTextBuilder(if (text is Spannable) text else SpannableString(text))
        }
        // The span factory has to be present.
        second as GlyphSpanFactory
        val span = GlyphSpan(glyph)
        (first as SpanTextBuilder).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Applies the commands in list order to the `EditBuffer` in `second`, then stores the
     * resulting `EditorValue` in `first` and returns it.
     */
    fun applyCommands(commands: List<*>): EditorValue {
        var failed: EditOperation? = null
        try {
            val size = commands.size
            failed = null
            for (i in 0 until size) {
                // `failed` always names the command being applied, so if it throws, the error log
                // can point at that command.
                failed = commands[i] as EditOperation
                failed.applyTo(second as EditBuffer)
            }
        } catch (e: Exception) {
            // The message records the buffer's length, composition and selection as they stand
            // after the commands that already ran.
            val builder = StringBuilder()
            val length = ((second as EditBuffer).content as TextGapBuffer).length()
            val composition = (second as EditBuffer).composition()
            val buffer = second as EditBuffer
            val selection = SelectionRange.describe(RangePacking.pack(buffer.selectionStart, buffer.selectionEnd))
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + selection + "):")
            builder.append('\n')
            // The command list is joined into the message with the limit 60, and the formatter
            // gets the failing command.
            CollectionJoin.joinInto(commands, builder, CommandLogFormatter(failed, this), 60)
            // The original exception becomes the cause. Commands applied before the failure stay
            // in the buffer, and `first` keeps the previous value.
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = second as EditBuffer
        val text = StyledText((buffer.content as TextGapBuffer).toString())
        val current = second as EditBuffer
        val packed = RangePacking.pack(current.selectionStart, current.selectionEnd)
        val range = SelectionRange(packed)
        var kept: SelectionRange? = null
        // A reversed previous selection keeps the new range reversed as well.
        if (!SelectionRange.isReversed((first as EditorValue).selection)) {
            kept = range
        }
        // Example: a buffer selection of 2..5 gives pack(2,5) when the previous value was not
        // reversed, and pack(5,2) built from end and start when it was.
        val selection = if (kept != null) kept.packed else RangePacking.pack(SelectionRange.endOf(packed), SelectionRange.startOf(packed))
        val composition = (second as EditBuffer).composition()
        val value = EditorValue(text, selection, composition)
        first = value
        return value
    }

    /**
     * Errors leave the painter holder untouched.
     */
    override fun onError(image: LoadedImage?) {}

    /**
     * Converts the image to a painter using the node's host. When there is no painter and the
     * node's local `keepCurrent` is true, the holder's current painter is reused. A `LoadingState`
     * is published every time, even with a null painter.
     */
    override fun onStart(image: LoadedImage?) {
        val node = first as ImageNode
        val holder = second as PainterHolder
        var painter: ImagePainter?
        if (image != null) {
            painter = ImagePainters.toPainter(image, node.host)
        } else {
            painter = null
        }
        if (painter == null && CoreFunctions.readLocal(node, LocalKeys.keepCurrent) as Boolean) {
            val currentPainter = holder.currentPainter()
            if (currentPainter != null) {
                painter = currentPainter
            }
        }
        holder.update(LoadingState(painter))
    }

    /**
     * Only `onStart` updates the holder; success needs no extra step here.
     */
    override fun onSuccess(image: LoadedImage?) {}

    /**
     * Each call builds a new source from the application context and a fresh network source; the
     * kind-13 constructor sets up both slots.
     */
    override fun createFactory(): ByteSource {
        return ContextByteSource(first as Context, (second as NetworkSourceFactory).createSource())
    }

    @Throws(IOException::class)
    override fun loadMediaInfo(uri: Uri, input: SourceInput): Any? {
        // Delegates parsing to the parser in `first`. A null or empty key list returns the parse
        // unfiltered; otherwise only the listed keys are kept.
        val parsed = (first as ManifestParser).loadMediaInfo(uri, input) as FilterableManifest
        val keys = second as List<*>?
        if (keys != null && !keys.isEmpty()) {
            return parsed.filtered(keys) as FilterableManifest
        }
        return parsed
    }

    override fun withPlaybackParams(variants: VariantPlaylist, previous: SegmentPlaylist): ManifestParser {
        // Wraps the delegate's new parser in a kind-23 holder with the same key list, so filtering
        // carries over to it.
        return MultiTypeHolder2((first as PlaylistParserFactory).withPlaybackParams(variants, previous), second as List<*>?, 23.toByte())
    }

    override fun withDefaults(): ManifestParser {
        // Same wrapping as above, so the default parser also filters by the stored keys.
        return MultiTypeHolder2((first as PlaylistParserFactory).withDefaults(), second as List<*>?, 23.toByte())
    }

    override suspend fun collect(collector: DataCollector) {
        when (kind.toInt()) {
            // `first` is another holder whose collection goes through a relay built with the
            // mapper in `second` and mode 0.
            7 -> (first as MultiTypeHolder2).collect(RelayCollector(collector, second as ValueMapper, 0.toByte()))
            25 -> {
                // Runs the completion action after the upstream finished, also when it failed.
                val action = second as CompletionAction
                // On upstream failure, the action is run through `SafeInvoker` with the failure
                // and a throwing sink, then the original failure is rethrown.
                try {
                    (first as SourceStream).collect(collector)
                } catch (failure: Throwable) {
                    SafeInvoker.invokeSafely(ThrowingSink(failure), action, failure)
                    throw failure
                }
                val checked = CheckedCollector(collector, coroutineContext)
                // On normal completion, the action gets a checked collector and a null cause; the
                // collector is released even when the action throws.
                try {
                    action.run(checked, null)
                } finally {
                    checked.release()
                }
            }
            26 -> {
                // Runs the start action before collecting the upstream.
                val checked = CheckedCollector(collector, coroutineContext)
                // If the start action throws, the `finally` still releases the collector and the
                // upstream in `second` is never collected.
                try {
                    (first as StartAction).run(checked)
                } finally {
                    checked.release()
                }
                (second as DataStream).collect(collector)
            }
            27 -> {
                // `catchFailure` yields null when the upstream completed normally; only a caught
                // failure reaches the handler.
                val failure = CoreFunctions.catchFailure(first as DataStream, collector) as Throwable? ?: return
                (second as FailureHandler).handle(collector, failure)
            }
            28 -> {
                // A fresh holder per `collect` call keeps step state from leaking between separate
                // collections.
                val holder = ObjectHolder()
                (first as DataStream).collect(StepCollector(holder, collector, second as StepOperation, 5.toByte()))
            }
            else -> {
                // Mode 1 relay driven by the condition in `second`.
                val relay = RelayCollector(second as EmitCondition, collector, 1.toByte())
                try {
                    (first as MultiTypeHolder2).collect(relay)
                } catch (abort: AbortSignal) {
                    // Only an abort raised by this relay ends collection quietly.
                    if (abort.owner !== relay) {
                        // The owner check uses identity, so nested relays each swallow only their
                        // own abort.
                        throw abort
                    }
                    // After a quiet abort, cancellation of the surrounding coroutine is still
                    // reported.
                    CoreFunctions.ensureActive(coroutineContext)
                }
            }
        }
    }

    /**
     * Freezing moves the mutable map into a snapshot in `first` and clears `second`; when already
     * frozen, it returns the existing snapshot.
     */
    fun freeze(): IdentitySnapshot {
        if (second as IdentityHashMap<*, *>? != null) {
            first = IdentitySnapshot(second as IdentityHashMap<*, *>)
            second = null
        }
        return first as IdentitySnapshot
    }

    /**
     * Fetches the manifest on the background dispatcher and returns a failure value when nothing
     * readable came back.
     */
    suspend fun checkVersion(current: Int, timeSeries: Long): Any? {
        val parameters = first as UpdateParameters
        val url = second as String
        val manifest = ContextSwitch.runIn(Dispatching.background, SuspendBlock(url, parameters, null, 12.toByte())) as VersionManifest?
        if (manifest == null) {
            return CheckFailed("couldn't reach the download server, or its version file wasn't readable.")
        }
        val trimmed = StringFunctions.trimText(manifest.versionName).toString()
        val builder = StringBuilder()
        val length = trimmed.length
        for (i in 0 until length) {
            val c = trimmed[i]
            // Keeps ASCII letters, digits and the characters of ".+-".
            if (Character.isLetterOrDigit(c) && c < '\u0080' || StringFunctions.containsChar(".+-", c)) {
                builder.append(c)
            }
        }
        // Caps the cleaned version at 32 characters before it goes into the result.
        val version = StringFunctions.takeFirst(32, builder.toString())
        // When both times are positive, only the publish time decides: a release published at or
        // before `timeSeries` counts as current. Otherwise the version code decides; for example,
        // current 40 against code 41 gives `UpdateAvailable`.
        if (timeSeries > 0L && manifest.publishedAt > 0L) {
            if (manifest.publishedAt <= timeSeries) {
                return UpToDate(version)
            }
        } else if (manifest.versionCode <= current) {
            return UpToDate(version)
        }
        return UpdateAvailable(version)
    }

    fun isFlagSet(index: Int): Boolean {
        // Reads from the `FlagSet` stored by the kind-1 constructor.
        return (first as FlagSet).flags.get(index)
    }

    /**
     * Copy-on-write counterpart to `freeze`. If only a snapshot exists, it is copied into a new
     * map sized for `i` more entries, for example 3 entries plus 1 gives 4, and the snapshot is
     * dropped.
     */
    fun getMutableMap(i: Int): IdentityHashMap<Any?, Any?> {
        if (second as IdentityHashMap<*, *>? == null) {
            val map = IdentityHashMap<Any?, Any?>((first as IdentitySnapshot).map.size + i)
            second = map
            map.putAll((first as IdentitySnapshot).map)
            first = null
        }
        @Suppress("UNCHECKED_CAST")
        return second as IdentityHashMap<Any?, Any?>
    }

    /**
     * A sample rate of -1 means unknown and ends the check at once.
     */
    fun getOffloadSupport(format: TrackFormat, attributes: PlaybackAttributes): OffloadSupport {
        val sampleRate = format.sampleRate
        if (sampleRate == -1) {
            return OffloadSupport.UNSUPPORTED
        }
        val context = first as Context?
        val cached = second as Boolean?
        val variableRateSupported: Boolean
        // The variable-rate answer is queried once and cached in `second`; without a context,
        // false is cached.
        if (cached != null) {
            variableRateSupported = cached
        } else {
            val supported: Boolean
            if (context != null) {
                val parameters = AudioServices.audioManager(context).getParameters("offloadVariableRateSupported")
                supported = parameters != null && parameters == "offloadVariableRateSupported=1"
                second = supported
            } else {
                supported = false
                second = supported
            }
            variableRateSupported = supported
        }
        // The MIME type must be non-null here. An encoding of 0, or an SDK below the encoding's
        // level, is unsupported.
        val mimeType = format.sampleMimeType!!
        val encoding = MimeTypeTable.encodingOf(mimeType, format.codecs)
        if (encoding != 0) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= PlatformUtil.introducedApiLevel(encoding)) {
                var channelMask = format.channelMask
                // A mask of -1 is derived from the channel count; a derived 0 means no usable
                // mask.
                if (channelMask == -1) {
                    channelMask = PlatformUtil.channelConfig(format.channelCount)
                }
                if (channelMask == 0) {
                    return OffloadSupport.UNSUPPORTED
                }
                val audioFormat: AudioFormat
                try {
                    audioFormat = AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build()
                } catch (e: IllegalArgumentException) {
                    return OffloadSupport.UNSUPPORTED
                }
                if (sdkInt >= 33) {
                    val directPlaybackSupport = AudioManager.getDirectPlaybackSupport(audioFormat, attributes.platformAttributes())
                    // From SDK 33 the lowest bit must be set, and gapless needs both of the two
                    // lowest bits.
                    if ((directPlaybackSupport and 1) == 0) {
                        return OffloadSupport.UNSUPPORTED
                    }
                    val gapless = (directPlaybackSupport and 3) == 3
                    val builder = OffloadSupportBuilder()
                    builder.formatSupported = true
                    builder.gaplessSupported = gapless
                    builder.variableRateSupported = variableRateSupported
                    return builder.build()
                }
                if (sdkInt >= 31) {
                    val playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, attributes.platformAttributes())
                    // On SDK 31 and 32, any nonzero answer counts as format support.
                    if (playbackOffloadSupport == 0) {
                        return OffloadSupport.UNSUPPORTED
                    }
                    val builder = OffloadSupportBuilder()
                    val gapless = sdkInt > 32 && playbackOffloadSupport == 2
                    builder.formatSupported = true
                    builder.gaplessSupported = gapless
                    builder.variableRateSupported = variableRateSupported
                    return builder.build()
                }
                // Older SDKs only give a yes/no answer, so the gapless flag keeps the builder's
                // default.
                if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, attributes.platformAttributes())) {
                    return OffloadSupport.UNSUPPORTED
                }
                val builder = OffloadSupportBuilder()
                builder.formatSupported = true
                builder.variableRateSupported = variableRateSupported
                return builder.build()
            }
        }
        return OffloadSupport.UNSUPPORTED
    }

    fun getClipboardManager(): ClipboardManager {
        // Fetched from the system service on first use and cached in `second` afterwards.
        var manager = second as ClipboardManager?
        if (manager == null) {
            val service = (first as Context).getSystemService("clipboard")
            manager = service as ClipboardManager
            second = manager
        }
        return manager
    }

    fun createExtractor(vararg args: Any?): ContainerExtractor? {
        val lock = second as AtomicBoolean
        // The `AtomicBoolean` is both the lock and a flag meaning the extension is known to be
        // missing.
        val extensionConstructor: Constructor<*>? = synchronized(lock) {
            if (!(second as AtomicBoolean).get()) {
                try {
                    (first as ExtensionLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    // The extension is missing; don't look for it again.
                    (second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    // Any other loading failure is rethrown rather than remembered.
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        // A missing extension yields null on this and every later call.
        if (extensionConstructor == null) {
            return null
        }
        try {
            // The arguments go straight to the extension's constructor; any failure becomes an
            // `IllegalStateException`.
            return extensionConstructor.newInstance(*args) as ContainerExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    fun inputMethodManager(): InputMethodManager {
        // The lazy value set up by the `View` constructor is computed on first access.
        return (second as LazyValue<*>).value as InputMethodManager
    }

    fun newAutofillId2(virtualId: Long): AutofillId {
        // Builds a virtual child ID under the view's own autofill ID through the session stored by
        // the kind-10 constructor.
        return (second as ContentCaptureSession).newAutofillId((first as View).autofillId, virtualId)
    }

    fun updateState(newValues: KeyedValues) {
        // Iterates over a copy of the map. An entry with a null key holds a key list, and the new
        // and old values must agree on those keys, or the method throws.
        val iterator = HashMap<Any?, Any?>(first as HashMap<*, *>).entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.key == null) {
                val keys = entry.value as List<*>
                if (retainKeys(newValues, keys) != retainKeys(second as KeyedValues, keys)) {
                    throw NullPointerException()
                }
                continue
            }
            // Any non-null key hands off and returns, without storing the new values.
            KeyedEntryHandler.onKeyedEntry()
            return
        }
        // Reached when every entry passed or the map was empty.
        second = newValues
    }

    fun putEntry(key: EntryKey, value: Any?) {
        // Goes through `getMutableMap`, so a frozen snapshot is first copied with room for one
        // more entry.
        getMutableMap(1).put(key, value)
    }

    fun wrapEntries(entries: ArrayList<*>) {
        var i = 0
        while (i < entries.size) {
            // Only type-1 entries are parsed. `second` ends up holding the result for the last
            // type-1 entry, or null if that parse threw; with no type-1 entries it is unchanged.
            if ((entries[i] as DescriptorEntry).type == 1) {
                val entry = entries[i] as DescriptorEntry
                var wrapped: ParsedDescriptor? = null
                try {
                    wrapped = ParsedDescriptor(entry)
                } catch (e: DescriptorException) {
                }
                second = wrapped
            }
            i++
        }
    }

    /**
     * Sets both slots and the kind directly, with no checks; the manifest wrappers use it for kind
     * 23.
     */
    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Stores both values before the scheme check. A URL without the HTTPS prefix is logged and
     * rejected by throwing.
     */
    constructor(parameters: UpdateParameters, current: String) {
        kind = 8
        this.first = parameters
        this.second = current
        if (!current.startsWith("https://")) {
            Log2.reject("The update manifest must be fetched over HTTPS.")
            throw NullPointerException()
        }
    }

    constructor(view: View) {
        kind = 0
        first = view
        // The lazy task refers back to this holder; `inputMethodManager` reads it.
        second = LazySupport.lazyOf(ViewTask(this, 25.toByte()))
    }

    /**
     * Kind 13 requires a context and adds a network factory. Other kinds keep the application
     * context, or null, which makes `getOffloadSupport` cache false.
     */
    constructor(context: Context?, kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            13 -> {
                val factory = NetworkSourceFactory()
                first = context!!.applicationContext
                second = factory
            }
            else -> first = context?.applicationContext
        }
    }

    /**
     * `second` stays null until a lazy getter fills it.
     */
    constructor(first: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
    }

    constructor(session: ContentCaptureSession, view: View) {
        kind = 10
        second = session
        first = view
    }

    /**
     * Copies the entries for each key of the flag set, keeping the flag set's key order. Every key
     * must have an entry, or the cast fails.
     */
    constructor(flagSet: FlagSet, entries: SparseArray<*>) {
        kind = 1
        first = flagSet
        val flags = flagSet.flags
        val byKey = SparseArray<FlagEntry>(flags.size())
        for (i in 0 until flags.size()) {
            IndexChecks.checkIndex(i, flags.size())
            val key = flags.keyAt(i)
            val entry = entries.get(key) as FlagEntry
            byKey.append(key, entry)
        }
        second = byKey
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        kind = 11
        first = cryptoInfo
        // A pattern of 0,0 is created once per holder.
        second = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    constructor(host: EventHost) {
        kind = 2
        second = host
        // The relay is built from the same host kept in `second`.
        first = EventRelay(host)
    }

    constructor(attachment: Attachment) {
        kind = 15
        // `first` stays null for this role.
        second = attachment
    }

    constructor(loader: ExtensionLoader) {
        kind = 14
        first = loader
        // Starts as false, so the first `createExtractor` call tries to load the extension.
        second = AtomicBoolean(false)
    }

    companion object {
        // Copies the values, dropping every key that is not in the given list.
        @JvmStatic
        fun retainKeys(values: KeyedValues, keys: List<*>): KeyedValues {
            val source = values.data
            val map = HashMap<Any?, Any?>(source)
            val keySet = HashSet<Any?>(keys)
            // Keys are read from the source and removed from the copy, so the source is left
            // unchanged. Example: {a:1,b:2} with keys [b,c] gives {b:2}.
            for (key in source.keys) {
                if (!keySet.contains(key)) {
                    map.remove(key)
                }
            }
            return KeyedValues(map)
        }
    }
}
