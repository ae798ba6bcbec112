// Stand-ins for kotlinx.coroutines flow internals (Flow, FlowCollector, operator collectors, AbortFlowException, Ref.ObjectRef) under renamed names.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias DataCollector = FlowCollector<Any?>
typealias DataStream = Flow<Any?>
typealias SourceStream = Flow<Any?>
fun interface ValueMapper { suspend fun map(value: Any?): Any? }
fun interface EmitCondition { suspend fun test(value: Any?): Boolean }
fun interface CompletionAction { suspend fun run(collector: DataCollector, cause: Throwable?) }
fun interface StartAction { suspend fun run(collector: DataCollector) }
fun interface FailureHandler { suspend fun handle(collector: DataCollector, failure: Throwable) }
fun interface StepOperation { suspend fun step(collector: DataCollector, value: Any?) }
typealias ObjectHolder = ObjectRef
class AbortSignal(@JvmField val owner: Any?) : RuntimeException("Flow was aborted, no more elements needed")

class RelayCollector(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : DataCollector {
    override suspend fun emit(value: Any?) {
        if (kind.toInt() == 0) (first as DataCollector).emit((second as ValueMapper).map(value))
        else if ((first as EmitCondition).test(value)) (second as DataCollector).emit(value) else throw AbortSignal(this)
    }
}

class StepCollector(@JvmField val holder: ObjectHolder, @JvmField val collector: DataCollector, @JvmField val operation: StepOperation, @JvmField val kind: Byte) : DataCollector {
    override suspend fun emit(value: Any?) = operation.step(collector, value)
}

class CheckedCollector(@JvmField val collector: DataCollector, @JvmField val context: CoroutineContext) : DataCollector {
    private var released = false
    override suspend fun emit(value: Any?) { check(!released) { "Flow collector is released" }; collector.emit(value) }
    fun release() { released = true }
}

class ThrowingSink(@JvmField val failure: Throwable) : DataCollector {
    override suspend fun emit(value: Any?) = throw IllegalStateException("Flow exception transparency is violated", failure)
}

object SafeInvoker {
    @JvmStatic suspend fun invokeSafely(collector: DataCollector, action: CompletionAction, cause: Throwable?) {
        try { action.run(collector, cause) } catch (e: Throwable) { if (cause != null && cause !== e) e.addSuppressed(cause); throw e }
    }
}

object CoreFunctions {
    @JvmStatic suspend fun catchFailure(stream: DataStream, collector: DataCollector): Any? =
        try { stream.collect(collector); null } catch (e: Throwable) { e }
    @JvmStatic fun ensureActive(context: CoroutineContext) = context.ensureActive()
    @JvmStatic fun readLocal(node: ImageNode, key: Any?): Any? = node.locals[key]
}
