/*
 * Fetches a channel's badge list on the IO dispatcher and, when a list arrives, applies it to the
 * shared session through an atomic update; variant 0 skips all of this once the session is loaded.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BadgeLoadCoroutine2(
    private val repository: TwitchChatParser,
    private val channelName: String,
    private val holder: AtomicReference<ChatSession>,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        // Only variant 0 checks the state flag before fetching
        if (variant.toInt() == 0 && holder.get().isLoaded) return Unit
        val uri: String = "https://api.badgehub.example/v1/twitch/badges/channel/" + channelName
        val badges = withContext(Dispatchers.IO, TwitchUserIdFetcher(uri, repository, null, 0.toByte())) as List<*>?
        if (badges != null) holder.updateAndGet(BadgeUpdater(badges, 1.toByte()))
        return Unit
    }
}
