package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowTransformer(
    private val state: AnimatedState,
    private val upstream: ChatEngine,
    private val mapper: Byte,
) : Flow<Any?> {
    override fun collect(collector: FlowCollector<Any?>, continuation: Continuation<*>?): Any? {
        var outcome: Any? = Unit
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mapper) {
            0.toByte() -> {
                val cont: FirstCollectContinuation
                // A set sign bit marks a continuation being re-entered on resume. The bit is
                // cleared and the object reused; otherwise a new one wraps the caller.
                if (continuation is FirstCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    cont = continuation
                    cont.label -= Int.MIN_VALUE
                } else {
                    cont = FirstCollectContinuation(this, continuation)
                }
                val previous = cont.result
                when {
                    // Label 1 means resumed after state.collect. Any other nonzero label is an
                    // invalid resume.
                    cont.label != 0 -> {
                        if (cont.label == 1) {
                            ResultKt.throwOnFailure(previous)
                        } else {
                            logError("call to 'resume' before 'invoke' with coroutine")
                            outcome = null
                        }
                    }
                    else -> {
                        ResultKt.throwOnFailure(previous)
                        // The two mappers differ only in the ChatCoroutine variant (1 here, 4
                        // below) and the continuation class.
                        val forwarder = ChatCoroutine(collector, upstream, 1.toByte())
                        // The label is set before collecting, so a resume lands in the label 1
                        // branch.
                        cont.label = 1
                        // outcome stays Unit unless collect suspends, so a synchronous completion
                        // returns Unit.
                        if (state.collect(forwarder, cont) == coroutineSuspended) outcome = coroutineSuspended
                    }
                }
                return outcome
            }
            else -> {
                val cont: SecondCollectContinuation
                if (continuation is SecondCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    cont = continuation
                    cont.label -= Int.MIN_VALUE
                } else {
                    cont = SecondCollectContinuation(this, continuation)
                }
                val previous = cont.result
                when {
                    cont.label != 0 -> {
                        if (cont.label == 1) {
                            ResultKt.throwOnFailure(previous)
                        } else {
                            logError("call to 'resume' before 'invoke' with coroutine")
                            outcome = null
                        }
                    }
                    else -> {
                        ResultKt.throwOnFailure(previous)
                        val forwarder = ChatCoroutine(collector, upstream, 4.toByte())
                        cont.label = 1
                        if (state.collect(forwarder, cont) == coroutineSuspended) outcome = coroutineSuspended
                    }
                }
                return outcome
            }
        }
    }
}
