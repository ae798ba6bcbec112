// Stand-ins for Compose foundation's text-drag gesture pieces (pointerInput scope, awaitEachGesture loops, drag callbacks) that ConnectorSuspendLambda.kt names; no pointer input is dispatched here, so a gesture loop waits until its job is cancelled.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope

/** A PointerInputScope. */
interface PasscodeResetNewPasswordListener

/** coroutineScope(block). */
object GestureScopes {
    suspend fun runScoped(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)
}

/** awaitEachGesture(block): with no pointer events, the loop waits until cancelled. */
object GestureLoops {
    suspend fun await(scope: PasscodeResetNewPasswordListener, block: Any?): Nothing = awaitCancellation()
}

object GestureDefaults {
    @JvmField val slop: Float = 8f
}

/** The scoped task that launches the drag and tap loops of the text-drag observer. */
class GifPlayerController(val scope: PasscodeResetNewPasswordListener, val source: Snapshot2, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = awaitCancellation()
}

/** The plain gesture loop's body. */
class PluginRepositoryFactory(val source: Snapshot2, completion: Any?)

/** The drag loop's body with its start, update, cancel and end callbacks. */
class GestureLoopBlock(val shouldWait: Any?, val onStart: Any?, val onUpdate: Any?, val onCancel: Any?, val onEnd: Any?, completion: Any?)

/** The observer's drag callbacks and their adapters (onStart(offset), onEnd(), onCancel(), onDrag(change, delta)). */
class StateAction(val source: Snapshot2, val kind: Int)
class StateCallback(val source: Snapshot2, val kind: Int)
class StateHandler(val source: Snapshot2, val kind: Int)
class ActionAdapter(val action: Any?, val kind: Int)
class CallbackAdapter(val callback: Any?, val kind: Int)
class GestureFlag(val kind: Int)
