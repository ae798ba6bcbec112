// Stand-ins for Compose foundation MutatorMutex internals under the names ThirdPartyEmoteLoader uses (over the pointer-input ones).
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

typealias MutationGuard = LockState
typealias MutationPriority = DragPriority
typealias ActiveMutation = LockOwner

/** MutatorMutex.Mutator at the default priority. */
fun ActiveMutation(job: Job): LockOwner = LockOwner(DragPriority.Default, job)

/** MutatorMutex.currentMutator. */
val LockState.currentMutation: AtomicReference<LockOwner?> get() = owner

/** MutatorMutex's MutationInterruptedException. */
class InterruptedMutationException(message: String) : CancellationException(message)
