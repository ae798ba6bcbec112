/*
 * Holds a suspend body, scope context and callback, and tracks whether a suspending run is active.
 * The companion invokes each callback-list entry in index order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import unnamed.CallbackList as MessageList

abstract class CoroutineInvoker(
    val ScopeContext: ScopeContext,
    val body: suspend CoroutineScope.() -> Unit,
    var callback: DensityConversions
) {
    var running = false
    val state: MultiTypeHolder2 = MultiTypeHolder2(17.toByte())

    companion object {
        fun invokeAll(messages: MessageList) {
            val items = messages.items
            val size = items.size
            var i = 0
            while (i < size) {
                items[i].invoke()
                i++
            }
        }
    }

    /**
     * Sets running while block runs inside coroutineScope, which returns only after every child
     * coroutine started by block completes.
     */
    suspend fun runSuspending(block: suspend CoroutineScope.() -> Unit) {
        running = true
        try {
            coroutineScope { block() }
        } finally {
            // The finally clause resets running even when block throws or is cancelled.
            running = false
        }
    }
}
