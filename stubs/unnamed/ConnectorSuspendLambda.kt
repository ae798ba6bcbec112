// Stand-in for the suspend-lambda class that runs Compose foundation's text-selection gesture loops (ConnectorSuspendLambda.kt) from Java; with no pointer input here, a loop waits until its job is cancelled.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class ConnectorSuspendLambda(private val scope: Any?, private val observer: Snapshot2?, completion: Any?, private val variant: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { awaitCancellation() }
}
