package unnamed

/**
 * These only forward to the ChatRelay suspend calls.
 */
private suspend fun ChatRelay.runEnsureSignal() {
    ensureSignal()
}

private suspend fun ChatRelay.runSendPending() {
    sendPending()
}
