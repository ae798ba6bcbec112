// Stand-in for the suspend-lambda class that runs a Compose foundation text-field job (FileImportCoroutine case 2) from Java; with no text input here, it waits until its job is cancelled.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class StoreOperator(private val owner: ConnectionManager?, private val state: EditorState?, completion: Any?, private val variant: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { awaitCancellation() }
}
