/*
 * Three suspend helpers. One bumps a generation counter and, if connected, waits up to five
 * seconds for that generation's history clear. Another loops forever, refreshing the magnifier one
 * frame after each draw signal. The last runs the modifier's pointer handler with the handler as
 * receiver.
 */
package unnamed

import android.widget.Magnifier
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.withTimeoutOrNull

suspend fun clearChatHistory(chatEngine: ChatEngine) {
    chatEngine.ready.await()
    // The number returned here is the generation that awaitHistoryCleared must confirm, so an
    // older clear cannot satisfy this call.
    val generation = chatEngine.messageFlow.updateAndGet { it + 1 }
    if (chatEngine.connected.value != true) return
    // A timeout yields null, which the == true comparison counts as not cleared.
    val cleared = withTimeoutOrNull(5_000L) {
        chatEngine.awaitHistoryCleared(generation)
    } == true
    if (!cleared) error("chat history clear did not complete before timeout")
}

suspend fun refreshChatViewModel(viewModel: MagnifierNode): Nothing {
    while (true) {
        viewModel.drawSignalChannel?.receive()
        if (viewModel.platformMagnifier != null) {
            // Wait for the next frame before refreshing the magnifier content.
            withFrameMillis { }
            // Read again after the frame wait, because the holder may have been removed meanwhile.
            val holder = viewModel.platformMagnifier
            if (holder != null) {
                (holder.magnifier as Magnifier).update()
            }
        }
    }
}

suspend fun runPointerHandler(modifier: PointerInputModifier) {
    val handler: PointerInputEventHandler = modifier.pointerInputEventHandler
    with(handler) { modifier.invoke() }
}
