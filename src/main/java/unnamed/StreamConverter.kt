package unnamed

import android.util.Log
import com.meldenor.bro.BroApplication
import java.security.MessageDigest
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref

/**
 * Chat engine: settings-backed state flows, the HTTP clients, third-party emote lookups and
 * periodic persistence of the chat buffer.
 */
class ChatEngine(
    application: BroApplication,
    state: StartupImmediate,
) {
    val appContext: AudioSourceApplier
    val settings: SettingsRepository
    val scope: AudioSourceApplier
    val busy: MutableStateValue
    val channelName: StateValue
    val apiService: KickChatConnector
    val emoteApi: TwitchChatParser
    val thirdPartyEmoteApi: EmoteFetcher2
    @JvmField
    val httpClient: HttpClient
    val bufferStore: BufferStore
    val chatRepository: AccountService
    val sequence: AtomicLong

    val fontSizeSetting: StateValue
    @JvmField
    val showTimestamps: StateValue
    @JvmField
    val showBadges: StateValue
    val mutedSetting: StateValue
    val compactMode: StateValue
    val hideDeleted: StateValue
    val autoScroll: StateValue
    @JvmField
    val showEmotes: StateValue
    val filterSpam: StateValue
    val logEnabled: StateValue
    val notifyMentions: StateValue
    val highlightWords: StateValue
    val soundEnabled: StateValue
    val showSystemMessages: StateValue
    val whisperEnabled: StateValue
    val animateEmotes: StateValue
    val maxBufferSize: StateValue
    val userName: StateValue
    val ignoreBots: StateValue
    val alertSound: StateValue
    val alertType: StateValue
    val followerOnly: StateValue
    val viewerCount: StateValue
    val snapshot: StateValue

    @JvmField
    val pendingCount: MutableStateValue
    @JvmField
    val unreadCount: MutableStateValue
    val lastMessageId: MutableStateValue
    val lastPersistedId: MutableStateValue
    val connected: MutableStateValue

    /** Same flow as [pendingCount]. */
    val visibleFlag: MutableStateValue

    val visibleMessages: StateValue
    val dismissedHints: StateValue
    val cacheHelper: TtsPlayer
    @JvmField
    val selectedFlag: MutableStateValue
    @JvmField
    val typingFlag: MutableStateValue
    val scrolledFlag: MutableStateValue

    /** Combination of [selectedFlag], [dismissedHints] and [typingFlag]. */
    val combinedState: Flow<Any?>

    val pendingByUser: LinkedHashMap<Any?, Any?>

    /** Combination of [visibleMessages] and [snapshot]. */
    val messageStream: AudioSourceApplier

    /** Chat lines per chat key ("PLATFORM:channel"): the buffer that is shown, read aloud and saved. */
    @JvmField
    val messagesByChannel: MutableStateValue = Sentinel.of(emptyMap<String, List<ChatMessage>>())

    /** Third-party emotes per tab key. */
    @JvmField
    val emotesByChannel: MutableStateValue = Sentinel.of(emptyMap<String, Map<String, Any?>>())

    /** Live lines by chat key, as the chat sources deliver them. */
    @JvmField
    val liveMessages: MutableStateValue = Sentinel.of(emptyMap<String, List<ChatMessage>>())

    /** The saved lines restored at start, less those cleared or of channels no longer monitored. */
    @JvmField
    val restoredMessages: MutableStateValue = Sentinel.of(emptyMap<String, List<ChatMessage>>())

    /** The chat sources to run now: those of the monitored streams, none once exit was asked for. */
    @JvmField
    val activeSources: MutableStateValue = Sentinel.of(emptyList<ChannelSource>())

    /** The chat sources of the monitored streams; a YouTube one carries its channel's id. */
    val sessionFlow: Flow<Any?> get() = scope.withChannelIds(FlowTransformer(appContext.value, this, 4))

    /** Read-aloud: whether it is on, paired with what it reads (the chat buffer and the read-aloud settings). */
    val cacheFlow: Flow<Any?> get() {
        val inputs = combine(messagesByChannel, soundEnabled, notifyMentions, whisperEnabled, showSystemMessages, alertSound, alertType, followerOnly) { v ->
            TtsSpeakInputs(v[0] as Map<*, *>, v[1] == true, v[2] == true, v[3] == true, v[4] == true, false, v[5] as Set<*>, v[6] as MatchAction, v[7] == true)
        }
        val withEmojis = combine(inputs, maxBufferSize, ConfigUpdateContinuation(3, null, 0) as suspend (Any?, Any?) -> Any?)
        return combine(filterSpam, withEmojis, ConfigUpdateContinuation(3, null, 1) as suspend (Any?, Any?) -> Any?)
    }

    /** Bumped once per chat history clear asked for; the clear job answers in [clearedGeneration]. */
    val messageFlow = MutableStateFlow(0L)
    private val clearedGeneration = MutableStateFlow(0L)

    /** Set once the engine has started (and by the first voice load); await() suspends until then. */
    @JvmField
    val ready = ReadyFlag()

    /** When the read-aloud voices were first loaded. */
    @JvmField
    val lastLoad = MutableStateFlow(0L)

    // Other names the chat screen, the chat sources and the buffer jobs use (assigned before the startup tasks start).
    /** The chat tabs: one per chat key, in the order of the monitored streams, and Rumble's. */
    @JvmField
    val tabs: StateValue
    /** The chat jobs' clients: Kick (Pusher), Twitch (IRC), YouTube (video lookup and gRPC stream) and its API key. */
    @JvmField
    val client: KickChatConnector
    @JvmField
    val connector: TwitchChatParser
    @JvmField
    val socket: ChatSocket
    @JvmField
    val session: YouTubeSettings
    @JvmField
    val statusByChannel: MutableStateValue
    @JvmField
    val pendingCounts: MutableStateValue
    @JvmField
    val unreadCounts: MutableStateValue
    @JvmField
    val chatSettings: StateValue
    @JvmField
    val plainText: StateValue
    @JvmField
    val showBots: StateValue
    @JvmField
    val showCommands: StateValue
    @JvmField
    val highlightMentions: StateValue
    @JvmField
    val showDeleted: StateValue
    @JvmField
    val animateMessages: StateValue

    init {
        val engineScope = CoroutineUtils.newScope(
            ArrayUtils.plus(Bits.newJob(), DispatcherProvider.instance.dispatcher)
        )
        appContext = AudioSourceApplier(application, 28.toByte())
        settings = SettingsRepository(application)
        scope = AudioSourceApplier(application)
        busy = Sentinel.of(false)
        val channelSource = settings.channelName
        val eager = Sharing.eagerly
        // This collection is eager, so it starts right away and holds the latest channel even with
        // no subscribers. channelSource also feeds viewerCount.
        channelName = ArrayUtils.toState(channelSource, engineScope, eager, "")

        val builder = HttpClientBuilder()
        // Both durations are given in seconds.
        builder.pingInterval = Durations.check(20L, "interval")
        builder.readTimeout = Durations.check(0L, "timeout")
        val baseClient = HttpClient(builder)
        apiService = KickChatConnector(baseClient)
        emoteApi = TwitchChatParser(baseClient)
        thirdPartyEmoteApi = EmoteFetcher2(baseClient)

        // The 15 timeout applies only to httpClient, which is used by bufferStore and
        // chatRepository. The three services above keep baseClient.
        val timeoutBuilder = baseClient.newBuilder()
        timeoutBuilder.timeout(15L)
        httpClient = HttpClient(timeoutBuilder)

        bufferStore = BufferStore(httpClient, state)
        chatRepository = AccountService(httpClient, state)
        sequence = AtomicLong(0L)

        // Most settings use whileSubscribed, so they collect only while observed. Until then,
        // readers see the default given last.
        fontSizeSetting = ArrayUtils.toState(settings.fontSize,
            engineScope, Sharing.whileSubscribed(), FontSize.MEDIUM)

        showTimestamps = ArrayUtils.toState(settings.showTimestamps,
            engineScope, Sharing.whileSubscribed(), true)

        showBadges = ArrayUtils.toState(settings.showBadges,
            engineScope, Sharing.whileSubscribed(), true)

        mutedSetting = ArrayUtils.toState(settings.muted,
            engineScope, Sharing.whileSubscribed(), false)

        compactMode = ArrayUtils.toState(settings.compactMode,
            engineScope, Sharing.whileSubscribed(), false)

        hideDeleted = ArrayUtils.toState(settings.hideDeleted,
            engineScope, Sharing.whileSubscribed(), false)

        autoScroll = ArrayUtils.toState(settings.autoScroll,
            engineScope, Sharing.whileSubscribed(), true)

        showEmotes = ArrayUtils.toState(settings.showEmotes,
            engineScope, Sharing.whileSubscribed(), true)

        filterSpam = ArrayUtils.toState(settings.filterSpam,
            engineScope, Sharing.whileSubscribed(), false)

        logEnabled = ArrayUtils.toState(settings.logEnabled,
            engineScope, Sharing.whileSubscribed(), false)

        notifyMentions = ArrayUtils.toState(settings.notifyMentions,
            engineScope, Sharing.whileSubscribed(), true)

        highlightWords = ArrayUtils.toState(settings.highlightWords,
            engineScope, Sharing.whileSubscribed(), false)

        soundEnabled = ArrayUtils.toState(settings.soundEnabled,
            engineScope, Sharing.whileSubscribed(), true)

        showSystemMessages = ArrayUtils.toState(settings.showSystemMessages,
            engineScope, Sharing.whileSubscribed(), true)

        whisperEnabled = ArrayUtils.toState(settings.whisperEnabled,
            engineScope, Sharing.whileSubscribed(), false)

        animateEmotes = ArrayUtils.toState(settings.animateEmotes,
            engineScope, Sharing.whileSubscribed(), true)

        maxBufferSize = ArrayUtils.toState(settings.maxBufferSize,
            engineScope, Sharing.whileSubscribed(), true)

        // userName, ignoreBots and dismissedHints are eager, like channelName, so their values are
        // kept current without subscribers.
        userName = ArrayUtils.toState(settings.userName,
            engineScope, eager, "")

        ignoreBots = ArrayUtils.toState(settings.ignoreBots,
            engineScope, eager, false)

        alertSound = ArrayUtils.toState(settings.alertSound,
            engineScope, Sharing.whileSubscribed(), EmptySelection.instance)

        alertType = ArrayUtils.toState(settings.alertType,
            engineScope, Sharing.whileSubscribed(), Tone.BEEP)

        followerOnly = ArrayUtils.toState(settings.followerOnly,
            engineScope, Sharing.whileSubscribed(), false)

        val appFlow = appContext.flow
        viewerCount = ArrayUtils.toState(
            Sentinel.distinct(
                AudioSourceApplier(appFlow, channelSource, MergeTask(this, null, 0.toByte()), 18.toByte())
            ),
            engineScope, Sharing.whileSubscribed(), EmptyResult.instance)

        val snapshotSource = ChannelFlowSource(
            SnapshotProducer(this, null, 1.toByte()), EmptyContext.instance, -2, OverflowPolicy.SUSPEND
        )
        snapshot = ArrayUtils.toState(snapshotSource,
            engineScope, Sharing.whileSubscribed(), EmptyState.instance)

        pendingCount = Sentinel.of(EmptyState.instance)
        unreadCount = Sentinel.of(EmptyState.instance)
        lastMessageId = Sentinel.of(0L)
        lastPersistedId = Sentinel.of(0L)
        connected = Sentinel.of(false)
        // This assigns the same object, not a copy, so a write through either name is seen by
        // both.
        visibleFlag = pendingCount

        val messageSource = ArrayUtils.toState(
            ChannelFlowSource(MessageProducer(this, null), EmptyContext.instance, -2, OverflowPolicy.SUSPEND),
            engineScope, Sharing.whileSubscribed(), EmptyState.instance)
        // The visible list is recomputed whenever the message source, lastMessageId or
        // lastPersistedId changes.
        visibleMessages = ArrayUtils.toState(
            FlowOps.combine(messageSource, lastMessageId, lastPersistedId, VisibleMessagesTransform(4, null)),
            engineScope, Sharing.whileSubscribed(), EmptyState.instance)

        dismissedHints = ArrayUtils.toState(settings.dismissedHints,
            engineScope, eager, null)

        cacheHelper = TtsPlayer(application)

        selectedFlag = Sentinel.of(false)
        typingFlag = Sentinel.of(false)
        scrolledFlag = Sentinel.of(false)

        combinedState = FlowOps.combine(selectedFlag, dismissedHints, typingFlag, CombinedStateTransform(4, null))

        // A LinkedHashMap keeps entries in insertion order.
        pendingByUser = LinkedHashMap()

        messageStream = AudioSourceApplier(visibleMessages, snapshot, MergeTask(this, null, 1.toByte()), 18.toByte())

        tabs = viewerCount
        client = apiService
        connector = emoteApi
        socket = StreamClient(VideoResolver(httpClient), YouTubeApi(""))
        session = YouTubeSettings(settings.youtubeApiKey)
        statusByChannel = pendingCount
        pendingCounts = pendingCount
        unreadCounts = unreadCount
        chatSettings = fontSizeSetting
        plainText = mutedSetting
        showBots = compactMode
        showCommands = logEnabled
        highlightMentions = highlightWords
        showDeleted = hideDeleted
        animateMessages = animateEmotes

        // The startup tasks are launched last because each receives this. Launching one earlier
        // could let it read fields that are not yet assigned.
        CoroutineUtils.launch(engineScope, null, StartupTask(this, null, 0.toByte()), 3)

        CoroutineUtils.launch(engineScope, null, StartupTask(this, null, 1.toByte()), 3)

        CoroutineUtils.launch(engineScope, null, StartupTask(this, null, 2.toByte()), 3)

        CoroutineUtils.launch(engineScope, null, StartupTask(this, null, 3.toByte()), 3)

        CoroutineUtils.launch(engineScope, null, StartupTask(this, null, 4.toByte()), 3)

        CoroutineUtils.launch(engineScope, null, StartupTask(this, null, 6.toByte()), 3)

        // A history clear empties the buffer in memory and in the app-data file.
        engineScope.launch {
            messageFlow.collect { generation ->
                if (generation > 0) {
                    lastMessageId.value = System.currentTimeMillis()
                    restoredMessages.value = EmptyState.instance
                    application.appDataStore.edit(CoroutineTask(scope, null, 7) as suspend (MutablePreferences) -> Unit)
                    clearedGeneration.value = generation
                }
            }
        }
        // The merged buffer is kept current, saved every 15 s, and the chat sources follow the monitored streams.
        engineScope.launch { messageStream.collect { messagesByChannel.value = it } }
        engineScope.launch { runPersistLoop(messagesByChannel) }
        connected.value = true
        ready.complete(Unit)
    }

    // The names the chat screen, the chat sources and the buffer jobs use.
    @Suppress("UNCHECKED_CAST")
    val persistFlow get() = pendingCount as MutableStateFlow<Map<String, ParserState>>
    val speaker get() = cacheHelper
    val multiVoice get() = ignoreBots
    val voiceName get() = userName
    val localIdCounter get() = sequence
    val historySource get() = bufferStore
    val store get() = scope

    /** Forgets the restored, live and saved lines of the chat keys [keys]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun cleanupBuffers(keys: Set<String>) {
        restoredMessages.update { (it as Map<String, Any?>) - keys }
        liveMessages.update { (it as Map<String, Any?>) - keys }
        settings.application.appDataStore.edit { prefs ->
            prefs[store.primaryKey] = AppUtils.serializeMessages(AppUtils.parseMessagesBySource(prefs[store.primaryKey]) - keys) ?: "[]"
        }
    }

    /** Waits until the history clear [generation] asked for is done. */
    suspend fun awaitHistoryCleared(generation: Long): Boolean = clearedGeneration.first { it >= generation } >= generation

    /** Fetches a Rumble chat poll: FetchSucceeded(body) or FetchFailed(reason). */
    suspend fun fetchRumbleChat(url: String): Any? =
        coroutineScope { (FetchTask(url, this@ChatEngine, null, 2.toByte()) as suspend CoroutineScope.() -> Any?)(this) }

    /**
     * Resolve the room's platform channel id and fetch its third-party emotes. Platforms other
     * than Kick and Twitch, and ids that can't be resolved, yield an empty result.
     */
    suspend fun resolveEmoteIds(rf: Platform, n: String): Any? {
        val kind: String
        val id: String?
        when (rf) {
            Platform.KICK -> {
                val kickId = Retry.attempt(3, 3000L, ChannelIdLookup(this, n, null, 0.toByte())) as Long?
                kind = "kick"
                // The Kick id comes back as a Long and is turned into a string, so both platforms
                // pass a string id to fetchEmotes. A null lookup result leaves id null.
                id = kickId?.toString()
            }

            Platform.TWITCH -> {
                val twitchId = Retry.attempt(3, 3000L, ChannelIdLookup(this, n, null, 1.toByte())) as String?
                kind = "twitch"
                id = twitchId
            }

            else -> return EmptyResult.instance
        }
        // An unresolved id is logged and yields an empty result rather than an exception, so emote
        // loading for the room continues.
        if (id == null) {
            Log.w(
                "BroChatEngine",
                buildString {
                    append("third-party emotes: couldn't resolve a ")
                    append(kind)
                    append(" id for ")
                    append(n)
                    append(" (global emotes still apply)")
                },
            )
            return EmptyResult.instance
        }
        return thirdPartyEmoteApi.getCached(kind, id)
    }

    /**
     * Write [buffer] out in the background. Returns whether it succeeded; failures are logged
     * with [failureMessage].
     */
    suspend fun persistBuffer(buffer: MutableStateValue, failureMessage: String): Boolean {
        val before = (lastMessageId.value as Number).toLong()
        val saved = try {
            CoroutineUtils.runIn(BackgroundDispatcher.instance, BufferPersistTask(this, buffer, null, 0.toByte()))
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("BroChatEngine", failureMessage, e)
            false
        }
        // The message id moved during the write: run the follow-up pass.
        if ((lastMessageId.value as Number).toLong() != before) {
            return try {
                CoroutineUtils.runIn(BackgroundDispatcher.instance, StartupTask(this, null, 5.toByte()))
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.w("BroChatEngine", failureMessage, e)
                false
            }
        }
        return saved
    }

    /** Persists [buffer] every 15 seconds, forever. */
    suspend fun runPersistLoop(buffer: MutableStateValue) {
        while (true) {
            // The wait comes before each write, so the first persist happens one interval after
            // the loop starts. A failed write only returns false and the loop goes on.
            // Cancellation is rethrown by persistBuffer, and that is the only way out of the loop.
            Delays.sleep(15000L)
            persistBuffer(buffer, "chat buffer persist failed (will retry next interval)")
        }
    }

    // The names runChatBufferSync (ChatBufferSync.kt) uses, over the engine's own restore, merge and persist steps.
    // Its buffer holds the saved lines as (chat key, lines) entries; see [messages].
    val isConnected get() = connected
    /** Cleared when a buffer sync session starts; nothing else reads them. */
    val pendingQueue = MutableStateFlow<List<Any?>>(emptyList())
    val maxMessageCount = MutableStateFlow<List<Any?>>(emptyList())
    /** The history clear mark: it moves when the chat history is cleared, which makes a saved snapshot stale. */
    @Suppress("UNCHECKED_CAST")
    val minMessageCount get() = lastMessageId as MutableStateFlow<Long>
    /** The incoming updates: the chat sources to run. */
    val KickChatConnector.connection: Flow<Any?> get() = activeSources

    @Suppress("UNCHECKED_CAST")
    private fun bufferMap(lines: List<*>) = (lines as List<Map.Entry<String, List<ChatMessage>>>).associate { it.key to it.value }

    /** Writes the buffer out as [persistBuffer] does with the engine's own buffer. */
    suspend fun <T> persistBuffer(buffer: MutableStateFlow<List<T>>, failureMessage: String): Boolean =
        persistBuffer(MessageFlow(MutableStateFlow(bufferMap(buffer.value))), failureMessage)

    /** Persists the buffer every 15 seconds, as [runPersistLoop]; the flags tell whether a write is due and at which clear mark the last one was. */
    suspend fun <T> watchBuffer(buffer: MutableStateFlow<List<T>>, scope: ChatScope, flushPending: Ref.BooleanRef, persistedCount: Ref.LongRef) {
        while (true) {
            Delays.sleep(15000L)
            flushPending.element = !persistBuffer(buffer, "chat buffer persist failed (will retry next interval)")
            if (!flushPending.element) persistedCount.element = minMessageCount.value
        }
    }

    /** The buffer follows the engine's restored lines (history clears and channel removals), as [SnapshotProducer] sends them. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> observeBuffer(buffer: MutableStateFlow<List<T>>) {
        restoredMessages.collect { buffer.value = (it as Map<String, List<ChatMessage>>).messages as List<T> }
    }

    /** A history clear (the mark moving past [seenCount]) empties the buffer. */
    suspend fun <T> trackMessageCount(seenCount: Ref.LongRef, buffer: MutableStateFlow<List<T>>) {
        minMessageCount.collect { mark ->
            if (mark != seenCount.element) {
                seenCount.element = mark
                buffer.value = emptyList()
            }
        }
    }

    /** Hands the loaded buffer (emptied if it went stale) to the merge, as [SnapshotProducer] does with the saved snapshot. */
    suspend fun <T> restoreSnapshot(buffer: MutableStateFlow<List<T>>, snapshot: Map<String, List<ChatMessage>>) {
        restoredMessages.value = bufferMap(buffer.value)
    }

    /** Keeps the merged buffer current, as the engine's own collector does. */
    suspend fun runHousekeeping() = messageStream.collect { messagesByChannel.value = it }

    suspend fun forwardIncoming(connection: ChatConnection, collector: FlowCollector<Any?>) = connection.collect(collector)

    /** Starts and stops the chat jobs as the chat sources change (the engine's ChannelSyncTask; [pending] holds the jobs). */
    suspend fun <T> handleIncoming(update: Any?, pending: HashMap<Any?, Any?>, buffer: MutableStateFlow<List<T>>, scope: ChatScope) {
        ChannelSyncTask(pending, liveMessages, this, scope).sync(update)
    }

    companion object {
        @JvmStatic
        fun sourceKeyOf(source: SourceConfig): SourceKey? {
            val platform = source.platform
            val channel = source.channel
            // The dispatch uses Platform ordinals, so reordering the enum changes which branch a
            // platform takes. Ordinals 0 and 1 get a key without config, and ordinal 2 gets a key
            // with parsed config. Ordinals 3 and 4, and any incomplete source, get null.
            when (platform.ordinal) {
                0, 1 -> if (SourceValidator.isComplete(source)) {
                    return SourceKey(platform, channel, null)
                }

                2 -> if (SourceValidator.isComplete(source)) {
                    return SourceKey(platform, channel, ConfigParser.parse(source.config))
                }

                3, 4 -> {}

                else -> throw NoWhenBranchMatchedException()
            }
            return null
        }

        /** The key a Rumble chat session is kept under: the hash of its API URL. */
        @JvmStatic
        fun channelKey(url: String): String? = sha256Hex(url)

        /** Lowercase hex SHA-256 of [s], or null when [s] is blank. */
        @JvmStatic
        fun sha256Hex(s: String): String? {
            // Whitespace-only input counts as blank here, so "  " also yields null instead of a
            // digest.
            if (s.isBlank()) {
                return null
            }
            val digest = MessageDigest.getInstance("SHA-256")
            val bytes = digest.digest(s.toByteArray(Charsets.UTF_8))
            // Each byte becomes exactly two lowercase hex digits, for example 10 becomes "0a". A
            // SHA-256 digest is 32 bytes, so the result is always 64 characters.
            return bytes.joinToString("") { "%02x".format(it) }
        }
    }
}

typealias StreamConverter = ChatEngine
typealias StartupImmediate = DependencyGraph
typealias ChatConnection = Flow<Any?>

/** A saved chat buffer as the list runChatBufferSync keeps: (chat key, lines) entries. */
val Map<String, List<ChatMessage>>.messages: List<Map.Entry<String, List<ChatMessage>>> get() = entries.toList()

/** Parses a Rumble chat poll body (the Rumble parser of StreamInfoParser). */
@Suppress("UNCHECKED_CAST")
suspend fun parseRumbleChat(body: String): ChatResult =
    coroutineScope { (StreamInfoParser(body, null, 0) as suspend CoroutineScope.() -> Any?)(this) } as ChatResult

/** A flag that is set once: value reads and writes it, await() suspends until it is set. */
class ReadyFlag {
    private val state = MutableStateFlow(false)

    var value: Any?
        get() = state.value
        set(v) {
            state.value = v == true
        }

    suspend fun await() {
        state.first { it }
    }

    fun complete(unit: Unit): Boolean {
        state.value = true
        return true
    }
}
