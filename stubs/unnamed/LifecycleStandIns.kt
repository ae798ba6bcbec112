// Stand-in for the androidx lifecycle/Compose helpers that ChatHistoryLoader2's library kinds (0, 2, 3) name: repeatOnLifecycle's observer and the item/mode callbacks.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

interface ItemConsumer {
    suspend fun handle(item: Any?, first: MutableState<*>, second: MutableState<*>)
}

interface ModeTarget {
    fun set(value: Any?)
}

interface ModeSource {
    suspend fun collectInto(target: ModeTarget, flag: MutableState<Boolean>)
}

class ModeSetting(@JvmField val value: Any?, @JvmField val enabled: Boolean)

val defaultModeSetting = ModeSetting(null, false)

/** Runs [block] each time [startEvent] arrives, cancels it on [cancelEvent], and resumes [cont] when the lifecycle is destroyed. */
class RepeatingLifecycleObserver(
    private val startEvent: Lifecycle.Event?, private val launchedJob: Ref.ObjectRef<Job?>, private val scope: CoroutineScope,
    private val cancelEvent: Lifecycle.Event?, private val cont: CancellableContinuation<Unit>, private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) launchedJob.element = scope.launch { mutex.withLock { coroutineScope { block() } } }
        if (event == cancelEvent) {
            launchedJob.element?.cancel()
            launchedJob.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY && cont.isActive) cont.resume(Unit)
    }
}
