// Stand-ins for unidentified library types that the renamed suspend lambdas call (SuspendCoroutine, StageRunner, DelayedEmit, RefreshCoroutine); their work is the implementer's.
package unnamed

import kotlinx.coroutines.CoroutineScope

interface ManagedEvent

interface EventManager {
    suspend fun process(event: ManagedEvent, mode: Int): Any?
}

interface StageController {
    suspend fun enterStage()
    suspend fun advanceStage()
    suspend fun finishStage()
    suspend fun resetStage()
}

class DelayHolder(@JvmField val delayMillis: Long)

interface EmitOwner {
    val handler: suspend (CoroutineScope, DelayHolder) -> Unit
}

interface RefreshViewModel {
    val services: Services

    interface Services {
        val primarySource: Refreshable
        val secondarySource: Refreshable
    }

    interface Refreshable {
        suspend fun refresh()
    }
}
