/*
 * Wraps a coroutine Mutex with two ways to run a block under it: withLock waits for the lock, and
 * tryWithLock only tries once. It also exposes a count read from the counter's value.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class MutexCounter(s: String) {
    val mutex = Mutex()
    val counter = ContextualEmitter(6.toByte())
    val sharedFlow: Flow<Unit>

    init {
        val block: suspend FlowCollector<Unit>.() -> Unit = {}
        sharedFlow = flow(block)
    }

    fun getCount(): Int? = (counter.value as AtomicInteger).get()

    suspend fun <T> withLock(block: suspend () -> T): T =
        mutex.withLock(null) { block() }

    /** Runs [block] with whether the lock could be taken; releases it only if it was. */
    suspend fun <T> tryWithLock(block: suspend (Boolean) -> T): T {
        // tryLock never waits. The block runs even when this is false, so it must check the flag
        // before touching shared state.
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            // Unlocking without holding the lock would throw, so only a lock that was actually
            // taken is released.
            if (locked) {
                mutex.unlock(null)
            }
        }
    }
}
