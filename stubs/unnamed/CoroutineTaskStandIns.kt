// Stand-in for Compose foundation's CursorAnimationState (its blink-job slot) as CoroutineTask variant 9 uses it.
package unnamed

import java.util.concurrent.atomic.AtomicReference

abstract class ClipboardHolder : BlinkState {
    @JvmField val jobRef = AtomicReference<Any?>(null)
}
