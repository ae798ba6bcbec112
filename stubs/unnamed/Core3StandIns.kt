// Stand-ins for Compose/kotlinx internals under the names the merged suspend lambdas EmoteFetchTask and SuspendBlock use.
package unnamed

import android.view.View
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

typealias PendingResult = kotlinx.coroutines.Deferred<Any?>
typealias EventSource = Flow<Any?>
typealias EventTarget = FlowCollector<Any?>

/** A side job that runs until it is cancelled. */
class SideTask(arity: Int, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = awaitCancellation()
}

/** A holder whose store exposes a state flow. */
interface StoreHolder { val store: StoreView }
interface StoreView { val state: Flow<Any?> }

/** A merged flow collector; it keeps the last value it got. */
class StateForwarder(vararg val captures: Any?) : FlowCollector<Any?> {
    @JvmField var last: Any? = null
    override suspend fun emit(value: Any?) { last = value }
}

/** A scroll by [amount] pixels, reversed or not, and the node that performs it. */
interface ScrollRequest { val reverse: Boolean; val amount: Float }
interface ScrollHandler { fun scroll(offset: Long, flag: Boolean, continuation: kotlin.coroutines.Continuation<*>): Any? }
interface ScrollHandlerNode { val scrollHandler: ScrollHandler }

/** An Offset packs x in the high and y in the low 32 bits. */
object OffsetPacking {
    @JvmStatic fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** Forwards every value to its target collector. */
class EventForwarder(private val target: EventTarget, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.emit(value)
}

/** Something with an Animatable<Float>; animateTo lands on the target. */
interface AnimatedTarget { val animatable: Any? }
interface FloatAnimator : AnimatedFloat {
    companion object {
        @JvmStatic fun animateTo(animator: FloatAnimator, target: Float, spec: MotionSpec, listener: Any?, continuation: kotlin.coroutines.Continuation<*>, mask: Int): Any? =
            (suspend { animator.animateTo(target, spec) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
}

/** A loader that is started, then marked done once its positions have been followed. */
class LoadStatus { @JvmField var done = false }
interface LoadController { val status: LoadStatus; fun begin() }
interface ScrollPosition { val position: Any? }
class PositionReader(private val position: ScrollPosition, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = position.position
}

/** A step of a flow chain: kind 4 is a filter that lets every value through; the others consume the value. */
class FlowStep(arity: Int, completion: Any?, private val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = if (kind == 4.toByte()) true else Unit
}
class FlowOperator(upstream: Flow<Any?>, step: suspend (Any?) -> Any?, kind: Byte) : Flow<Any?> by upstream.filter({ step(it) == true })

/** A composition host with its state updates, and the view tag that points at it. */
interface CompositionHost { val stateUpdates: Flow<Any?> }
object CompositionContexts {
    @JvmStatic fun find(view: View): Any? = view.getTag(com.meldenor.bro.beta.R.id.androidx_compose_ui_view_composition_context)
}
