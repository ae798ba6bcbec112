// Stand-ins for Compose foundation/ui pointer-input, interaction, text-input and mutex internals under the names the LIB copies use.
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** PointerEventPass under its obfuscated name. */
enum class a13 { Initial, Main, Final }

typealias Dispatcher = a13

/** A PointerEvent as the hover node reads it (type 4 = Enter, 5 = Exit). */
interface MessageList {
    val type: Int
}

/** Modifier.Node with its coroutineScope (scope()) and onDetach (onDestroy). */
abstract class BaseRelay : kf2() {
    private var scope: CoroutineScope? = null

    fun scope(): CoroutineScope = scope ?: MainScope().also { scope = it }

    open fun onDestroy() {}
}

/** PointerInputModifierNode: onPointerEvent (onEvent) and onCancelPointerInput (onStop). */
interface SignalListener {
    fun onEvent(event: MessageList, pass: Dispatcher, bounds: Long)

    fun onStop()
}

/** MutableInteractionSource under its obfuscated name: a emits an interaction (Java-style suspend call). */
interface qj2 {
    fun a(interaction: Any?, completion: Continuation<Any?>): Any?
}

/** MutableInteractionSource: interactions (updates) flow, emit and tryEmit. */
class ActionRepository : qj2 {
    private val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val updates: Flow<Any?> get() = flow

    suspend fun emit(interaction: Any?) = flow.emit(interaction)

    fun tryEmit(interaction: Any?): Boolean = flow.tryEmit(interaction)

    override fun a(interaction: Any?, completion: Continuation<Any?>): Any? =
        suspend { emit(interaction) }.startCoroutineUninterceptedOrReturn(completion)
}

/** HoverInteraction.Enter. */
class PendingSignal

/** HoverInteraction.Exit(enter). */
class SignalNotifier(@JvmField val enter: PendingSignal)

/** PressInteraction.Press under its obfuscated name. */
open class b33

/** PressInteraction.Release(press) under its obfuscated name. */
class c33(@JvmField val press: b33)

/** The state of a tooltip (BasicTooltipState.show): its transition's target (active) and the continuation of show. */
interface TooltipHolder {
    val state: TooltipTransition
    var cell: CancellableContinuation<Unit>?
}

interface TooltipTransition {
    val active: MutableState<Boolean>
}

typealias AwaitTarget = Deferred<Any?>

/** PlatformTextInputModifierNode (node = itself). */
interface TextInputNode {
    val node: TextInputNode
    val isAttached: Boolean
    val platformTextInput: PlatformTextInput?

    fun requireOwner(): InputOwner
}

/** The owner as establishTextInputSession reads it: the node's composition locals (focusTarget). */
interface InputOwner {
    val focusTarget: Any?
}

interface PlatformTextInput

/** The platform text input session: runs the session block, then stays open until cancelled. */
class PlatformTextInputImpl : PlatformTextInput {
    suspend fun startInputSession(block: suspend (Any?) -> Any?): Nothing {
        block(this)
        awaitCancellation()
    }
}

/** LocalChainedPlatformTextInputInterceptor: a static composition local whose default (ConfigBuilder) is null. */
class SessionFactory(factory: ConfigBuilder, kind: Int) : ez0(factory)

class ConfigBuilder(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

fun fail(): Nothing = throw IllegalStateException()

/** MutatePriority. */
interface SessionScope

/** The mutate block's receiver. */
interface LockContext

/** MutatorMutex.Mutator: priority and job. */
class LockOwner(@JvmField val priority: SessionScope, @JvmField val job: Job)

/** MutatorMutex: the current mutator (owner), the mutex, and register (tryMutateOrCancel). */
interface LockState {
    val owner: AtomicReference<LockOwner?>
    val mutex: Mutex

    fun register(owner: LockOwner)
}
