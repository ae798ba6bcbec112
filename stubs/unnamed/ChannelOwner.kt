// Stand-in for the unidentified owner whose events channel ConnectionStarter sends a ChannelAction to.
package unnamed

import kotlinx.coroutines.channels.SendChannel

interface ChannelOwner {
    val events: SendChannel<Any?>
    val channel: Any?
}
data class ChannelAction(val channel: String, val key: Boolean)
