/*
 * Adapts a scope, a source holder, a press callback and a toggle handler into a suspend function
 * over ViewportController. Its invoke hands them all to relayEvents, which awaits a down, starts
 * the press callback, then reports a release or a cancel to the source.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ConnectionRelay(
    private val scope: CoroutineScope,
    private val source: SourceHolder,
    private val target: SuspendFunction3,
    private val onEach: ToggleHandler
) : suspend (ViewportController) -> Unit {

    override suspend fun invoke(viewport: ViewportController) {
        viewport.relayEvents(
            this.scope,
            this.source,
            this.target,
            this.onEach
        )
    }
}

/** detectTapAndPress's gesture body: reset the press scope, await a down, run onPress, then release (and tap) or cancel on the up. */
private suspend fun ViewportController.relayEvents(scope: CoroutineScope, source: SourceHolder, target: SuspendFunction3, onEach: ToggleHandler) {
    // UNDISPATCHED runs reset() at once, up to its first suspension, before any down is awaited;
    // this job is then passed to every later launchAfter.
    val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { source.reset() }
    val down = Fetcher.awaitFirstDown(this, 0) as PointerChange
    down.consume()
    TapGestures.launchAfter(scope, resetJob) { suspendCoroutineUninterceptedOrReturn<Any?> { c -> target.invoke(source, PointerOffset(down.position), c) } }
    val up = Fetcher.waitForRelease(this, a13.Main)
    // A null result means no release was seen, so the source is skipped and onEach is not called.
    if (up == null) {
        TapGestures.launchAfter(scope, resetJob) { source.skip() }
    } else {
        up.consume()
        TapGestures.launchAfter(scope, resetJob) { source.setDone() }
        onEach.apply(PointerOffset(up.position))
    }
}
