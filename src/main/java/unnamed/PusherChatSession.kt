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
    var backoffState: BackoffState? = null
    var socketHolder: u93? = null
    var badgesRef: AtomicReference<Any?>? = null
    var jobRef: AtomicReference<Any?>? = null
    var subscribedAt: AtomicLong? = null
    var lastMessageAt: AtomicLong? = null
    var closedAt: AtomicLong? = null
    var label: Byte = 0
    var receiver: Any? = null

    override fun h(receiver: Any?, completion: Any?): Any? {
        val chatScope = receiver as ProducerScope<Any?>
        return (q(completion as Continuation<Any?>, chatScope) as PusherChatSession).s(Unit)
    }

    /**
     * The scope passed in is stored in receiver, and s reads it on every entry, including resumes.
     */
    override fun q(completion: Continuation<Any?>, receiver: Any?): Continuation<Any?> {
        val created = PusherChatSession(client, channelName, completion)
        created.receiver = receiver
        return created
    }

    override fun s(result: Any?): Any? {
        val chatScope = receiver as ProducerScope<Any?>
        val suspended = COROUTINE_SUSPENDED
        var backoff: BackoffState
        val holder: u93
        var state: Int
        when (label.toInt()) {
            0 -> {
                rv1.S(result)
                // The backoff state starts from 0 and 2000L. Each pass through the loop replaces
                // it with the value returned by Backoff.advance or Backoff.next.
                backoff = BackoffState(0, 2000L)
                holder = u93()
                state = 0
            }
            // These labels restore the backoff and holder that were saved in fields just before
            // suspending. Locals do not survive a suspension.
            1, 2, 3 -> {
                backoff = backoffState!!
                holder = socketHolder!!
                state = label.toInt()
            }
            4 -> {
                rv1.S(result)
                return Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
        try {
            // Resuming after a suspension point: a failure of the awaited socket session still closes it first
            when (state) {
                1, 3 -> rv1.S(result)
                2 -> try {
                    rv1.S(result)
                } catch (e1: Throwable) {
                    finishSocket(holder, backoff)
                    throw e1
                }
            }
            var connectResult: Any? = result
            loop@ while (true) {
                when (state) {
                    0 -> {
                        if (!chatScope.isActive) break@loop
                        ChatEvents.emit(chatScope, "KickChatConnector", StatusEvent(ConnectingStatus))
                        val badges = AtomicReference<Any?>(emptyList<Any?>())
                        val job = AtomicReference<Any?>(null)
                        receiver = chatScope
                        scope = chatScope
                        backoffState = backoff
                        socketHolder = holder
                        // Every field used after resuming is written before the label changes. A
                        // resume at label 1 reads badgesRef and jobRef.
                        badgesRef = badges
                        jobRef = job
                        subscribedAt = null
                        label = 1
                        connectResult = KickChatConnector.connect(
                            client, channelName, chatScope, badges::set, job::set, this, 2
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
                            val badges = badgesRef!!
                            val job = jobRef!!
                            badges.set(info.items)
                            val subscribedTime = AtomicLong(0L)
                            val lastMessageTime = AtomicLong(0L)
                            // -1 means no close was recorded, and finishSocket then measures up to
                            // the last message.
                            val closeTime = AtomicLong(-1L)
                            val deferred = CompletableDeferred<Unit>()
                            val httpClient = client.httpClient as OkHttpClient
                            val builder = Request.Builder()
                            builder.url("wss://ws-us2.pusher.com/app/PUSHER_APP_KEY?protocol=7&client=js&version=8.4.0-rc2&flash=false")
                            val request = builder.build()
                            val listener = PusherListener(
                                lastMessageTime, client, chatScope, info, badges, job, subscribedTime, closeTime, deferred
                            )
                            // holder.k keeps the open socket so that every exit path can close it
                            // with code 1000.
                            holder.k = httpClient.newWebSocket(request, listener)
                            receiver = chatScope
                            scope = chatScope
                            backoffState = backoff
                            socketHolder = holder
                            // The listener now holds the two references. Only the timing counters
                            // are kept for finishSocket.
                            badgesRef = null
                            jobRef = null
                            subscribedAt = subscribedTime
                            lastMessageAt = lastMessageTime
                            closedAt = closeTime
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
                backoff = next.l as BackoffState
                ChatEvents.emit(chatScope, "KickChatConnector", StatusEvent(RetryingStatus(step.attempt)))
                val delayMillis = step.delayMillis
                receiver = chatScope
                scope = chatScope
                backoffState = backoff
                socketHolder = holder
                badgesRef = null
                jobRef = null
                subscribedAt = null
                lastMessageAt = null
                closedAt = null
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
        // On a normal exit the socket is closed and all fields but receiver are cleared before
        // closeAction runs on chatScope. Resuming at label 4 only returns unit.
        val closeAction = CloseSocketAction(holder, 0.toByte())
        receiver = chatScope
        scope = null
        backoffState = null
        socketHolder = null
        badgesRef = null
        jobRef = null
        subscribedAt = null
        lastMessageAt = null
        closedAt = null
        label = 4
        if (callSuspend(this) { chatScope.awaitClose(closeAction) } !== suspended) {
            return Unit
        }
        return suspended
    }

    // Closes the finished socket and advances the backoff from the session's timings
    private fun finishSocket(holder: u93, backoff: BackoffState): BackoffState {
        val socket = holder.k as WebSocket?
        socket?.close(1000, null)
        holder.k = null
        // This needs subscribedAt, closedAt and lastMessageAt, which are set only on the path that
        // reaches label 2. Example: subscribed 1000, closed -1 and last message 5000 give
        // Backoff.elapsed(1000, 5000) with closed false.
        var endTime = closedAt!!.get()
        val closed = endTime != -1L
        val started = subscribedAt!!.get()
        if (!closed) {
            endTime = lastMessageAt!!.get()
        }
        return Backoff.advance(backoff, Backoff.elapsed(started, endTime), closed)
    }
}
