// Stand-ins for kotlin's coroutine start internals (IntrinsicsJvm's RestrictedContinuationImpl/ContinuationImpl wrappers, BaseContinuationImpl.create) and kotlinx's CompletableDeferredImpl, ThrowingCollector, Symbol, under their renamed names.
@file:Suppress("UNCHECKED_CAST")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

fun Continuation<*>.context(): CoroutineContext = context

typealias Collector = FlowCollector<Any?>

/** A continuation that can build the start state of a suspend block (BaseContinuationImpl.create). */
abstract class BaseContinuation(@JvmField val completion: Continuation<Any?>) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion.context

    override fun resumeWith(result: kotlin.Result<Any?>) = completion.resumeWith(result)

    open fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}

class EmptyContextContinuation(completion: Continuation<Any?>) : BaseContinuation(completion)

class ContextContinuation(completion: Continuation<Any?>, private val ctx: CoroutineContext) : BaseContinuation(completion) {
    override val context: CoroutineContext get() = ctx
}

/** The start state of a suspend block over an empty context: running it invokes the block with the receiver. */
class EmptyContextStart(completion: Continuation<Any?>, private val receiver: Any?, private val block: Any?) : BaseContinuation(completion) {
    override fun resumeWith(result: kotlin.Result<Any?>) {
        val r = runCatching { (block as (Any?, Continuation<Any?>) -> Any?)(receiver, completion) }
        if (r.getOrNull() !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) completion.resumeWith(r)
    }
}

class ContextStart(completion: Continuation<Any?>, private val ctx: CoroutineContext, private val block: Any?, private val receiver: Any?) : BaseContinuation(completion) {
    override val context: CoroutineContext get() = ctx

    override fun resumeWith(result: kotlin.Result<Any?>) {
        val r = runCatching { (block as (Any?, Continuation<Any?>) -> Any?)(receiver, completion) }
        if (r.getOrNull() !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) completion.resumeWith(r)
    }
}

/** kotlinx's CompletableDeferredImpl: [active] is always true here; initParent attaches it to a parent job. */
class DeferredResult(active: Boolean) {
    @JvmField var deferred: CompletableDeferred<Any?> = CompletableDeferred()

    fun initParent(parent: Job?) {
        deferred = CompletableDeferred(parent)
    }
}

class ThrowingCollector(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw error
}

/** kotlinx's Symbol-like marker holding one value. */
class ValueHolder(@JvmField val value: Any?)
