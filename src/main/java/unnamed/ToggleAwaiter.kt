/*
 * Runs in two modes chosen by kind. Kind 0 awaits an AwaitTarget. Any other kind sets the holder's
 * active flag, parks its continuation in cell and returns Unit once that continuation is resumed.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class ToggleAwaiter(
    val originContinuation: Any?,
    val kind: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        when (kind.toInt()) {
            0 -> (originContinuation as AwaitTarget).await()
            else -> {
                val delegate = originContinuation as TooltipHolder
                // Suspends until the handler resumes the stored continuation.
                suspendCancellableCoroutine<Unit> { continuation ->
                    delegate.state.active.value = true
                    delegate.cell = continuation
                }
                Unit
            }
        }
}
