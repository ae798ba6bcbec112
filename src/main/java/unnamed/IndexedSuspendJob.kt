/*
 * Scrolls a ScrollOwner or ScrollNode toward a stored index; callers pick the method matching the
 * owner's type, else the cast throws.
 */
package unnamed

class IndexedSuspendJob(
    private val owner: Any,
    private val index: Int
) {
    suspend fun runForOwner() {
        val owner = this.owner as ScrollOwner
        val controller = owner.controller

        ScrollHelper.scrollToIndex(
            callback = controller.callback,
            viewIndex = index
        )
    }

    suspend fun runForNode() {
        val owner = this.owner as ScrollNode

        val state = owner.state
        val spec = owner.spec

        // Index 3 with 5 items scrolls by -2.
        ScrollDispatcher.scrollBy(state, index - state.items.size, spec)
    }
}
