package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

// The chat jobs CoroutineBlock label 2 runs per chat source: Kick (Pusher), Twitch (IRC), YouTube (gRPC).

/** Kick: the Pusher session of [channelName], reconnecting with backoff until the producer closes. */
@Suppress("UNCHECKED_CAST")
fun ClientFlowBlock(client: KickChatConnector, channelName: String, completion: Any?): suspend ProducerScope<Any?>.() -> Unit =
    PusherChatSession(client, channelName, null) as suspend ProducerScope<Any?>.() -> Unit

/** Twitch: the anonymous IRC session of [channelName]. */
fun ConnectorFlowBlock(channelName: String, connector: TwitchChatParser, completion: Any?): suspend ProducerScope<Any?>.() -> Unit =
    { runTwitchChat(connector, channelName) }

/** YouTube: each API key (a new one restarts the job). */
fun ChatFlows.prepare(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

fun ChatFlows.collectWith(flow: Flow<Any?>, handler: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { flow.collectLatest { handler.emit(it) } }

typealias ChatSocket = StreamClient

/** Runs the YouTube chat of the channel [channelId] with each API key the flow gives; the holders outlive one key. */
@Suppress("UNCHECKED_CAST")
class SocketEventHandler(
    private val resolvedId: Ref.ObjectRef<*>, private val resumeToken: Ref.ObjectRef<*>, private val invalidated: Ref.BooleanRef,
    private val producer: ProducerScope<ChatEvent>, private val socket: ChatSocket, private val channelId: String,
    private val lastTitle: Ref.ObjectRef<*>, private val counter: Ref.IntRef, completion: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = QuotaRetryJob(
        resolvedId as Ref.ObjectRef<String?>, resumeToken as Ref.ObjectRef<String?>, invalidated, StreamSession(producer, channelId), socket.withKey(value as String? ?: ""),
        value as String? ?: "", lastTitle as Ref.ObjectRef<String?>, counter, channelId,
    )
}

/** The engine's YouTube input: the API key as it changes. */
class YouTubeSettings(@JvmField val events: Flow<Any?>)

/** Reconnect backoff: the attempt count and the next wait. */
data class BackoffState(@JvmField val attempt: Int, @JvmField val delayMs: Long)

/** One reconnect: its attempt number (shown as "retrying N") and the wait before it. */
data class BackoffStep(@JvmField val attempt: Int, @JvmField val delayMillis: Long) {
    val delayMs get() = delayMillis
}

/** The next step and the state after it. */
data class BackoffPlan(@JvmField val k: BackoffStep, @JvmField val l: BackoffState)

object Backoff {
    /** The next wait: 2 s, doubling to at most 60 s. */
    @JvmStatic
    fun next(state: BackoffState) =
        BackoffPlan(BackoffStep(state.attempt + 1, state.delayMs), BackoffState(state.attempt + 1, (state.delayMs * 2).coerceAtMost(60000L)))

    /** A session that stayed up a minute starts the backoff over; a shorter one keeps it climbing. */
    @JvmStatic
    fun advance(state: BackoffState, elapsedMs: Long, closed: Boolean) = if (elapsedMs >= 60000L) BackoffState(0, 2000L) else state

    /** How long a session lasted from [start] (0 or -1: it never came up) to [end]. */
    @JvmStatic
    fun elapsed(start: Long, end: Long) = if (start <= 0L || end < start) 0L else end - start
}

fun updateBackoff(state: BackoffState, elapsedMs: Long, closed: Boolean) = Backoff.advance(state, elapsedMs, closed)
fun sessionLength(start: Long, end: Long) = Backoff.elapsed(start, end)
fun nextRetry(state: BackoffState) = Backoff.next(state)

/** Kind 0: closes the session's socket (held in [holder]) when the producer closes. */
class CloseSocketAction(private val holder: u93, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        (holder.k as okhttp3.WebSocket?)?.close(1000, null)
    }
}

/** Kick could not be asked for the channel: the session waits and tries again. */
object ConnectUnavailable : ConnectResult
