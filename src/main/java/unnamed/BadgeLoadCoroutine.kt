/*
 * Two suspend helpers. The first reads the config's Long value and passes it with the source into
 * the supplied loader. The second fetches a list on a background context and stores it into a
 * shared session reference.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.withContext
import kotlin.text.Regex as ApiDescriptor
import kotlin.Any as DelegatingStream
import unnamed.LongHolder as LoaderConfig

suspend fun loadBadgesFromLoader(loader: suspend (DelegatingStream, Long) -> Unit, source: DelegatingStream, config: LoaderConfig) {
    val handler = loader
    val target = source
    val value = config.value
    handler(target, value)
}

suspend fun fetchBadgesInto(parser: TwitchChatParser, target: AtomicReference<ChatSession>) {
    val client = parser
    val reference = target
    val descriptor: ApiDescriptor = TwitchChatParser.DIGITS_PATTERN
    val defaults = StreamDefaults.primary
    // withContext suspends until the fetch task finishes on the background context. A null result
    // leaves the session reference untouched.
    val list = withContext(
        CoroutineContexts.background,
        TwitchUserIdFetcher("https://api.chat-service.example/v1/twitch/badges/global", client, null, 0)) as List<*>?
    if (list != null) {
        // updateAndGet applies the updater atomically, so concurrent updates to the same session
        // are not lost.
        reference.updateAndGet(BadgeUpdater(list, 0))
    }
}
