/*
 * Runs one of two coroutine bodies for a WebViewSourceManager host as a hand-written state
 * machine, picked by the mode byte. invoke makes a fresh instance through create and starts it
 * with invokeSuspend(Unit). The first entry sets started and makes one suspending call, returning
 * COROUTINE_SUSPENDED if that call suspends. The later entry, with started set, only rethrows a
 * failed result and then runs the finishing step.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda of [WebViewSourceManager]. Mode 0 collects the connectivity flow;
 * any other mode waits three seconds and then launches the loader.
 */
class DelayedLaunchTask(
    private val host: WebViewSourceManager,
    completion: Continuation<*>?,
    private val mode: Byte,
) : SuspendLambda(2, completion), SuspendFunction2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Set just before the first suspending call, so a later invokeSuspend on the same instance is
     * treated as a resume; nothing clears it.
     */
    private var started = false

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (create(continuation, scope) as DelayedLaunchTask).invokeSuspend(Unit)

    /**
     * Mode 0 maps to 0 and every other mode maps to 1, so a copy only ever carries one of these
     * two modes; the scope passed as value is not kept.
     */
    override fun create(continuation: Continuation<*>?, value: Any?): Continuation<*>? =
        when (mode) {
            0.toByte() -> DelayedLaunchTask(host, continuation, 0.toByte())
            else -> DelayedLaunchTask(host, continuation, 1.toByte())
        }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode) {
            0.toByte() -> {
                when {
                    started -> {
                        when {
                            started -> ResultKt.throwOnFailure(result)
                            else -> { error("call to 'resume' before 'invoke' with coroutine"); return null }
                        }
                    }
                    else -> {
                        ResultKt.throwOnFailure(result)
                        val connectivity = host.connectivityManager
                        val flow = FlowUtils.flowOf(ProducerBlock(connectivity, 5.toByte()))
                        val block = CreateBlock(host, 1.toByte())
                        started = true
                        // When collect suspends, the marker goes up to the caller; the resumed
                        // entry returns Unit once collection has ended.
                        if (FlowOps.collect(flow, block, this) == coroutineSuspended) return coroutineSuspended
                    }
                }
                return Unit
            }
            else -> {
                when {
                    started -> {
                        if (!started) { error("call to 'resume' before 'invoke' with coroutine"); return null }
                        ResultKt.throwOnFailure(result)
                    }
                    else -> {
                        ResultKt.throwOnFailure(result)
                        started = true
                        // Whether the 3000 ms delay suspends or returns at once, control reaches
                        // the launch below only after a result that did not fail.
                        if (Delay.delay(3000L, this) == coroutineSuspended) return coroutineSuspended
                    }
                }
                // Both paths reach this line, so each run of this mode launches one loader into
                // host.scope, after the delay and never before it.
                Builders.launch(host.scope, null, LoaderContinuation(host, null, 0.toByte()), 3)
                return Unit
            }
        }
    }
}
