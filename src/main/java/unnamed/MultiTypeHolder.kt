/*
 * Pairs an untyped payload with a kind byte that is set once at construction, so one class can act
 * as a flow, loader callback, parcel writer, track-name formatter, popup positioner, header list,
 * protobuf group writer or state store. Each constructor picks the kind and either builds or
 * stores the payload. Most methods cast payload to the one type they need, so a method only works
 * on an instance built with the matching kind, and any other kind ends in a failed cast. Instances
 * holding Resources serve the three track-naming methods, which share joinWithSeparator. Kind 24
 * keeps header name/value pairs that toString prints.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import com.meldenor.bro.beta.R
import java.io.InputStream
import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReadWriteLock
import unnamed.SharedRole as TrackerSource
import unnamed.EmojiLoaderSupport as LoaderSupport
import unnamed.DataErrorState as ErrorState
import unnamed.ChatStateFlow as MutableStateHolder
import unnamed.LoadStates as StateFactory
import unnamed.HeaderListBuilder as PathBuilder
import unnamed.SchemaDefaults as SchemaRegistry

class MultiTypeHolder : ChatFlow, TrackerSource, LoaderCallback, MetadataLoader, LoadStateOwner, EncodingTarget {
    /**
     * Records which payload type the constructors stored, and so which methods may be called; it
     * never changes after construction.
     */
    @JvmField
    val kind: Byte

    /**
     * The object each method casts to; the (kind, marker) constructor leaves it null.
     */
    @JvmField
    var payload: Any? = null

    constructor(payload: Any?, kind: Byte) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Kinds 6, 23, 14, 1 and 12 get a ready-made payload; every other kind gets a composite
     * protobuf message-info factory.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (this.kind.toInt()) {
            6 -> payload = CopyOnWriteArrayList<Any?>()
            // An ArrayList, the type removeAll casts to, which walks it as alternating names and
            // values.
            23 -> payload = ArrayList<Any?>(20)
            14 -> payload = StateFlowFactory.create(InitialStateHolder.UNINITIALIZED)
            1 -> payload = NodeProviderWrapper(this)
            12 -> payload = ConnectionPoolImpl(TaskQueueRunner.INSTANCE)
            else -> {
                SchemaRegistry.INSTANCE
                // Uses the descriptor-based factory when the full protobuf runtime is present.
                val descriptorFactory: MessageInfoFactory = try {
                    Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance")
                        .invoke(null) as MessageInfoFactory
                } catch (e: Exception) {
                    // Any failure to find or invoke the class falls back to EMPTY_FACTORY, so
                    // construction does not fail.
                    EMPTY_FACTORY
                }
                val composite = CompositeMessageInfoFactory()
                // The generated-message factory is listed before the descriptor or fallback
                // factory.
                composite.factories = arrayOf<MessageInfoFactory>(
                    GeneratedMessageInfoFactory.DEFAULT,
                    descriptorFactory,
                )
                ProtoCharsets.UTF_8
                payload = composite
            }
        }
    }

    /**
     * payload stays null and marker is not used.
     */
    constructor(kind: Byte, marker: Boolean) {
        this.kind = kind
    }

    constructor(initial: Boolean) {
        kind = 3
        payload = AtomicBoolean(initial)
    }

    /**
     * Stores the application context, which outlives any single activity context passed in.
     */
    constructor(context: Context) {
        kind = 19
        payload = context.applicationContext
    }

    constructor(output: CodedOutput) {
        kind = 11
        WireCharsets.UTF_8
        payload = output
        // Links the output back to this holder so that writeGroup can give schema.writeTo the
        // wrapper that owns this same output.
        output.wrapper = this
    }

    constructor(builder: PathBuilder) {
        kind = 24
        val entries = builder.entries
        // Copies the builder's entries into a fixed String array, which toString reads as
        // alternating names and values.
        payload = entries.toArray(arrayOfNulls<String>(entries.size))
    }

    constructor(resources: Resources) {
        kind = 17
        payload = resources
    }

    override suspend fun collect(collector: ValueCollector) {
        // Kind 21 emits the stored array elements in order. Kinds 5 and 8, and every other kind,
        // forward to the wrapped flow with collector wrapped inside another collector.
        when (kind.toInt()) {
            5 -> (payload as MappedFlow).collect(ForwardingCollector(collector, 0.toByte()))
            8 -> (payload as FilteredFlow).collect(ForwardingCollector(collector, 3.toByte()))
            21 -> {
                val items = payload as Array<Any?>
                for (item in items) {
                    collector.emit(item)
                }
            }
            else -> (payload as ChatFlow).collect(TransformingCollector(collector, 9.toByte()))
        }
    }

    override fun onContinueLoadingRequested(source: ContinuingLoader?) {
        // source is ignored, and the callback always receives the holder's own CompositePeriod
        // rather than the child that asked.
        val period = payload as CompositePeriod
        period.callback.onContinueLoadingRequested(period)
    }

    /**
     * The error is always logged. It reaches listeners only when the event dispatcher has a
     * handler, as a task posted to that handler rather than run on the caller's thread.
     */
    fun onAudioSinkError(e: Exception) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val renderer = payload as AudioRenderer
        val eventDispatcher: EventDispatcher = renderer.eventDispatcher
        val handler = eventDispatcher.handler
        if (handler != null) {
            handler.post(DispatchTask(eventDispatcher, e, 7.toByte()))
        }
    }

    /**
     * Each child calls this once. Only when pendingPrepareCount falls to zero or below does it
     * gather every child's track groups, in child order, into one list and report the composite as
     * prepared.
     */
    fun onChildPrepared() {
        val period = payload as CompositePeriod
        --period.pendingPrepareCount
        if (period.pendingPrepareCount <= 0) {
            // The first pass sizes the array: children with 2 and 3 groups give a total of 5.
            var total = 0
            for (child in period.periods) {
                child.assertPrepared()
                total += child.tracks.length
            }
            val groups = arrayOfNulls<TrackGroupEntry>(total)
            val iterator = period.periods.iterator()
            // The second pass copies in the same order, so in that example the first child fills
            // slots 0-1 and the second fills slots 2-4.
            var currentPos = 0
            while (iterator.hasNext()) {
                val child = iterator.next()
                child.assertPrepared()
                val count = child.tracks.length
                var j = 0
                while (true) {
                    if (j >= count) {
                        break
                    }
                    child.assertPrepared()
                    groups[currentPos] = child.tracks.get(j)
                    ++j
                    ++currentPos
                }
            }
            period.trackGroups = TrackGroupList(groups)
            period.callback.onPrepared(period)
        }
    }

    /**
     * Returns the display name of format.language with its first letter upper-cased, joined with
     * the role string. If that is empty it falls back to the label, then to an empty string.
     */
    fun buildLanguageString(format: TrackFormat): String {
        val language = format.language
        val label = format.label
        var displayName: String
        // An empty tag, or the BCP 47 code for an undetermined language, gives no display name.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language)
            TextUtil.DEVICE_INFO
            val displayLocale = Locale.getDefault(Locale.Category.DISPLAY)
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Upper-cases only the first code point in the display locale, so a surrogate
                    // pair stays whole; for example "english" becomes "English". An
                    // IndexOutOfBoundsException leaves the name unchanged.
                    val offset = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offset).uppercase(displayLocale) +
                        displayName.substring(offset)
                } catch (e: IndexOutOfBoundsException) {
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }

        val joined = joinWithSeparator(displayName, buildRoleString(format))
        // A null or empty label gives "".
        return if (TextUtils.isEmpty(joined)) {
            if (TextUtils.isEmpty(label)) "" else label
        } else {
            joined
        }
    }

    /**
     * Folds the non-empty items from left to right. The first becomes the result, and each later
     * one is combined with it through the exo_item_list format, so empty items never add a
     * separator. Resources are only needed once two items are non-empty.
     */
    fun joinWithSeparator(vararg items: String): String {
        var joined = ""
        items.forEach { item ->
            if (item.isNotEmpty()) {
                joined = if (TextUtils.isEmpty(joined)) {
                    item
                } else {
                    (payload as Resources).getString(R.string.exo_item_list, joined, item)
                }
            }
        }

        return joined
    }

    /**
     * Writes a one-byte type code, then the float value unless the raw type is 0. The two
     * recognised non-zero types write codes 1 and 2; any other non-zero type writes code 0
     * followed by the float.
     */
    fun writeTextUnit(value: Long) {
        val type = TextUnitValue.rawType(value)
        var code = 0
        if (!TextUnitType.isSame(type, 0L)) {
            if (TextUnitType.isSame(type, 4294967296L)) {
                code = 1
            } else if (TextUnitType.isSame(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        if (!TextUnitType.isSame(TextUnitValue.rawType(value), 0L)) {
            writeFloat(TextUnitValue.value(value))
        }
    }

    /**
     * Builds a list of role labels from flag bits, joining each new label onto the earlier ones.
     * For example, flags 2 or 8 give the alternate label joined with the commentary label. Any bit
     * in 0x440 appends closed captions last.
     */
    fun buildRoleString(format: TrackFormat): String {
        val res = payload as Resources
        val roleFlags: Int = format.roleFlags
        val selectionFlags: Int = format.roleFlags
        var roles = ""
        if ((roleFlags and 2) != 0) {
            roles = res.getString(R.string.exo_track_role_alternate)
        }

        if ((selectionFlags and 4) != 0) {
            roles = joinWithSeparator(roles, res.getString(R.string.exo_track_role_supplementary))
        }

        if ((selectionFlags and 8) != 0) {
            roles = joinWithSeparator(roles, res.getString(R.string.exo_track_role_commentary))
        }

        if ((selectionFlags and 0x440) != 0) {
            return joinWithSeparator(roles, res.getString(R.string.exo_track_role_closed_captions))
        }

        return roles
    }

    fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    /**
     * writeTextUnit depends on this and writeFloat writing to the same Parcel payload in call
     * order.
     */
    fun writeByte(value: Byte) {
        (payload as Parcel).writeByte(value)
    }

    /**
     * Retries through compareAndSet, so if another writer changes the value between the read and
     * the write, the loop runs again on the fresh value.
     */
    fun updateState(state: DataState) {
        val holder = payload as MutableStateHolder
        var current: Any?
        var next: DataState
        // Replaces the stored state unless the stored one is final or at least as new.
        do {
            // An ErrorState or UNINITIALIZED value is replaced outright. For a FinalState or an
            // equal or newer version, continue jumps to compareAndSet with next still equal to
            // current, so the stored state is kept.
            current = holder.value
            next = current as DataState
            if (next !is ErrorState && !Equality.same(next, InitialStateHolder.UNINITIALIZED)) {
                if (next !is VersionedState) {
                    if (next is FinalState) {
                        continue
                    }
                    if (next is UnexpectedState) {
                        // An UnexpectedState reports an illegal state and returns without
                        // updating.
                        Checks.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        return
                    }
                    // Any other DataState type reaches the missing-branch failure.
                    Failures.noWhenBranch()
                    return
                }
                if (state.version <= next.version) {
                    continue
                }
            }
            next = state
        } while (!holder.compareAndSet(current, next))
    }

    /**
     * Builds a human-readable track name. When the MIME type gives -1, it first infers type 2 or
     * 1, then joins the parts for that type, and falls back to an unknown-name string.
     */
    fun buildTrackName(format: TrackFormat): String {
        val res = payload as Resources
        val mimeType: String? = format.sampleMimeType
        val bitrate = format.bitrate
        val channelCount: Int = format.channelCount
        val height = format.height
        val width = format.width
        val codecs = format.codecs
        var trackType: Int = MimeUtil.getTrackType(mimeType)

        // Codecs are searched for a video type first, then an audio type. If neither is found, a
        // width or height other than -1 means 2, no channel count and no sample rate leaves -1,
        // and anything else means 1.
        if (trackType == -1) {
            var videoMime: String? = null
            if (codecs != null) {
                for (codec in TextUtil.splitCodecs(codecs)) {
                    val candidate: String? = MimeUtil.getMediaMimeType(codec)
                    if (candidate != null && MimeUtil.isVideo(candidate)) {
                        videoMime = candidate
                        break
                    }
                }
            }

            if (videoMime == null) {
                var audioMime: String? = null
                if (codecs != null) {
                    for (codec in TextUtil.splitCodecs(codecs)) {
                        val candidate: String? = MimeUtil.getMediaMimeType(codec)
                        if (candidate != null && MimeUtil.isAudio(candidate)) {
                            audioMime = candidate
                            break
                        }
                    }
                }

                trackType = if (audioMime == null) {
                    if (width != -1 || height != -1) {
                        2
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        -1
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else {
                trackType = 2
            }
        }

        // Type 2 joins the role, the resolution and the bitrate in megabits; for example 2500000
        // becomes 2.5F. A missing part is an empty string, which the join skips.
        val name: String = if (trackType == 2) {
            joinWithSeparator(
                buildRoleString(format), if (width != -1 && height != -1) {
                    res.getString(R.string.exo_track_resolution, width, height)
                } else {
                    ""
                }, if (bitrate != -1) res.getString(R.string.exo_track_bitrate, bitrate / 1.0E6F) else "",
            )
        } else if (trackType == 1) {
            // Channel counts map to mono (1), stereo (2), 5.1 (6 or 7), 7.1 (8) and generic
            // surround (3-5, or above 8). A count below 1 adds nothing.
            joinWithSeparator(
                buildLanguageString(format), if (channelCount == -1 || channelCount < 1) {
                    ""
                } else if (channelCount == 1) {
                    res.getString(R.string.exo_track_mono)
                } else if (channelCount == 2) {
                    res.getString(R.string.exo_track_stereo)
                } else if (channelCount != 6 && channelCount != 7) {
                    if (channelCount == 8) {
                        res.getString(R.string.exo_track_surround_7_point_1)
                    } else {
                        res.getString(R.string.exo_track_surround)
                    }
                } else {
                    res.getString(R.string.exo_track_surround_5_point_1)
                },
                if (bitrate != -1) {
                    res.getString(R.string.exo_track_bitrate, bitrate / 1.0E6F)
                } else {
                    ""
                },
            )
        } else {
            buildLanguageString(format)
        }

        // An empty name falls back to the unknown-name format with the language when the language
        // is not blank, otherwise to the plain unknown string.
        if (name.isNotEmpty()) {
            return name
        } else {
            val language: String? = format.language
            return if (language != null && language.trim { it <= ' ' }.isNotEmpty()) res.getString(
                R.string.exo_track_unknown_name,
                language,
            ) else res.getString(R.string.exo_track_unknown)
        }
    }

    /**
     * The pool has no core threads, at most one thread and an unbounded queue. Tasks therefore run
     * one at a time, and the thread ends after 15 idle seconds. The pool itself is handed to the
     * task.
     */
    override fun load(callback: LoaderSupport) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer", 0.toByte())
        val synchronousQueue: LinkedBlockingDeque<Runnable> = LinkedBlockingDeque()
        val tpe = ThreadPoolExecutor(
            0,
            1,
            15L,
            TimeUnit.SECONDS,
            synchronousQueue,
            threadFactory,
        )
        tpe.allowCoreThreadTimeOut(true)
        tpe.execute(LoaderTask(this, callback, tpe, 2.toByte()))
    }

    /**
     * The offset and the sizes are packed longs with x in the high 32 bits and y in the low 32
     * bits, and the result is packed the same way. For example, an offset of (10, 20) on an anchor
     * at left 100 aligns x from 110. Only x follows the layout direction.
     */
    override fun calculatePosition(
        anchorBounds: IntBounds, windowSize: Long, layoutDirection: LayoutDir, popupSize: Long,
    ): Long {
        val offset: PackedOffset = (payload as Producer).invoke() as PackedOffset
        val packed: Long = offset.packedValue
        val x: Int = PopupMath.alignAxis(
            anchorBounds.left + (packed shr 32).toInt(), (popupSize shr 32).toInt(),
            (windowSize shr 32)
                .toInt(), layoutDirection === LayoutDir.Ltr
        )
        val y: Int = PopupMath.alignAxis(
            anchorBounds.top + (packed and 4294967295L).toInt(), (popupSize
                    and 4294967295L).toInt(), (windowSize and 4294967295L).toInt(), true
        )
        // Masking y stops a negative y from setting the high bits that hold x.
        return x.toLong() shl 32 or (4294967295L and y.toLong())
    }

    fun findFocusedNode(focus: Int): NodeInfo? {
        return null
    }

    fun writeFloat(value: Float) {
        (payload as Parcel).writeFloat(value)
    }

    /**
     * Runs the read on the IO dispatcher and waits at most 15000 ms. A null from the timeout
     * becomes a TimeoutReadException; otherwise the bytes are returned.
     */
    suspend fun readBackup(uri: Uri): Serializable {
        // Passed to the read task; whatever stream it holds is closed in the finally block if the
        // job is still running.
        val streamRef: AtomicReference<InputStream?> = AtomicReference()
        val job: AsyncJob = LoaderSupport.async(
            DispatcherHolder.IO,
            null,
            BackupReadTask(this, uri, streamRef, null, 0.toByte()),
            3,
        )
        try {
            val bytes = Timeouts.withTimeoutOrNull(15000L, AwaitTask(job, null, 0.toByte())) as ByteArray?
            if (bytes == null) {
                throw TimeoutReadException("Reading the backup file took too long.")
            }
            return bytes
        } finally {
            // Stops the reader and releases its stream if it is still running.
            if (!job.isDone()) {
                job.cancel(null)
                try {
                    streamRef.get()?.close()
                } catch (e: Throwable) {
                }
            }
        }
    }

    /**
     * Removes every pair whose name matches case-insensitively. With [a, 1, B, 2] and name "b",
     * indices 2 and 3 are removed, then i -= 2 and i += 2 leave i at 2, so whatever pair now sits
     * there is checked next.
     */
    fun removeAll(name: String) {
        val entries = payload as ArrayList<Any?>
        var i = 0
        // Entries are stored as name/value pairs.
        while (i < entries.size) {
            if (name.equals(entries[i] as String?, ignoreCase = true)) {
                entries.removeAt(i)
                entries.removeAt(i)
                i -= 2
            }
            i += 2
        }
    }

    /**
     * The flag is stored under the controller's key every time, but the controller is refreshed
     * only when the flag is true.
     */
    fun storeFlag(value: Boolean) {
        val controller = payload as ExpandableController
        controller.stateStore.put(controller.stateKey, value)
        if (value) {
            controller.refresh()
        }
    }

    /**
     * Returns an already-true state when the registry's current load state is 1. Otherwise it
     * returns a false state whose callback is either queued or, if loadState is already 1 or 2,
     * posted at once to the main handler.
     */
    fun awaitLoaded(): ObservableState {
        val registry: EmojiRegistry = EmojiRegistry.get()
        if (registry.currentLoadState() == 1) {
            return ConstantState(true)
        } else {
            val state = StateFactory.create(false)
            val callback = LoadStateCallback(state, this)
            (registry.lock as ReadWriteLock).writeLock().lock()
            try {
                if (registry.loadState.toInt() != 1 && registry.loadState.toInt() != 2) {
                    registry.initCallbacks.add(callback)
                } else {
                    val handler = registry.mainHandler
                    val loadState = registry.loadState
                    handler.post(ListenerDispatchTask(Arrays.asList(callback), loadState, null))
                }
            } finally {
                (registry.lock as ReadWriteLock).writeLock().unlock()
            }
            return state
        }
    }

    /**
     * Writes a protobuf group: a start-group tag (wire type 3), then the message through the
     * wrapper set by the CodedOutput constructor, then an end-group tag (wire type 4) with the
     * same field number.
     */
    fun writeGroup(fieldNumber: Int, value: Any?, schema: MessageSchema) {
        val output = this.payload as CodedOutput
        val message = value as AbstractMessage
        output.writeTag(fieldNumber, 3)
        schema.writeTo(message, output.wrapper)
        output.writeTag(fieldNumber, 4)
    }

    /**
     * Kind 24 prints each pair as "name: value" on its own line. pairCount rounds down, so an odd
     * trailing entry is dropped, and a null entry prints as "null". Other kinds use the default
     * toString.
     */
    override fun toString(): String {
        if (this.kind.toInt() == 24) {
            val builder = StringBuilder()
            val entries = this.payload as Array<String?>
            val pairCount = entries.size / 2
            var pair = 0

            while (pair < pairCount) {
                val nameIndex = pair * 2
                var text: String?
                if (nameIndex >= 0 && nameIndex < entries.size) {
                    text = entries[nameIndex]
                } else {
                    text = null
                }

                builder.append(text)
                builder.append(": ")
                val valueIndex = nameIndex + 1
                if (valueIndex >= 0 && valueIndex < entries.size) {
                    text = entries[valueIndex]
                } else {
                    text = null
                }

                builder.append(text)
                builder.append("\n")
                ++pair
            }

            return builder.toString()
        } else {
            return super.toString()
        }
    }

    fun addExtraDataToNode(virtualViewId: Int, info: NodeInfo, key: String?, arguments: Bundle?) {}

    fun performNodeAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun currentState(): DataState {
        // Reads the state last stored by updateState without taking a lock.
        return (payload as MutableStateHolder).value as DataState
    }

    companion object {
        /**
         * Fallback factory used when the descriptor-based factory cannot be loaded.
         */
        @JvmField
        val EMPTY_FACTORY = GeneratedMessageInfoFactory(1.toByte())
    }
}
