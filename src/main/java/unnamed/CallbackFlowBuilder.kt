/*
 * Runs the callback-flow block through the parent channel-flow collection, then checks that the
 * block closed the channel for sending before it returned; create rebuilds the builder around the
 * same block with new context, capacity and overflow settings.
 */
package unnamed

class CallbackFlowBuilder(
    val block: SuspendFunction2<Any?, Any?, Any?>,
    context: ContextElement,
    capacity: Int,
    onBufferOverflow: OverflowPolicy
) : ChannelFlowBuilder(block, context, capacity, onBufferOverflow) {
    override suspend fun collectTo(scope: ChatScope) {
        super.collectTo(scope)
        // If the block returned while the channel still accepts sends, collection fails with this
        // error instead of completing normally.
        if (!scope.channel.isClosedForSend) {
            error(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
            )
        }
    }

    override fun create(
        context: ContextElement,
        capacity: Int,
        onBufferOverflow: OverflowPolicy
    ): BaseChannelFlow {
        return CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
    }
}
