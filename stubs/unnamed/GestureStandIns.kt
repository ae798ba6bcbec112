// Stand-ins for Compose ui/foundation gesture internals (await-pointer helpers, tap/press/drag pieces, long-click node, tooltip tasks, text-input session) under the names the LIB copies use; no pointer events are dispatched here.
package unnamed

import android.view.HapticFeedbackConstants
import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

typealias AwaitPointerEventScope = PointerScope
typealias PointerEventPass = PointerPass
typealias EventPass = PointerPass
typealias PointerEvent = PointerEventData
typealias JobContext = CoroutineContext
typealias TimeoutFailure = b13
typealias ViewTimings = jg4
typealias LaunchConfig = TooltipHolder

/** awaitPointerEvent(pass) called with its continuation from a suspend lambda's state machine. */
fun PointerScope.awaitPointerEvent(pass: PointerPass, c: Continuation<Any?>): Any? = suspend { awaitEvent(pass) }.startCoroutineUninterceptedOrReturn(c)

fun PointerScope.awaitEvent(pass: PointerPass, c: Continuation<Any?>): Any? = awaitPointerEvent(pass, c)

/** The pointer-input node of a scope and its size and extended touch padding: nodes are not measured here, so both are 0. */
val PointerScope.node: PointerScope get() = this
val PointerScope.size: Long get() = 0L

fun PointerScope.touchPadding(): Long = 0L

object Gestures {
    /** awaitFirstDown: the first change of the next event whose changes are all pressed. */
    suspend fun firstDown(next: suspend () -> Any?): PointerChange {
        while (true) {
            val changes = (next() as PointerEventData).changes
            if (changes.all { (it as PointerChange).pressed }) return changes[0] as PointerChange
        }
    }

    /** waitForUpOrCancellation where nothing consumes changes: the first change once all are up. */
    suspend fun up(next: suspend () -> Any?): PointerChange {
        while (true) {
            val changes = (next() as PointerEventData).changes
            if (changes.all { !(it as PointerChange).pressed }) return changes[0] as PointerChange
        }
    }

    @JvmStatic fun awaitFirstDown(scope: PointerScope, c: Continuation<Any?>, mask: Int): Any? = callWith(c) { firstDown { scope.awaitEvent(PointerPass.Main) } }
}

/** The long-press tooltip gesture's awaits on a ViewportController (awaitFirstDown on the Initial pass, waitForUpOrCancellation). */
object Fetcher {
    suspend fun awaitFirstDown(scope: ViewportController, mask: Int): Any? = Gestures.firstDown { scope.setStateAndAwait(a13.Initial) }

    suspend fun waitForRelease(scope: ViewportController, pass: a13): PointerChange? = Gestures.up { scope.setStateAndAwait(pass) }
}

/** The block of pointer-input withTimeout. */
interface TimeoutBlock : suspend (ViewportController) -> Any?

interface BlockContinuation : kotlin.coroutines.Continuation<Any?>

/** withTimeout's block of the long-press tooltip gesture: waits for the release. */
class TimeoutAction(private val pass: a13, completion: Any?, kind: Byte) : TimeoutBlock {
    override suspend fun invoke(scope: ViewportController): Any? = Fetcher.waitForRelease(scope, pass)
}

/** The dismiss of a tooltip (BasicTooltipState.dismiss). */
fun TooltipHolder.stop() {
    state.active.value = false
}

/** Launched on hover enter: shows the tooltip (BasicTooltipState.show) until it is dismissed. */
class HoverTask(private val state: TooltipHolder, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try { ToggleAwaiter(state, 1).invoke() } finally { state.stop() }
    }
}

/** Launched on a long press: marks the press and shows the tooltip. */
class PressStateAction(private val flag: ok2, private val state: TooltipHolder, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flag.value = true
        HoverTask(state, null, 2).invoke(scope)
    }
}

