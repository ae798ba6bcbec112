// Stand-in for Compose foundation's MagnifierNode and SuspendingPointerInputModifierNode, the parts their update loops read.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.channels.Channel

/** The node's platform magnifier (an android.widget.Magnifier) and the channel that asks for a redraw. */
class MagnifierNode {
    @JvmField var drawSignalChannel: Channel<Unit>? = null
    @JvmField var platformMagnifier: PlatformMagnifier? = null

    class PlatformMagnifier(@JvmField val magnifier: Any)
}

/** A pointer-input node: its handler runs with the node as the pointer-input scope. */
class PointerInputModifier(@JvmField val pointerInputEventHandler: PointerInputEventHandler) : PointerInputScope
