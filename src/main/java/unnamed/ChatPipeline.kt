package unnamed

import android.speech.tts.TextToSpeech
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

// The chat engine's flow steps: what ChatEngine and StartupTask build.

typealias ChannelFlowSource = BlockFlow
typealias ChatRepository = ChatEngine
typealias ChatSelection = ChannelSource

/** The chat key of the Rumble chat, which is polled from the user's API URL. */
const val RUMBLE_KEY = "RUMBLE:rumble"

object StreamChats {
    /** The chat source of a monitored stream, or null for one without chat. */
    @JvmStatic
    fun chatMessageOf(item: StreamItem): ChannelSource? = ChatEngine.sourceKeyOf(item)
}

object EmptyResult { @JvmField val instance: List<Any?> = emptyList() }
object EmptyState { @JvmField val instance: Map<String, Any?> = emptyMap() }
object EmptySelection { @JvmField val instance: Set<String> = emptySet() }

/** The read-aloud's first map of spoken keys, and the value the follow-up persist pass gets. */
object Placeholders { @JvmField val INSTANCE: Map<String, Any?> = emptyMap() }

/** Takes each new value of a collected list. */
interface SyncReceiver {
    suspend fun sync(value: Any?): Any?
}

object ScopeLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job = CoroutineUtils.launch(scope, context, block, mask)
}

/** Hands collected values on unchanged. */
class TransformingCollector(private val downstream: FlowCollector<Any?>, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

/** Kind 0: the monitored streams and the Rumble API URL give the chat tabs; kind 1: the live lines and the restored history give the chat buffer. */
@Suppress("UNCHECKED_CAST")
class MergeTask(private val engine: ChatEngine, completion: Any?, private val kind: Byte) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        if (kind.toInt() == 0) {
            val tabs = (first as List<StreamItem>).mapNotNull { item ->
                ChatEngine.sourceKeyOf(item)?.let { ChatTab(item.platform, it.key(), item.label.ifBlank { item.handle }) }
            }.distinctBy { it.key }
            return if ((second as String?).isNullOrBlank()) tabs else tabs + ChatTab(Platform.RUMBLE, RUMBLE_KEY, "Rumble")
        }
        val live = first as Map<String, List<ChatMessage>>
        val history = second as Map<String, List<ChatMessage>>
        if (history.isEmpty()) return live
        return (history.keys + live.keys).associateWith { key ->
            normalizeHistory(((history[key] ?: emptyList()) + (live[key] ?: emptyList())).distinctBy { it.id })
        }
    }
}

/** Restores the saved chat buffer and sends it as history clears and channel removals change it. */
class SnapshotProducer(private val engine: ChatEngine, completion: Any?, private val kind: Byte) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        engine.restoredMessages.value = engine.store.loadSnapshot()
        engine.restoredMessages.collect { scope.send(it) }
    }
}

/** Sets the chat sources to run. */
class StartupBody(private val engine: ChatEngine, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(sources: Any?) {
        engine.activeSources.value = sources
    }
}

/** Runs one job per active chat source and the Rumble poll, and sends their lines by chat key. */
@Suppress("UNCHECKED_CAST")
class MessageProducer(private val engine: ChatEngine, completion: Any?) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val live = engine.liveMessages
        val sources = ChannelSyncTask(HashMap<Any?, Any?>(), live, engine, scope)
        scope.launch { engine.activeSources.collect { sources.sync(it) } }
        val poll: suspend (Any?) -> Unit = { url ->
            ChatHistoryLoader(FlagHolder(), engine, "", live as MutableStateFlow<Map<String, List<ChatMessage>>>)(url as String)
        }
        scope.launch { engine.channelName.collect(ChatSyncTask(Ref.ObjectRef<Job?>(), scope, poll, 0)) }
        // Third-party emotes: one load per chat tab while they are turned on.
        val emotes = ChannelSyncTask(engine.emotesByChannel, HashMap<Any?, Any?>(), scope, engine)
        scope.launch {
            FlowOps.combine(engine.viewerCount, engine.settings.chatThirdPartyEmotesStore, flowOf(emptyMap<String, String>()), LiveChannelMapper(4, null, 1))
                .collect { emotes.sync(it) }
        }
        live.collect { scope.send(it) }
    }
}

/** The live lines that came after the last history clear (at [clearedAt] ms). */
@Suppress("UNCHECKED_CAST")
class VisibleMessagesTransform(arity: Int, completion: Any?) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(live: Any?, clearedAt: Any?, persistedAt: Any?): Any? {
        val mark = (clearedAt as Number).toLong()
        if (mark == 0L) return live
        return (live as Map<String, List<ChatMessage>>).mapValues { (_, lines) -> lines.filter { (it.timestamp ?: 0L) > mark } }
            .filterValues { it.isNotEmpty() }
    }
}

/** Whether the chat runs: shown, or kept in the background, and no exit asked for. */
class CombinedStateTransform(arity: Int, completion: Any?) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(shown: Any?, background: Any?, exiting: Any?): Any? = (shown == true || background == true) && exiting != true
}

