package unnamed

import kotlinx.coroutines.sync.Mutex

/** Forwards all conversions to its delegate and lets callers wait until it is marked done or skipped. */
class SourceHolder(densityOrScopeDelegate: DensityConversions) : DensityConversions by densityOrScopeDelegate {

    private var selected = false
    private var skipped = false
    private val selectionSignal = Mutex()

    fun skip() {
        skipped = true
        // Unlocking only a locked mutex avoids an exception when skip or done is called twice.
        if (selectionSignal.isLocked) {
            selectionSignal.unlock()
        }
    }

    fun setDone() {
        selected = true
        if (selectionSignal.isLocked) {
            selectionSignal.unlock()
        }
    }

    /** Locks the signal again and clears both flags. */
    suspend fun reset() {
        selectionSignal.lock()
        selected = false
        skipped = false
    }

    /**
     * Suspends until [setDone] or [skip] is called, unless one of them already was.
     * Returns whether it was marked done.
     */
    suspend fun setCancelled(): Boolean {
        // The flags let a late waiter return at once; otherwise locking and unlocking just waits
        // for the release.
        if (!selected && !skipped) {
            selectionSignal.lock()
            selectionSignal.unlock()
        }
        return selected
    }
}
