/*
 * Runs the producer while holding lockState's mutex, with a LockOwner built from the session scope
 * and the calling Job. The inner finally clears the owner before the outer finally unlocks, so
 * both run on return, exception or cancellation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class LockedInvokeContinuation constructor(
  private val sessionScope: SessionScope,
  private val lockState: LockState,
  private val producer: ChatCoroutine,
  private val callerContext: LockContext
) {
  public suspend operator fun invoke(scope: CoroutineScope): Any? {
    // The cast throws if the scope's context has no element under this key.
    val job = scope.coroutineContext[ZeroOption.jobKey] as Job
    val lockOwner = LockOwner(sessionScope, job)
    // The owner is registered before lock(), so it is already visible while this call waits for
    // the mutex.
    lockState.register(lockOwner)

    val mutex = lockState.mutex
    mutex.lock()

    try {
      try {
        return (producer as suspend (Any?) -> Any?)(callerContext)
      } finally {
        // Clear the owner only while it is still this call's owner
        val owner = lockState.owner
        while(!owner.compareAndSet(lockOwner, null) && owner.get() == lockOwner) {}
      }
    } finally {
      mutex.unlock(null)
    }
  }
}