/** The drag handler's settings and callbacks (onDragStart, onDrag, onDragEnd). */
interface GestureSettings
interface StartHandler : Invokable
interface UpdateHandler : Invokable
interface StopHandler

/** onPress of detectTapAndPress, run in the press scope. */
interface PressHandler : Invokable {
    suspend fun onPress(scope: PressScope, down: PointerChange)
}

/** onTap of detectTapAndPress. */
interface TapHandler : Invokable {
    fun invoke(offset: PointerOffset)
}

/** A boxed Offset (x in the high 32 bits, y in the low 32 bits). */
class PointerOffset(@JvmField val packedValue: Long)

/** PressGestureScopeImpl: reset when a press starts, then released or cancelled. */
interface PressScope {
    suspend fun reset()

    fun release()

    fun cancel()
}

class ResetPressTask(private val scope: PressScope, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p: CoroutineScope) = scope.reset()
}

class PressTask(private val handler: PressHandler, private val scope: PressScope, private val down: PointerChange, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p: CoroutineScope) = handler.onPress(scope, down)
}

/** Kind 1 releases the press, kind 0 cancels it. */
class FinishPressTask(private val scope: PressScope, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p: CoroutineScope) = if (kind.toInt() == 1) scope.release() else scope.cancel()
}

object TapGestures {
    @JvmField val NO_PRESS: PressHandler = object : PressHandler {
        override suspend fun onPress(scope: PressScope, down: PointerChange) {}

        override fun call(): Any? = Unit
    }

    @JvmStatic fun awaitFirstDown(scope: PointerScope, requireUnconsumed: Boolean, pass: PointerPass, c: Continuation<Any?>): Any? =
        callWith(c) { Gestures.firstDown { scope.awaitEvent(pass) } }

    @JvmStatic fun awaitFirstDownDefault(scope: PointerScope, c: Continuation<Any?>, mask: Int): Any? = Gestures.awaitFirstDown(scope, c, mask)

    @JvmStatic fun awaitUpOrCancel(scope: PointerScope, pass: PointerPass, c: Continuation<Any?>): Any? = callWith(c) { Gestures.up { scope.awaitEvent(pass) } }

    /** launchAwaitingReset: runs [block] (started undispatched) once [resetJob] has finished. */
    @JvmStatic fun launchAfter(scope: CoroutineScope, resetJob: Job, block: suspend (CoroutineScope) -> Unit): Job =
        scope.launch(start = CoroutineStart.UNDISPATCHED) { resetJob.join(); block(this) }
}

/** The drag detector after the first down: drags are not rebuilt here, so it waits until the pointers are up. */
object GestureHandling {
    @JvmStatic fun handleDown(scope: PointerScope, down: PointerChange, state: GestureState, settings: GestureSettings, start: StartHandler, update: UpdateHandler, stop: StopHandler, c: Continuation<Any?>): Any? =
        callWith(c) { Gestures.up { scope.awaitEvent(PointerPass.Main) }; Unit }
}

/** A press-state tracker: pressed while a press lasts. */
open class PressTracker {
    @JvmField var pressed = false

    fun pressStarted() { pressed = true }

    fun pressEnded() { pressed = false }
}

/** Where a wait-for-up lambda stores its outcome: UpGesture, ReleaseGesture or CancelledGesture. */
class GestureResultHolder {
    @JvmField var result: Any? = null
}

class UpGesture(@JvmField val change: PointerChange)

class ReleaseGesture private constructor() {
    companion object { @JvmField val INSTANCE = ReleaseGesture() }
}

class CancelledGesture private constructor() {
    companion object { @JvmField val INSTANCE = CancelledGesture() }
}

object InputUtils {
    /** changedToUp: no previous state is kept here, so a released change counts as up. */
    @JvmStatic fun changedToUp(change: PointerChange) = !change.pressed

