// Stand-ins for the snapshotFlow parts ListCollectorCoroutine uses: the change-signal channel (u = receive), the read tracker and its apply-observer handle.
package unnamed

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import java.util.Collections

typealias ValueFlow = FlowCollector<Any?>

class SignalChannel(capacity: Int) {
    val channel = Channel<Any?>(capacity)

    suspend fun u(): Any? = channel.receive()

    fun trySend(value: Any?) = channel.trySend(value)
}

open class DisposableManager {
    var handle: ObserverHandle? = null

    fun release(channel: Any?) {
        handle?.dispose()
        handle = null
    }

    fun disposeY() = release(null)
}

class EntryManager : DisposableManager()

/** Reads a value in a snapshot, remembering the state objects read; a later change to one of them signals the channel. */
class ReadTracker(val kind: Int, val flag: Boolean) {
    var manager: Any? = null
    private val reads: MutableSet<Any> = Collections.synchronizedSet(HashSet())

    fun read(channel: SignalChannel, source: () -> Any?): Any? {
        val m = manager as DisposableManager
        if (m.handle == null) {
            m.handle = Snapshot.registerApplyObserver { changed, _ -> if (changed.any { it in reads }) channel.trySend(Unit) }
        }
        reads.clear()
        val snapshot = Snapshot.takeSnapshot { reads.add(it) }
        try {
            return snapshot.enter(source)
        } finally {
            snapshot.dispose()
        }
    }
}
