@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Coroutine that either collects the deferred flow or safely returns the computed value, depending on caseIndex
class SafeRunCoroutine(
    val worker: PersistentStore,
    completion: Continuation<Any?>?,
    val caseIndex: Byte
) : SuspendLambda(2, completion), SuspendFunction2<CoroutineScope, Continuation<Any>, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any>): Any = suspend { invoke(p1) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>) as Any

    override fun invokeSuspend(result: Any?): Any? = throw UnsupportedOperationException("call invoke")

    @JvmName("invokeScope")
    suspend fun invoke(scope: CoroutineScope): Any? {
        when (this.caseIndex.toInt()) {
            0 -> {
                // waits for the ready signal, then collects the state updates
                (worker.readySignal.job as AwaitableJob).join()
                val w = FlowUtils.buffer(worker.coordinator().updateNotifications, -1)
                w.collect(CollectAction(worker,4))
                return Unit
            }
            else -> {
                // a finished status is returned as is; a failure while getting ready becomes a LoadFailure
                val r = worker.status
                // A finished status returns early, so ensureReady is not called again.
                if (r.value is FinishedState) {
                    return r.value
                }
                try {
                    worker.ensureReady()
                } catch (t: Throwable) {
                    // Only ensureReady failures become a LoadFailure; anything thrown by load
                    // propagates.
                    return LoadFailure(t, -1)
                }
                return worker.load(false)
            }
        }
    }
}
