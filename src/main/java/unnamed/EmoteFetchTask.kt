/*
 * Packs ten unrelated coroutine bodies into one suspend-lambda class, picked by mode: awaiting a
 * result while a side job runs, running a block on a text classifier, collecting state or event
 * flows, scrolling, animating, fetching a user id over HTTP, emitting one value, following a
 * scroll position, and watching composition updates. invoke asks create for a fresh instance typed
 * for that mode, then runs invokeSuspend(Unit). Most bodies have the same two-entry shape: the
 * first entry sets started and makes one suspending call, and the resumed entry rethrows a failed
 * result and runs the finishing step.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import android.util.Log
import android.view.View
import android.view.textclassifier.TextClassifier
import com.meldenor.bro.beta.R
import org.json.JSONObject
import java.io.Closeable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import unnamed.StoreHolder as StateHolder
import unnamed.StateForwarder as StateCollector
import unnamed.ScrollHandlerNode as ScrollNode
import unnamed.AnimatedTarget as AnimationTarget

/**
 * Suspend lambda shared by several call sites; [mode] selects which body runs.
 */
class EmoteFetchTask(
    private var input: Any?,
    private val extra: Any?,
    completion: Continuation<*>?,
    private val mode: Byte,
) : SuspendLambda(2, completion), SuspendFunction2<Any?, Continuation<*>?, Any?> {
    /**
     * Marks that the first entry has passed; it is set right before the suspending call so that
     * the resume takes the other branch.
     */
    private var started = false

    /**
     * Used by modes whose create stores the invoke argument in input afterwards, instead of
     * passing it to the constructor.
     */
    constructor(extra: Any?, completion: Continuation<*>?, mode: Byte) : this(null, extra, completion, mode)

    /**
     * The value passed here reaches the body only in modes 0, 2 and 7, where create copies it into
     * input; the other modes read the input captured by this instance.
     */
    override fun invoke(value: Any?, continuation: Continuation<*>?): Any? =
        (create(continuation, value) as EmoteFetchTask).invokeSuspend(Unit)

    override fun create(continuation: Continuation<*>?, value: Any?): Continuation<*>? =
        when (mode) {
            // Here the invoke argument becomes input, and mode 0 reads it as the CoroutineScope
            // for the side job.
            0.toByte() -> EmoteFetchTask(extra as PendingResult?, continuation, 0.toByte()).also { it.input = value }
            1.toByte() -> EmoteFetchTask(input as TextClassifier?, extra as SuspendFunction2<*, *, *>?, continuation, 1.toByte())
            2.toByte() -> EmoteFetchTask(extra as StateHolder?, continuation, 2.toByte()).also { it.input = value }
            3.toByte() -> EmoteFetchTask(input as ScrollRequest?, extra as ScrollNode?, continuation, 3.toByte())
            4.toByte() -> EmoteFetchTask(input as EventSource?, extra as EventTarget?, continuation, 4.toByte())
            5.toByte() -> EmoteFetchTask(input as AnimationTarget?, extra as MotionSpec?, continuation, 5.toByte())
            6.toByte() -> EmoteFetchTask(input as String?, extra as EmoteFetcher2?, continuation, 6.toByte())
            // The invoke argument becomes the single value that mode 7 emits to the collector held
            // in extra.
            7.toByte() -> EmoteFetchTask(extra as FlowCollector<*>?, continuation, 7.toByte()).also { it.input = value }
            8.toByte() -> EmoteFetchTask(input as LoadController?, extra as ScrollPosition?, continuation, 8.toByte())
            else -> EmoteFetchTask(input as CompositionHost?, extra as View?, continuation, 9.toByte())
        }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode) {
            0.toByte() -> {
                // A side job runs while the result is awaited and is cancelled afterwards.
                val job: Job
                // Holds the awaited result so it can be returned after the side job is cancelled
                // below.
                var value: Any? = null
                when {
                    started -> {
                        if (!started) { error("call to 'resume' before 'invoke' with coroutine"); return null }
                        job = input as Job
                        try {
                            ResultKt.throwOnFailure(result)
                            value = result
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    else -> {
                        ResultKt.throwOnFailure(result)
                        // The side job is launched in the scope that was passed to invoke, before
                        // the await starts, so it runs for as long as the await lasts.
                        job = Builders.launch(input as CoroutineScope, null, SideTask(2, null), 3)
                        try {
                            val source = extra as PendingResult
                            // input is reused to hold the job across suspension, because the
                            // resumed entry reads it back from there to cancel it.
                            input = job
                            started = true
                            value = source.await(this)
                            if (value == coroutineSuspended) return coroutineSuspended
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                }
                // Reached on both entries after a result that did not fail, so the side job never
                // outlives the await; on failure the catch blocks cancel it before rethrowing.
                job.cancel(null)
                return value
            }
            1.toByte() -> {
                when {
                    started -> {
                        // The block's own return value, COROUTINE_SUSPENDED included, is passed
                        // straight back, so this mode finishes with whatever the block produced.
                        if (started) { ResultKt.throwOnFailure(result); return result }
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    else -> {
                        ResultKt.throwOnFailure(result)
                        val textClassifier = input as TextClassifier?
                        if (textClassifier != null) {
                            val block = extra as SuspendFunction2<Any?, Any?, Any?>
                            started = true
                            return block.invoke(textClassifier, this)
                        }
                    }
                }
                // A null classifier skips the block and completes with null, without setting
                // started.
                return null
            }
            2.toByte() -> {
                when {
                    started -> {
                        when {
                            started -> ResultKt.throwOnFailure(result)
                            else -> { error("call to 'resume' before 'invoke' with coroutine"); return null }
                        }
                    }
                    else -> {
                        ResultKt.throwOnFailure(result)
                        val scope = input as CoroutineScope
                        val holder = extra as StateHolder
                        val state = holder.store.state
                        val collector = StateCollector(holder, scope, 6.toByte())
                        started = true
                        state.collect(collector, this)
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            3.toByte() -> {
                when {
                    started -> {
                        when {
                            started -> ResultKt.throwOnFailure(result)
                            else -> { error("call to 'resume' before 'invoke' with coroutine"); return null }
                        }
                    }
                    else -> {
                        ResultKt.throwOnFailure(result)
                        val request = input as ScrollRequest
                        // For example, a reverse request with amount 40 packs (-1.0f, 40), and a
                        // forward one packs (1.0f, 40).
                        val direction = if (request.reverse) -1.0f else 1.0f
                        val handler = (extra as ScrollNode).scrollHandler
                        val offset = OffsetPacking.pack(direction, request.amount)
                        started = true
                        // The scroll runs through the node's scrollHandler; the resumed entry only
                        // checks the result and returns Unit.
                        if (handler.scroll(offset, false, this) == coroutineSuspended) return coroutineSuspended
                    }
                }
                return Unit
            }
            4.toByte() -> {
                when {
                    started -> {
                        when {
                            started -> ResultKt.throwOnFailure(result)
                            else -> { error("call to 'resume' before 'invoke' with coroutine"); return null }
                        }
                    }
                    else -> {
                        ResultKt.throwOnFailure(result)
                        val source = input as EventSource
                        // Events from the source are passed to the target held in extra through an
                        // EventForwarder.
                        val forwarder = EventForwarder(extra as EventTarget, 3.toByte())
                        started = true
                        source.collect(forwarder, this)
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            5.toByte() -> {
                when {
                    started -> {
                        when {
                            started -> ResultKt.throwOnFailure(result)
                            else -> { error("call to 'resume' before 'invoke' with coroutine"); return null }
                        }
                    }
                    else -> {
                        ResultKt.throwOnFailure(result)
                        val animatable = (input as AnimationTarget).animatable as FloatAnimator
                        val spec = extra as MotionSpec
                        started = true
                        // Animates the target's FloatAnimator toward 0.0f with the spec from
                        // extra.
                        if (FloatAnimator.animateTo(animatable, 0.0f, spec, null, this, 12) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                }
                return Unit
            }
            6.toByte() -> {
                // Looks up the Twitch user id of a login with a GraphQL query.
                val fetcher = extra as EmoteFetcher2
                val login = input as String
                // One list object is returned for every failure path: an HTTP error, a missing id,
                // or any exception other than cancellation.
                val empty = emptyList<String>()
                try {
                    val response: Any?
                    when {
                        started -> {
                            if (!started) { error("call to 'resume' before 'invoke' with coroutine"); return null }
                            ResultKt.throwOnFailure(result)
                            response = result
                        }
                        else -> {
                            ResultKt.throwOnFailure(result)
                            // The login goes in a separate variables object bound to $login, not
                            // pasted into the query text.
                            val body = JSONObject()
                                .put("query", "query(\$login:String!){user(login:\$login){id}}")
                                .put("variables", JSONObject().put("login", login))
                                .toString()
                            val builder = RequestBuilder(6.toByte())
                            builder.url(fetcher.twitchGqlUrl)
                            builder.header("Client-ID", "YOUR_CLIENT_ID")
                            builder.header(
                                "User-Agent",
                                "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0 Mobile Safari/537.36",
                            )
                            builder.method("POST", RequestBodies.create(body, EmoteFetcher2.MEDIA_TYPE_JSON))
                            val request = HttpRequest(builder)
                            val call = HttpCall(fetcher.httpClient, request, false)
                            started = true
                            // The HTTP call is awaited; on resume the same code below reads the
                            // response from result.
                            response = IoUtils.await(call, this)
                            if (response == coroutineSuspended) return coroutineSuspended
                        }
                    }
                    // use closes the response on every path, both after reading the body and after
                    // an HTTP error.
                    return (response as Closeable).use { closeable ->
                        val resp = closeable as HttpResponse
                        if (!resp.isSuccessful) {
                            Log.w("ThirdPartyEmoteFetcher", "twitch user id: HTTP ${resp.code} for login=$login")
                            empty
                        } else {
                            val userId = with(EmoteFetcher2) { resp.response.readBody("twitch user id for login=$login") }
                            // A found id gives a one-element list, for example listOf("123") for
                            // id "123".
                            if (userId == null) empty else listOf(userId)
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown before the general catch, so a cancelled coroutine
                    // stays cancelled instead of completing with an empty list.
                    throw e
                } catch (e: Throwable) {
                    // Only the exception class name and the login are logged, not the message.
                    Log.w("ThirdPartyEmoteFetcher", "twitch user id: ${e::class.java.simpleName} for login=$login")
                    return empty
                }
            }
            7.toByte() -> {
                // Read into a local before input is cleared, so the value is still there to emit.
                val value = input
                when {
                    started -> {
                        when {
                            started -> ResultKt.throwOnFailure(result)
                            else -> { error("call to 'resume' before 'invoke' with coroutine"); return null }
                        }
                    }
                    else -> {
                        ResultKt.throwOnFailure(result)
                        val collector = extra as FlowCollector<Any?>
                        // Clearing input drops this instance's reference to the value while the
                        // emit is suspended.
                        input = null
                        started = true
                        if (collector.emit(value, this) == coroutineSuspended) return coroutineSuspended
                    }
                }
                return Unit
            }
            8.toByte() -> {
                val controller = input as LoadController
                when {
                    started -> {
                        if (!started) { error("call to 'resume' before 'invoke' with coroutine"); return null }
                        ResultKt.throwOnFailure(result)
                    }
                    else -> {
                        ResultKt.throwOnFailure(result)
                        // begin is called before the position flow is collected, and the
                        // collection only starts after it returns.
                        controller.begin()
                        val position = extra as ScrollPosition
                        // snapshotFlow emits a new value each time the state read by the
                        // PositionReader changes; it is then filtered and passed to the action
                        // step.
                        val positions = androidx.compose.runtime.snapshotFlow(PositionReader(position, 4.toByte()))
                        val filter = FlowStep(2, null, 4.toByte())
                        val filtered = FlowOperator(positions, filter, 28.toByte())
                        val action = FlowStep(2, null, 5.toByte())
                        started = true
                        if (Flows.collectWith(filtered, action, this) == coroutineSuspended) return coroutineSuspended
                    }
                }
                // Set only after collection ends normally; an exception thrown from the collection
                // skips it.
                controller.status.done = true
                return Unit
            }
            else -> {
                val compositionHost = input as CompositionHost
                val view = extra as View
                try {
                    when {
                        started -> {
                            if (!started) { error("call to 'resume' before 'invoke' with coroutine"); return null }
                            ResultKt.throwOnFailure(result)
                        }
                        else -> {
                            ResultKt.throwOnFailure(result)
                            started = true
                            val outcome = Flows.collectWith(compositionHost.stateUpdates, FlowStep(2, null, 2.toByte()), this)
                            if (outcome == coroutineSuspended) return coroutineSuspended
                        }
                    }
                } catch (e: Throwable) {
                    // The tag is cleared only if it still resolves to this host, so a context set
                    // later by other code is left alone.
                    if (CompositionContexts.find(view) === compositionHost) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                // Same cleanup as on failure, done after stateUpdates collection has completed.
                if (CompositionContexts.find(view) === compositionHost) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }
        }
    }
}
