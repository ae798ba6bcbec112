// Stand-in for the renamed facade of kotlinx.coroutines builders (launch, withContext, coroutineScope, CoroutineScope(), combine).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

object Builders {
    /** [mask] is Kotlin's $default mask: bit 0 defaults the context, bit 1 the start (else UNDISPATCHED). */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, startOf(mask), suspendBlock(block))

    @JvmStatic @JvmName("launch\$default")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job = launch(scope, context, block, mask)

    @JvmStatic fun withContext(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? =
        callWith(continuation) { kotlinx.coroutines.withContext(context, suspendBlock<Any?>(block)) }

    @JvmStatic fun coroutineScope(block: Any, continuation: Continuation<*>): Any? =
        callWith(continuation) { kotlinx.coroutines.coroutineScope(suspendBlock<Any?>(block)) }

    @JvmStatic fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    @JvmStatic fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Collects the combination of [sources] into [collector], [transform] emitting for each array of latest values. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun combineCollect(continuation: Continuation<*>, collector: FlowCollector<Any?>, transform: Any, sources: Array<out Flow<Any?>>): Any? =
        callWith(continuation) {
            combineTransform(sources.toList(), transform as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit).collect(collector)
        }

    // compose
    /** Compose's BasicText(text, modifier, style, overflow, softWrap, maxLines, minLines) (ScheduledInvocation's restart target). */
    @JvmStatic fun render(text: String, modifier: ChatRenderer?, style: u34?, overflow: Byte, softWrap: Boolean, maxLines: Int, minLines: Byte, composer: qd1,
        changed: Int, retries: Short) = z24.b(text, modifier, 0L, 0L, null, 0L, null, 0L, overflow.toInt(), softWrap, maxLines, minLines.toInt(), style, composer, changed, 0, 0)
}