/** Kind 2: the chat sources to run (none once exit is asked for); 3: whether read-aloud runs; 4: read-aloud's (runs, inputs) pair. */
class Transform(arity: Int, completion: Any?, private val kind: Byte) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind.toInt()) {
        2 -> if (second == true) emptyList<ChannelSource>() else first
        3 -> (first as Pair<*, *>).first == true && second == true
        else -> Pair((first as Pair<*, *>).first == true && second == true, first.second)
    }
}

/** Whether any monitored stream is on Rumble. */
class StateMapper(private val streams: Flow<Any?>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = streams.collect(DispatchingSuspendFunction(collector, 2))
}

/** Whether the Rumble chat is on: a Rumble stream is monitored and its API URL is set. */
class StateTransform(arity: Int, completion: Any?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(monitored: Any?, url: Any?): Any? = monitored == true && !(url as String?).isNullOrBlank()
}

/** Starts the speech engine while read-aloud runs and shuts it down when it stops. */
class ChatBinding(private val engine: ChatEngine, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val player = engine.cacheHelper
        synchronized(player.lock) {
            // Callbacks of the engine set up under an older token are dropped.
            val token = ++player.currentToken
            player.tts?.shutdown()
            player.tts = null
            player.ready = false
            player.speaking = false
            player.currentUtterance = null
            if (value != true) {
                player.queue.clear()
                return
            }
            lateinit var tts: TextToSpeech
            tts = TextToSpeech(player.context) { status ->
                synchronized(player.lock) {
                    if (token == player.currentToken && status == TextToSpeech.SUCCESS) {
                        TtsPlayer.initEngine(player, token, tts)
                        player.ready = true
                        player.drainQueue()
                    }
                }
            }
            player.tts = tts
        }
    }
}

/** Kind 1: writes the current chat buffer again (the follow-up pass after a clear during a write). */
class ChatStarter(private val engine: ChatEngine, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        coroutineScope { BufferPersistTask(engine, engine.messagesByChannel, null, 0)(this) }
    }
}

/** Saves [buffer] (lines by chat key) in the app-data file. */
@Suppress("UNCHECKED_CAST")
class BufferPersistTask(private val engine: ChatEngine, private val buffer: MutableStateValue, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val json = AppUtils.serializeMessages(buffer.value as Map<String, List<ChatMessage>>) ?: "[]"
        engine.settings.application.appDataStore.edit { it[engine.store.primaryKey] = json }
    }
}

/** A platform channel id for the third-party emotes: 0 Kick (Long), 1 Twitch (String); null when not found. */
class ChannelIdLookup(private val engine: ChatEngine, private val name: String, completion: Any?, private val kind: Byte) : suspend () -> Any? {
    override suspend fun invoke(): Any? = if (kind.toInt() == 0) {
        (engine.apiService.currentSlaveAddress(name) as? ChannelIdResolved)?.id
    } else {
        coroutineScope { TwitchUserIdFetcher(name, engine.emoteApi, null, 1)(this) }
    }
}

object Retry {
    /** Runs [block] up to [times] times, [delayMs] apart, until it gives a value; null if it never does. */
    @JvmStatic
    suspend fun attempt(times: Int, delayMs: Long, block: suspend () -> Any?): Any? {
        for (i in 1..times) {
            block()?.let { return it }
            if (i < times) delay(delayMs)
        }
        return null
    }
}

/** The Kick chat history of a channel id, with the channel's subscriber badges. */
class BufferStore(private val client: HttpClient, graph: DependencyGraph) {
    private val connector by lazy { KickChatConnector(client) }

    @Suppress("UNCHECKED_CAST")
    suspend fun load(channelId: String, badges: List<*>): List<ChatMessage> =
        coroutineScope { (ChatCoroutine(channelId, connector, badges, null, 17) as suspend CoroutineScope.() -> Any?)(this) } as? List<ChatMessage> ?: emptyList()
}

/** Loads a chat tab's global and channel third-party emotes ([tag]: its YouTube id) and keeps them by code under the tab's key in [states]. */
@Suppress("UNCHECKED_CAST")
class TabSyncBlock(
    private val engine: ChatEngine, private val tab: ChatTab, private val tag: String?, private val states: MessageFlow, completion: Any?, kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ThirdPartyEmoteLoader(engine)
        .loadForTab(ChatTab(tab.platform, tab.key, tab.label, tab.key.substringAfter(':')), tag, states as MutableStateFlow<Map<String, Map<String, EmoteRow>>>)(scope)
}

/** A Kick channel id lookup: the id, no channel, or no answer. */
class ChannelIdResolved(@JvmField val id: Long)
object ChannelIdMissing
object ChannelIdUnavailable

/** Cancels a running action because a newer value came. */
class SupersededException : kotlinx.coroutines.CancellationException("superseded by a newer value")

/** A value with its current reading and its latest state. */
interface ValueSource {
    fun current(): Any?
    val latest: StateFlow<Any?>
}

object ChatTimeline {
    /** Records the time of the buffer's last change in [time]. */
    @JvmStatic
    fun sync(engine: ChatEngine, time: MutableStateFlow<Long>) {
        time.value = (engine.lastMessageId.value as Number).toLong()
    }
}
