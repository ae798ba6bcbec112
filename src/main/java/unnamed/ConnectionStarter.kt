package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Sends a [ChannelAction] for [channel] through the owner's events.
 */
class ConnectionStarter(
    val owner: ChannelOwner,
    val channel: String,
    val key: Boolean,
) {
    /**
     * Sends exactly one ChannelAction carrying channel and key per call.
     */
    suspend fun invoke(scope: CoroutineScope) {
        owner.events.send(
            ChannelAction(channel, key),
        )
    }
}
