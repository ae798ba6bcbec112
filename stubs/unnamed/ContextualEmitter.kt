// Stand-in for Compose's ProduceStateScopeImpl (a coroutine scope whose value is the produced state) under a renamed name; the byte form is a plain value holder.
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class ContextualEmitter : CoroutineScope {
    private val state: Any?
    private var own: Any? = null
    override val coroutineContext: CoroutineContext

    constructor(state: Any?, context: CoroutineContext) {
        this.state = state
        coroutineContext = context
    }

    /** Kind 6 holds a counter. */
    constructor(kind: Byte) {
        state = null
        coroutineContext = EmptyCoroutineContext
        if (kind == 6.toByte()) own = AtomicInteger()
    }

    var value: Any?
        get() = if (state is androidx.compose.runtime.MutableState<*>) state.value else own
        set(v) {
            @Suppress("UNCHECKED_CAST")
            if (state is androidx.compose.runtime.MutableState<*>) (state as androidx.compose.runtime.MutableState<Any?>).value = v else own = v
        }

    suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
