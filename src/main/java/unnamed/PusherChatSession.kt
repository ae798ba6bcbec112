package unnamed

import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

/**
 * Coroutine body for one chat session. It connects, opens a websocket and reconnects with backoff
 * until chatScope is no longer active. The label is the resume point: 1 after connect, 2 after the
 * socket's deferred, 3 after the backoff delay, and 4 after the final close action.
 */
class PusherChatSession(
    val client: KickChatConnector,
    val channelName: String,
    continuation: Continuation<Any?>?
) : fx3(2, continuation), yc1<Any?, Any?, Any?> {

    var scope: ProducerScope<Any?>? = null
    var timer: SettingFlagOrDefaultStep4? = null
    var socketHolder: u93? = null
    var stateRef: AtomicReference<Any?>? = null
    var errorRef: AtomicReference<Any?>? = null
    var startTime: AtomicLong? = null
    var lastPong: AtomicLong? = null
    var lastPing: AtomicLong? = null
    var label: Byte = 0
    var session: Any? = null

    override fun h(o: Any?, o1: Any?): Any? {
        val chatScope = o as ProducerScope<Any?>
        return (q(o1 as Continuation<Any?>, chatScope) as PusherChatSession).s(Unit)
    }

    /**
     * The scope passed in is stored in session, and s reads it on every entry, including resumes.
     */
    override fun q(jh: Continuation<Any?>, x: Any?): Continuation<Any?> {
        val created = PusherChatSession(client, channelName, jh)
        created.session = x
        return created
    }

    override fun s(o: Any?): Any? {
        val chatScope = session as ProducerScope<Any?>
        val suspended = COROUTINE_SUSPENDED
        var backoff: SettingFlagOrDefaultStep4
        val holder: u93
        var state: Int
        when (label.toInt()) {
            0 -> {
                rv1.S(o)
                // The backoff state starts from 0 and 2000L. Each pass through the loop replaces
                // it with the value returned by Backoff.advance or Backoff.next.
                backoff = SettingFlagOrDefaultStep4(0, 2000L)
                holder = u93()
                state = 0
            }
            // These labels restore the backoff and holder that were saved in fields just before
            // suspending. Locals do not survive a suspension.
            1, 2, 3 -> {
                backoff = timer!!
                holder = socketHolder!!
                state = label.toInt()
            }
            4 -> {
                rv1.S(o)
                return Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
        try {
            // Resuming after a suspension point: a failure of the awaited socket session still closes it first
            when (state) {
                1, 3 -> rv1.S(o)
                2 -> try {
                    rv1.S(o)
                } catch (e1: Throwable) {
                    finishSocket(holder, backoff)
                    throw e1
                }
            }
            var connectResult: Any? = o
            loop@ while (true) {
                when (state) {
                    0 -> {
                        if (!chatScope.isActive) break@loop
                        ChatEvents.emit(chatScope, "KickChatConnector", StatusEvent(ConnectingStatus))
                        val userResponse = AtomicReference<Any?>(emptyList<Any?>())
                        val disposable = AtomicReference<Any?>(null)
                        session = chatScope
                        scope = chatScope
                        timer = backoff
                        socketHolder = holder
                        // Every field used after resuming is written before the label changes. A
                        // resume at label 1 reads stateRef and errorRef.
                        stateRef = userResponse
                        errorRef = disposable
                        startTime = null
                        label = 1
                        connectResult = KickChatConnector.connect(
                            client, channelName, chatScope, userResponse::set, disposable::set, this, 2
                        )
                        // connect may complete without suspending. In that case state 1 runs in
                        // this same call.
                        if (connectResult === suspended) return suspended
                        state = 1
                        continue@loop
                    }
                    1 -> {
                        val response = connectResult as ConnectResult
                        if (!chatScope.isActive) break@loop
                        // A failed connect ends the session with no retry. A result that is
                        // neither a failure nor a success falls through to the backoff wait.
                        if (response is ConnectFailure) {
                            ChatEvents.emit(chatScope, "KickChatConnector", StatusEvent(FailedOutcome))
                            break@loop
                        }
                        if (response is ConnectSuccess) {
                            val info = response.info
                            val userResponse = stateRef!!
                            val disposable = errorRef!!
                            userResponse.set(info.items)
                            val start = AtomicLong(0L)
                            val pong = AtomicLong(0L)
                            // -1 means no ping was recorded, and finishSocket then measures up to
                            // the last pong.
                            val ping = AtomicLong(-1L)
                            val deferred = CompletableDeferred<Unit>()
                            val httpClient = client.httpClient as OkHttpClient
                            val builder = Request.Builder()
                            builder.url("wss://ws-us2.pusher.com/app/PUSHER_APP_KEY?protocol=7&client=js&version=8.4.0-rc2&flash=false")
                            val request = builder.build()
                            val listener = PusherListener(
                                pong, client, chatScope, info, userResponse, disposable, start, ping, deferred
                            )
                            // holder.k keeps the open socket so that every exit path can close it
                            // with code 1000.
                            holder.k = httpClient.newWebSocket(request, listener)
                            session = chatScope
                            scope = chatScope
                            timer = backoff
                            socketHolder = holder
                            // The listener now holds the two references. Only the timing counters
                            // are kept for finishSocket.
                            stateRef = null
                            errorRef = null
                            startTime = start
                            lastPong = pong
                            lastPing = ping
                            label = 2
                            // If awaiting throws without suspending, the socket is still closed
                            // and the backoff advanced before the error propagates.
                            val awaited = try {
                                callSuspend(this) { deferred.await() }
                            } catch (e1: Throwable) {
                                finishSocket(holder, backoff)
                                throw e1
                            }
                            if (awaited === suspended) return suspended
                            state = 2
                            continue@loop
                        }
                    }
                    // The socket's session has ended. Close it and advance the backoff from how
                    // long it lasted.
                    2 -> backoff = finishSocket(holder, backoff)
                    3 -> {
                        // After the delay the loop starts over with a fresh connect.
                        state = 0
                        continue@loop
                    }
                }
                // Wait out the next backoff step before reconnecting
                if (!chatScope.isActive) break@loop
                // next.k holds the step, with its attempt number and delay, and next.l holds the
                // backoff state for the following round.
                val next = Backoff.next(backoff)
                val step = next.k as BackoffStep
                backoff = next.l as SettingFlagOrDefaultStep4
                ChatEvents.emit(chatScope, "KickChatConnector", StatusEvent(RetryingStatus(step.attempt)))
                val delayMillis = step.delayMillis
                session = chatScope
                scope = chatScope
                timer = backoff
                socketHolder = holder
                stateRef = null
                errorRef = null
                startTime = null
                lastPong = null
                lastPing = null
                label = 3
                if (callSuspend(this) { delay(delayMillis) } === suspended) return suspended
                state = 3
            }
        } catch (e: Throwable) {
            // Any failure, including cancellation, closes the open socket before rethrowing.
            val socket = holder.k as WebSocket?
            socket?.close(1000, null)
            throw e
        }
        val socket = holder.k as WebSocket?
        socket?.close(1000, null)
        // On a normal exit the socket is closed and all fields but session are cleared before
        // closeAction runs on chatScope. Resuming at label 4 only returns unit.
        val closeAction = CloseSocketAction(holder, 0.toByte())
        session = chatScope
        scope = null
        timer = null
        socketHolder = null
        stateRef = null
        errorRef = null
        startTime = null
        lastPong = null
        lastPing = null
        label = 4
        if (callSuspend(this) { chatScope.awaitClose(closeAction) } !== suspended) {
            return Unit
        }
        return suspended
    }

    // Closes the finished socket and advances the backoff from the session's timings
    private fun finishSocket(holder: u93, backoff: SettingFlagOrDefaultStep4): SettingFlagOrDefaultStep4 {
        val socket = holder.k as WebSocket?
        socket?.close(1000, null)
        holder.k = null
        // This needs startTime, lastPing and lastPong, which are set only on the path that reaches
        // label 2. Example: start 1000, ping -1 and pong 5000 give Backoff.elapsed(1000, 5000)
        // with pinged false.
        var endTime = lastPing!!.get()
        val pinged = endTime != -1L
        val started = startTime!!.get()
        if (!pinged) {
            endTime = lastPong!!.get()
        }
        return Backoff.advance(backoff, Backoff.elapsed(started, endTime), pinged)
    }
}
