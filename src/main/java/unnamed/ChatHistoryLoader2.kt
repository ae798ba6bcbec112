/*
 * Runs one of five coroutine bodies, chosen by the constructor used. The bodies are: draining a
 * channel and launching a handler per received item; loading chat history and merging it into a
 * per-chat message map; collecting a mode setting while the owner is started; re-running a block
 * each time a lifecycle reaches a state; and streaming live chat messages over gRPC into a
 * producer. Each constructor fixes `kind` and fills only that variant's lateinit fields, so a
 * branch reading another variant's fields would throw an uninitialized-property error. The
 * constructors with a trailing `completion` parameter cast their loosely typed arguments and
 * delegate to the typed ones.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import io.grpc.Channel
import io.grpc.Context
import java.time.ZoneId
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import youtube.api.v3.`StreamList$LiveChatMessageListRequest` as LiveChatMessageListRequest

class ChatHistoryLoader2 : suspend (CoroutineScope) -> Unit {
    private val kind: Int

    // kind 0: hands the newest channel item to a launched job
    private lateinit var items: ReceiveChannel<Any>
    private lateinit var consumer: ItemConsumer
    private lateinit var firstState: MutableState<*>
    private lateinit var secondState: MutableState<*>

    // kind 1: loads chat history and merges it into the message map
    private lateinit var chatEngine: ChatEngine
    private lateinit var channel: String
    private lateinit var historyMessages: List<ClearEvent>
    private lateinit var extraMessages: List<ClearEvent>
    private lateinit var messageFlow: MutableStateFlow<Map<String, List<ChatMessage>>>
    private lateinit var selected: ChatSelection

    // kind 2: applies a mode setting while the owner is started
    private var modeSource: ModeSource? = null
    private lateinit var modeTarget: ModeTarget
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var blockedState: MutableState<Boolean>
    private lateinit var activeState: MutableState<Boolean>
    private lateinit var flagState: MutableState<Boolean>

    // kind 3: runs a block each time the lifecycle reaches a state
    private lateinit var lifecycle: Lifecycle
    private lateinit var targetState: Lifecycle.State
    private lateinit var blockScope: CoroutineScope
    private lateinit var block: suspend CoroutineScope.() -> Unit

    // kind 4: streams live chat messages over gRPC
    private lateinit var grpcChannel: Channel
    private lateinit var apiKey: String
    private lateinit var liveChatId: String
    /**
     * A null or blank token means no page token is set on the request.
     */
    private var pageToken: String? = null
    private lateinit var zoneId: ZoneId

    constructor(
        items: ReceiveChannel<Any>,
        consumer: ItemConsumer,
        firstState: MutableState<*>,
        secondState: MutableState<*>
    ) {
        kind = 0
        this.items = items
        this.consumer = consumer
        this.firstState = firstState
        this.secondState = secondState
    }

    constructor(
        chatEngine: ChatEngine,
        channel: String,
        historyMessages: List<ClearEvent>,
        extraMessages: List<ClearEvent>,
        messageFlow: MutableStateFlow<Map<String, List<ChatMessage>>>,
        selected: ChatSelection
    ) {
        kind = 1
        this.chatEngine = chatEngine
        this.channel = channel
        this.historyMessages = historyMessages
        this.extraMessages = extraMessages
        this.messageFlow = messageFlow
        this.selected = selected
    }

    /** The form ImportActionReducer launches: the history channel id, the subscriber badges and the clear events so far. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        chatEngine: ChatEngine, channel: String, badges: List<*>, clearEvents: List<*>,
        messageFlow: MutableStateFlow<*>, selected: ChatSelection, completion: Any?,
    ) : this(chatEngine, channel, badges as List<ClearEvent>, clearEvents as List<ClearEvent>, messageFlow as MutableStateFlow<Map<String, List<ChatMessage>>>, selected)

    constructor(
        modeSource: ModeSource?,
        modeTarget: ModeTarget,
        lifecycleOwner: LifecycleOwner,
        blockedState: MutableState<Boolean>,
        activeState: MutableState<Boolean>,
        flagState: MutableState<Boolean>
    ) {
        kind = 2
        this.modeSource = modeSource
        this.modeTarget = modeTarget
        this.lifecycleOwner = lifecycleOwner
        this.blockedState = blockedState
        this.activeState = activeState
        this.flagState = flagState
    }

    constructor(
        lifecycle: Lifecycle,
        targetState: Lifecycle.State,
        blockScope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ) {
        kind = 3
        this.lifecycle = lifecycle
        this.targetState = targetState
        this.blockScope = blockScope
        this.block = block
    }

    constructor(
        grpcChannel: Channel,
        apiKey: String,
        liveChatId: String,
        pageToken: String?,
        zoneId: ZoneId
    ) {
        kind = 4
        this.grpcChannel = grpcChannel
        this.apiKey = apiKey
        this.liveChatId = liveChatId
        this.pageToken = pageToken
        this.zoneId = zoneId
    }

    /** The form LiveChatMapper.observeLiveChat builds: the live chat [liveChatId] over the shared channel to the YouTube Data API. */
    constructor(source: ChannelSource, liveChatId: String, apiKey: String, pageToken: String?, zoneId: ZoneId, completion: Any?) :
        this(YouTubeGrpc.channel, apiKey, liveChatId, pageToken, zoneId)

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Any kind other than 0 to 3 takes the last branch, which requires that the scope passed
        // in is a ProducerScope of ChatMessage, or the cast fails.
        when (kind) {
            0 -> dispatchLatest(scope)
            1 -> loadHistory()
            2 -> applyModeSetting()
            3 -> repeatWhileInState()
            else -> streamMessages(scope as ProducerScope<ChatMessage>)
        }
    }

    /**
     * Loops until the channel is closed, and each pass takes at most one extra pending item. For
     * example, with A, B and C queued: A is received, tryReceive returns B, and B is launched; the
     * next pass receives C and launches it, so A is never handled. Handlers are launched in the
     * caller's scope and earlier ones are not cancelled, so several can run at once.
     */
    private suspend fun dispatchLatest(scope: CoroutineScope) {
        for (item in items) {
            // skip ahead to the newest pending item, if any
            val latest = items.tryReceive().getOrNull() ?: item
            scope.launch { consumer.handle(latest, firstState, secondState) }
        }
    }

    /**
     * An empty history leaves the map untouched, so no divider is added. Otherwise the clear
     * events are replayed over the history, and history plus a divider is put ahead of the chat's
     * current messages.
     */
    private suspend fun loadHistory() {
        // fetch history
        val historySource = chatEngine.historySource
        // The load runs on the IO dispatcher, and the rest resumes on the caller's dispatcher.
        var historyChat: List<ChatMessage> = withContext(Dispatchers.IO) {
            historySource.load(channel, historyMessages)
        }

        if (historyChat.isNotEmpty()) {
            // Events are applied in list order, each one to the result of the previous one.
            for (event in extraMessages) {
                historyChat = applyClearEvent(historyChat, event)
            }

            // build history message
            val historyDividerMessage = ChatMessage(
                id = "bro-history-divider-${chatEngine.localIdCounter.getAndIncrement()}",
                author = "",
                text = "loaded from history",
                login = null,
                source = MessageSource.KICK,
                isSystem = true
            )
            // update retries its lambda when the map changed concurrently, so the merge is
            // recomputed against the newest map. The divider, built once above, keeps the same id
            // across retries.
            messageFlow.update { messages ->
                val key = selected.key()
                val currentMessages = messages[selected.key()] ?: emptyList()
                // Messages without a timestamp are ignored. If none has one, the divider keeps
                // whatever timestamp its constructor gave it.
                val latestTimestamp = historyChat.mapNotNull { it.timestamp }.maxOrNull()
                val dividerMessageWithTimestamp = if (latestTimestamp != null) {
                    historyDividerMessage.copy(timestamp = latestTimestamp)
                } else historyDividerMessage
                // The order is history, then divider, then current messages. groupBy keeps
                // first-appearance order, so a current message that repeats a history one stays in
                // the history position.
                val merged = historyChat +
                    dividerMessageWithTimestamp +
                    currentMessages

                // Duplicates share source and id under this chat's key. Among duplicates, the
                // first one with an attachment wins, otherwise the earliest. For example, a
                // history copy of id 7 without an attachment and a current copy with one collapse
                // into the current copy, placed where the history copy was.
                val uniqueMessages = merged
                    .groupBy { MessageKey(key, it.source, it.id) } // group by message key
                    .map { (_, values) ->
                        // Choose the one that has an attachment, otherwise take the first
                        values.firstOrNull { it.attachment != null } ?: values.first()
                    }.toImmutableList()

                // Only this chat's entry is replaced; all other keys are kept.
                messages + (key to uniqueMessages)
            }
        }
    }

    /**
     * blockedState and activeState are read once on entry, so later changes do not switch paths.
     * repeatOnLifecycle suspends until the lifecycle is destroyed, so the return after it is
     * reached only then.
     */
    private suspend fun applyModeSetting() {
        val source = modeSource
        if (source != null) {
            if (!blockedState.value && activeState.value) {
                lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    source.collectInto(modeTarget, flagState)
                }
                return
            }
        }
        // Taken when there is no source, when blocked is true, or when active is false. The
        // default value and enabled flag are written once.
        val defaults = defaultModeSetting
        modeTarget.set(defaults.value)
        flagState.value = defaults.enabled
    }

    /**
     * Suspends until the observer resumes the continuation or the caller is cancelled. Meanwhile
     * the observer starts and stops block in blockScope as the lifecycle crosses the target state.
     */
    private suspend fun repeatWhileInState() {
        // A destroyed lifecycle sends no more events, so waiting would never end.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // These holders let the finally block reach the job and the observer created inside the
        // suspend block.
        val launchedJob = Ref.ObjectRef<Job?>()
        val observerRef = Ref.ObjectRef<LifecycleEventObserver?>()
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val startEvent = Lifecycle.Event.upTo(targetState)
                val cancelEvent = Lifecycle.Event.downFrom(targetState)
                val mutex = Mutex()
                val observer = RepeatingLifecycleObserver(
                    startEvent, launchedJob, blockScope, cancelEvent, cont, mutex, block
                )
                observerRef.element = observer
                lifecycle.addObserver(observer)
            }
        } finally {
            // Cancelling the running job and removing the observer on every exit, including
            // cancellation, keeps block from being launched after this returns.
            launchedJob.element?.cancel()
            observerRef.element?.let { lifecycle.removeObserver(it) }
        }
    }

    /**
     * The producer channel stays open after the call starts; the observer passed to the stub sends
     * messages into it.
     */
    private suspend fun streamMessages(producer: ProducerScope<ChatMessage>) {
        // Every call made with this stub carries the API key as call credentials.
        val stub = LiveChatServiceGrpc.newStub(grpcChannel)
            .withCallCredentials(ApiKeyCredentials(apiKey))

        // Setup the request
        val request = LiveChatMessageListRequest.newBuilder().apply {
            setLiveChatId(liveChatId)
            addPart("snippet")
            addPart("authorDetails")
            val token = pageToken
            if (token != null && !token.isBlank()) {
                setPageToken(token)
            }
        }.build()

        // A gRPC call is bound to the Context that is current when it starts. Attaching this
        // cancellable context before streamList lets cancelling it later end the stream. Detaching
        // right after restores the thread's previous context.
        val cancellableContext = Context.current().withCancellation()
        val previous = cancellableContext.attach()
        try {
            stub.streamList(request, LiveChatResponseObserver(producer, zoneId))
        } finally {
            cancellableContext.detach(previous)
        }
        // Suspends until the producer channel is closed or cancelled, then cancels the context,
        // which ends the server stream.
        producer.awaitClose { cancellableContext.cancel(null) }
    }
}

/** The gRPC channel to the YouTube Data API (TLS on 443), made once. */
object YouTubeGrpc {
    /**
     * lazy builds the channel on first read and returns the same instance afterwards; the default
     * lazy mode is synchronized.
     */
    val channel: Channel by lazy { io.grpc.okhttp.OkHttpChannelBuilder.forAddress("youtube.googleapis.com", 443).build() }
}
