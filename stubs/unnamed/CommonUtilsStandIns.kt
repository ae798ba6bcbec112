// Stand-ins for the library helpers CommonUtils uses: Compose's saveable-state holder and layout pieces, kotlin.time maths, kotlinx persistent ordered-map links, text locales and AV1 OBU packets, under renamed names.
package unnamed

import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

// Compose: LazySaveableStateHolderProvider's pieces (rememberSaveable keeps the value in the composition; nothing is saved).
object SessionDefaults { @JvmField val sessionFactory = SessionFactory(ConfigBuilder(0), 0) }
object RememberDefaults { @JvmField val EMPTY: EmptyMarker = CoroutineSingletons2.UNDEFINED }
class SessionViewModel { @JvmField var session: Any? = null; companion object { @JvmField val CLASS: Any = Any() } }
object ViewModelUtils {
    @JvmStatic fun viewModel(inputs: Array<Any?>, saver: Any?, init: PollSource, composer: qd1, changed: Int): Any? {
        var v = composer.rememberedValue()
        if (v === RememberDefaults.EMPTY) { v = init.invoke(); composer.updateRememberedValue(v) }
        return v
    }
}
class SessionSaver(private val kind: Byte)
class SessionCallback(private val state: Any?, private val holder: SessionViewModel, private val kind: Byte)
class SessionRunner(private val save: SessionSaver, private val restore: SessionCallback, private val kind: Byte)
class SessionHandle(@JvmField val registry: Any?, @JvmField val holder: SessionViewModel)
class SessionInitializer(private val registry: Any?, private val holder: SessionViewModel, private val kind: Byte) : PollSource {
    override fun invoke(): Any? = SessionHandle(registry, holder)
}
interface StateRef
object StateDefaults : StateRef
object PackedUnits { @JvmField val NONE = 0 }
object ComposeUtils {
    @JvmStatic fun materialize(composer: qd1, modifier: ChatRenderer?): ChatRenderer = ModifierMaterializer.materialize(composer, modifier) as ChatRenderer
    /** sRGB colours only: the ARGB int is the packed colour's high half. */
    @JvmStatic fun toArgb(color: Long): Int = (color ushr 32).toInt()
}
fun interface LineTable { fun lineAt(index: Int): Any? }
class LineLayout(@JvmField val lines: LineTable)
fun interface RectMapper { fun toRect(line: Any?): Bounds }
class FrameHeader(@JvmField val code: Int) {
    companion object { @JvmStatic fun of(frame: Frame?): FrameHeader? = (frame as? FrameHeaderSource)?.header }
}
interface FrameHeaderSource { val header: FrameHeader? }
class TypeCode(@JvmField val value: Int)

// kotlin.time: Duration values cross to Java as their raw Long (INFINITE = Long.MAX_VALUE, -INFINITE = Long.MIN_VALUE + 3).
interface LoadPolicy
object DurationConstants {
    @JvmField val policy: LoadPolicy? = null
    @JvmField val positive = Long.MAX_VALUE
    @JvmField val negative = Long.MIN_VALUE + 3
    @JvmStatic @JvmName("combine") fun combine(a: Duration, b: Duration): Duration = a + b
}
object CoreExtensions {
    @JvmStatic @JvmName("toDuration") fun toDuration(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)
    @JvmStatic fun plus(context: CoroutineContext, element: CoroutineContext): CoroutineContext = context + element
}
object Rounding { @JvmField val MODE = 0 }

// Compose saveable wrappers.
class OpaqueWrapper(@JvmField val value: Payload) : Payload
class SerializableWrapper(@JvmField val value: Payload) : Payload, java.io.Serializable

// An unidentified library's request holder (createRequest).
interface ApiClient
class RequestOptions(private val kind: Byte)
class PendingRequest(@JvmField val url: String, @JvmField val client: ApiClient, @JvmField val options: RequestOptions, @JvmField val scope: CoroutineScope)
object RetryPolicies { @JvmStatic fun newRetryPolicy(): CompletableJob = SupervisorJob() }

// kotlinx.collections.immutable: PersistentOrderedMap's links (prev/next) over a persistent hash map.
class EntryTrie(@JvmField val entries: PersistentMap<Any?, Any?>) : TrieNode(0, arrayOfNulls<Any>(0)) {
    fun remove(hash: Int, shift: Int, key: Any?): TrieNode? =
        if (!entries.containsKey(key)) this else entries.remove(key).let { if (it.isEmpty()) null else EntryTrie(it) }
}
class LinkedEntryMap(@JvmField val root: TrieNode, @JvmField val size: Int) {
    private val entries get() = (root as EntryTrie).entries
    fun get(key: Any?): Any? = entries[key]
    fun put(key: Any?, value: Any?) = LinkedEntryMap(EntryTrie(entries.put(key, value)), if (entries.containsKey(key)) size else size + 1)
    companion object { @JvmField val EMPTY = LinkedEntryMap(EntryTrie(persistentMapOf()), 0) }
}
class FlowWrapper(@JvmField val prev: Any?, @JvmField val next: Any?)
class ManagerState(@JvmField val head: Any?, @JvmField val tail: Any?, @JvmField val map: LinkedEntryMap)
object FlowHolder { @JvmField val flow = MessageFlow(MutableStateFlow(ManagerState(ZeroOption.Empty, ZeroOption.Empty, LinkedEntryMap.EMPTY))) }

// Compose text: LocaleList and Locale.
class LocaleItem(@JvmField val locale: java.util.Locale)
class LocaleSet(@JvmField val items: List<LocaleItem>) : Iterable<LocaleItem> by items

// Media3: an AV1 OBU (type, payload).
class Packet(@JvmField val type: Int, @JvmField val payload: ByteBuffer)