    /** A TextRange: start in the high 32 bits, end in the low 32 bits. */
    @JvmStatic fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    /** isOutOfBounds(size, extendedTouchPadding): the change's position lies outside the node grown by the padding (all packed as two floats / two ints). */
    @JvmStatic fun isOutOfBounds(change: PointerChange, size: Long, padding: Long): Boolean {
        val x = Float.fromBits((change.position shr 32).toInt()); val y = Float.fromBits(change.position.toInt())
        val px = Float.fromBits((padding shr 32).toInt()); val py = Float.fromBits(padding.toInt())
        return x < -px || x > (size shr 32).toInt() + px || y < -py || y > size.toInt() + py
    }
}

/** CombinedClickableNode as its long-click jobs use it. */
abstract class ClickableNode : ContextHolder {
    @JvmField var onLongClick: (() -> Unit)? = null
    @JvmField var hapticsEnabled = true
    @JvmField var firstPressHandled = false
    @JvmField var firstPressJob: Job? = null
    @JvmField var firstPressInfo: Any? = null
    @JvmField var secondPressHandled = false
    @JvmField var secondPressJob: Job? = null
    @JvmField var secondPressInfo: Any? = null
}

/** currentValueOf(local) of a CompositionLocalConsumerModifierNode. */
object CompositionLocals {
    @JvmStatic fun current(node: Any?, local: ez0): Any? = (node as ContextHolder).get<Any?>(local)
}

object Locals {
    @JvmField val VIEW_TIMINGS: ez0 = se0.t
    @JvmField val HAPTICS = ez0 { ViewHaptics(null) }
}

/** HapticFeedback and its View-backed implementation (type 0 = LongPress). */
interface Haptics

class ViewHaptics(private val view: View?) : Haptics {
    fun perform(type: Int) {
        view?.performHapticFeedback(if (type == 0) HapticFeedbackConstants.LONG_PRESS else HapticFeedbackConstants.TEXT_HANDLE_MOVE)
    }
}

/** PlatformTextInputMethodRequest and the view's input-method service of a text-input session. */
interface SessionRequest
interface InputService

/** The sessionInitializer of a text-input session: the session value is the request. */
class SessionRequestFactory(private val request: Any?, owner: Any?, kind: Byte) : (CoroutineScope) -> Any? {
    override fun invoke(scope: CoroutineScope): Any? = request
}

/** SessionMutex.withSessionCancellingPrevious's body: the new session replaces and cancels the one in [holder] while [session] runs. */
class SessionLauncher(
    private val initializer: (CoroutineScope) -> Any?,
    private val holder: AtomicReference<Any?>,
    private val session: suspend (Any?) -> Any?,
    completion: Any?,
    kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val mine = scope.coroutineContext.job to initializer(scope)
        ((holder.getAndSet(mine) as Pair<*, *>?)?.first as Job?)?.cancelAndJoin()
        try { return session(mine.second) } finally { holder.compareAndSet(mine, null) }
    }
}

/** The input-method session body: open until cancelled. */
class SessionBlock(owner: Any?, completion: Any?, kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(session: Any?): Any? = awaitCancellation()
}

object NothingHelper {
    @JvmStatic fun fail(): Nothing = throw IllegalStateException("unreachable: a Nothing value was returned")
}

/** PointerInputChange members the gesture copies read: nodes are not positioned here, so position is 0; type 1 = touch. */
private val consumedChanges = java.util.Collections.newSetFromMap(java.util.WeakHashMap<PointerChange, Boolean>())
val PointerChange.position: Long get() = 0L
val PointerChange.type: Int get() = 1
fun PointerChange.consume() { consumedChanges.add(this) }
fun PointerChange.isConsumed(): Boolean = this in consumedChanges

/** PointerEvent.type (PointerEventType: 2 Release, 4 Enter, 5 Exit). */
val PointerEventData.type: Int get() = typeFlags

/** MutableState.value = v, called by its Java setter name. */
fun ok2.setValue(v: Any?) { state.value = v }

