// Stand-in for the renamed facade of kotlin Result checks and kotlinx.coroutines builders (launch, async, withContext, coroutineScope).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

object CoroutineUtils {
    @JvmStatic fun throwOnFailure(result: Any?) { if (result is Result.Failure) throw result.exception }

    /** [mask] is Kotlin's $default mask, as in [Builders.launch]. */
    @JvmStatic fun launch(scope: CoroutineScope?, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope!!.launch(context ?: EmptyCoroutineContext, startOf(mask), suspendBlock(block))

    @JvmStatic fun async(scope: CoroutineScope?, context: CoroutineContext?, block: Any, mask: Int): Deferred<Any?> =
        scope!!.async(context ?: EmptyCoroutineContext, startOf(mask), suspendBlock(block))

    @JvmStatic suspend fun runIn(context: CoroutineContext, block: Any): Any? = kotlinx.coroutines.withContext(context, suspendBlock(block))

    @JvmStatic fun withContext(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? =
        callWith(continuation) { runIn(context, block) }

    @JvmStatic fun runScoped(block: Any, continuation: Continuation<*>): Any? =
        callWith(continuation) { kotlinx.coroutines.coroutineScope(suspendBlock<Any?>(block)) }

    @JvmStatic fun requireJob(context: CoroutineContext): Job = context.job
    @JvmStatic fun isActive(scope: CoroutineScope): Boolean = scope.isActive
    @JvmStatic fun newScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    @JvmStatic fun cancel(scope: CoroutineScope?, cause: CancellationException?) = scope!!.cancel(cause)
    /** AnimationState<Float>.copy(value = v). */
    @JvmStatic fun copyWithValue(state: Animatable2, value: Float) = Animatable2(value)

    // compose
    /** An unreached clickable composable with a content slot (not rebuilt: it emits nothing). */
    @JvmStatic fun o(modifier: ChatRenderer?, onClick: PollSource?, enabled: Boolean, a: sm3?, b: sl1?, content: Any?, composer: qd1, changed: Int) {}
    /** Modifier.background: backgrounds are not drawn here, so the modifier is passed on. */
    @JvmStatic fun background(modifier: ChatRenderer, color: Long, shape: Any?): lf2 = modifier as lf2

    /** Material3's IconButton. */
    @JvmStatic fun iconButton(onClick: Function0<Any?>, modifier: ChatRenderer?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: Function2<Any?, Any?, Any?>, composer: qd1, changed: Int, defaults: Int) =
        of0.n(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

    /** snapshotFlow { reader() }. */
    @JvmStatic fun asFlow(reader: () -> Any?): kotlinx.coroutines.flow.Flow<Any?> = androidx.compose.runtime.snapshotFlow(reader)

    /** Ends a text field's input session: no platform input session (soft keyboard) is opened here, so nothing to close. */
    @JvmStatic fun endSession(state: Any?) {}
}

/** kotlin's Result.throwOnFailure on a raw result. */
fun Any?.throwOnFailure() = CoroutineUtils.throwOnFailure(this)

/** CoroutineScope.launch\$default: [mask] as in [Builders.launch]. */
fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job = Builders.launch(scope, context, block, mask)
