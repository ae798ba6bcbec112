package unnamed

/**
 * Object with functions to manipulate text input sessions.
 */
object InputSessions {
    /**
     * Establishes a text input session for an attached node.
     * @param attached target node
     * @param block session block to run
     */
    suspend fun establishSession(attached: TextInputNode, block: suspend (Any?) -> Any?) {
        // Only an attached node can open a session; a detached one just logs and returns without
        // starting anything.
        if (attached.node.isAttached) {
            val targetInput = attached.platformTextInput
            val focusTarget = attached.requireOwner().focusTarget as FocusTarget
            // A new session starts only when the focus target has no session for defaultSession;
            // an existing one leads to fail().
            val text = focusTarget.findSession(defaultSession)
            if (text == null) {
                startSession(targetInput, block)
            } else {
                fail()
            }
        } else {
            Log2.log("establishTextInputSession called from an unattached node")
        }
    }

    /**
     * Starts a text input session.
     *
     * @param targetInput platform input to use
     * @param demand session block to run
     */
    suspend fun startSession(targetInput: PlatformTextInput?, demand: suspend (Any?) -> Any?): Nothing {
        // Throws ClassCastException unless the input is a PlatformTextInputImpl, including when it
        // is null.
        targetInput as PlatformTextInputImpl
        targetInput.startInputSession(demand)
    }

    val defaultSession = SessionFactory(ConfigBuilder(19), 1)
}
