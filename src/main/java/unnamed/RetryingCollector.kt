/*
 * Wraps a delegate channel, with the constructor used fixing the mode: mode 0 drops consecutive
 * duplicate values tracked in state, mode 1 records delegate failures in state.
 */
package unnamed

class RetryingCollector : Channel {
    private val mode: Byte
    private val state: Emitter
    private val delegate: Channel

    constructor(
        owner: DistinctFlow,
        state: Emitter,
        delegate: Channel
    ) {
        this.mode = 0
        this.state = state
        this.delegate = delegate
    }

    constructor(
        delegate: Channel,
        state: Emitter
    ) {
        this.mode = 1
        this.state = state
        this.delegate = delegate
    }

    override suspend fun emit(value: Any?) {

        if (mode.toInt() == 0) {
            // Forwards a value only when it differs from the previously stored one.
            val previous = state.value
            // NO_VALUE means nothing has been stored yet, so the first value is forwarded;
            // emitting 3, 3, 4 forwards 3 then 4.
            if (previous === FlowUtils.NO_VALUE || !EqualityUtils.areEqual(
                    previous,
                    value
                )
            ) {
                // Stored before forwarding, so a value counts as seen even if the delegate throws.
                state.value = value
                delegate.emit(value)
            }
        } else {
            try {
                delegate.emit(value)
            } catch (e: Throwable) {
                // Keeps the failure before passing it on.
                state.value = e
                throw e
            }
        }

    }
}
