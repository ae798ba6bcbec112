package unnamed

import kotlinx.coroutines.CoroutineScope

class ConnectionRelay(
    private val scope: CoroutineScope,
    private val source: SourceHolder,
    private val target: SuspendFunction3,
    private val onEach: ToggleHandler
) : suspend (ViewportController) -> Unit {

    /**
     * Forwards the captured scope, source, target and handler to the viewport.
     */
    override suspend fun invoke(viewport: ViewportController) {
        viewport.relayEvents(
            this.scope,
            this.source,
            this.target,
            this.onEach
        )
    }
}
