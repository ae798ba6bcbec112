@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlinx.coroutines.CoroutineScope

// Waits for a press; if it outlasts the timeout, launches the press action and waits for the release.
// The pressed state is reset once the press has been handled.
@Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED")
class FlowCollectCoroutine(
    val scope: CoroutineScope,
    val launchConfig: LaunchConfig,
    total: Continuation<FlowCollectCoroutine>?
) : ContinuationImpl2(total), SuspendFunction2<ViewportController, Continuation<Unit>, Any?> {

    // The body runs through invoke(...) alone; the lambda base only needs its abstract member.
    override fun invokeSuspend(result: Any?): Any? = throw UnsupportedOperationException("call invoke")

    suspend fun invoke(receiver: ViewportController): Unit {
        val flag = Sentinel.mutableStateOf(false)
        val timeout = receiver.getViewConfig().longPressTimeout()
        val dispatcher = Dispatcher.Initial
        val type = (Fetcher.awaitFirstDown(receiver, 1) as PointerChange).type
        // Only down types 1 and 3 are handled; others return at once.
        if (type != 1 && type != 3) {
            return
        }
        try {
            try {
                receiver.withTimeout(timeout, TimeoutAction(dispatcher, null, 0.toByte()))
            } catch (e: TimeoutFailure) {
                // A timeout means the press lasted long enough, so the press action is launched.
                CoroutineUtils.launch(scope, null, PressStateAction(flag, launchConfig, null, 1.toByte()), 1)
                val release = Fetcher.waitForRelease(receiver, dispatcher)
                // The release, if any, is consumed so it is not handled again.
                release?.consume()
            }
        } finally {
            // Runs even on cancellation, so the pressed state never stays set.
            flag.setValue(false)
        }
    }
}
