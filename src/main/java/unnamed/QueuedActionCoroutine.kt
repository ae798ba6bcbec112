/*
 * Collects the repository's updates with an ActionRunnable collector, suspending until the flow
 * completes.
 */
package unnamed

suspend fun runQueuedAction(repository: ActionRepository, action: ActionSource, kind: Byte) {
    val flow = repository.updates
    val runnable = ActionRunnable(action, kind)
    flow.collect(runnable)
}
