/*
 * Flings through the owner's fling controller along its scroll axis and writes the result into the
 * shared long state.
 */
package unnamed

import androidx.compose.runtime.MutableLongState as Dimension
import kotlinx.coroutines.withContext

class ScrollOffsetUpdater(
    private val owner: ScopeContext,
    private val dimensionHolder: Dimension,
    private val pixels: Long
) {

    suspend operator fun invoke(input: Input) {
        val orientation = ScrollAxis.Horizontal
        val holder = this.dimensionHolder
        val handle = ScrollHandle(this.owner, input)
        val controller = this.owner.flingController
        // Read before the fling, so the write below builds on this earlier value.
        val sizeValue = holder.value
        val size = this.owner.applyDirection(
            if (this.owner.orientation == orientation) UeUtils.x(this.pixels) else UeUtils.y(this.pixels)
        )

        val result = withContext(controller.context) { controller.fling(handle, size) }
        val computed = this.owner.applyDirection(result)

        // The result is passed as the second argument for a horizontal owner and the third
        // otherwise, with 0f in the other slot.
        holder.value = if (this.owner.orientation == orientation) {
            UeUtils.copy(sizeValue, computed, 0.0f, 2)
        } else {
            UeUtils.copy(sizeValue, 0.0f, computed, 1)
        }
    }
}
