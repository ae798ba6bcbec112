package unnamed

import android.util.Log
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

private const val TAG = "BroChatEngine"

/**
 * Loads the global and channel-wide third-party emotes for [tab] and stores their
 * shortcode map under the tab's key in [emotesByChannel].
 */
internal fun ThirdPartyEmoteLoader.loadForTab(
    tab: ChatTab,
    youtubeId: String?,
    emotesByChannel: MutableStateFlow<Map<String, Map<String, EmoteRow>>>,
): suspend CoroutineScope.() -> Unit = {
    try {
        val globalEmotes: List<CachedThirdPartyEmote> = repository.loadGlobalEmotes()
        val emotes: List<CachedThirdPartyEmote> = when (tab.platform) {
            ChatPlatform.TWITCH, ChatPlatform.KICK -> loadChannelEmotes(tab.platform, tab.channelId)
            // A null youtubeId means the tab gets only global emotes.
            ChatPlatform.YOUTUBE -> youtubeId?.let { repository.loadEmoteSet("youtube", it) } ?: emptyList()
            // These tabs get global emotes only.
            ChatPlatform.RUMBLE, ChatPlatform.CUSTOM -> emptyList()
        }
        // Skip the store when the scope was cancelled meanwhile.
        if (isActive) {
            // Fold this tab into the shared per-channel snapshot.
            emotesByChannel.update { rows ->
                val nameToUrl: Map<String, EmoteRow> = buildEmoteMap(globalEmotes, emotes)
                // An empty snapshot gets a one-entry map. Otherwise the rows are copied, so the
                // previous snapshot is never mutated and keeps its order, and the tab's existing
                // entry is replaced.
                if (rows.isEmpty()) Collections.singletonMap(tab.key, nameToUrl)
                else LinkedHashMap<String, Map<String, EmoteRow>>(rows).apply { put(tab.key, nameToUrl) }
            }
        }
    } catch (t: CancellationException) {
        // A cancellation must stay a cancellation.
        throw t
    } catch (t: Throwable) {
        // Third-party emotes are optional: any other failure means no extra emotes for this channel.
        Log.w(TAG, "third-party emotes: unexpected failure for ${tab.key} (no third-party emotes for this channel)", t)
    }
}

/** Loads both emote sources for [channelId] concurrently and concatenates the results. */
internal fun EmoteRepository.loadEmoteSetConcurrently(
    platformKey: String,
    channelId: String,
): suspend CoroutineScope.() -> List<CachedThirdPartyEmote> = {
    val providerEmotes = async { fetchProviderEmotes(platformKey, channelId) }
    val platformEmotes = async { fetchPlatformEmotes(platformKey, channelId) }
    providerEmotes.await() + platformEmotes.await()
}

/**
 * Runs [block] as the only active mutation: a running mutation is cancelled, and the
 * mutex keeps blocks from overlapping.
 */
internal fun <R> MutationGuard.exclusiveMutation(
    block: suspend () -> R,
): suspend CoroutineScope.() -> R = {
    val mutation = ActiveMutation(coroutineContext[Job]!!)
    while (true) {
        val previous = currentMutation.get()
        if (previous != null && MutationPriority.Default < MutationPriority.Default) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // A failed swap means another mutation registered in between, so the loop reads it again
        // and retries.
        if (currentMutation.compareAndSet(previous, mutation)) {
            if (previous != null) {
                // The replaced mutation is cancelled before this one waits on the mutex, so it
                // stops early rather than running to completion first.
                previous.job.cancel(InterruptedMutationException("Mutation interrupted"))
            }
            break
        }
    }
    mutex.lock()
    try {
        try {
            block()
        } finally {
            // This clears the slot only if it still holds this mutation, so a newer one that
            // replaced it stays registered.
            currentMutation.compareAndSet(mutation, null)
        }
    } finally {
        mutex.unlock()
    }
}

/**
 * Fetches an image over the network, preferring the copy written to the disk cache and
 * otherwise reading the response body into memory. Returns null for an empty body.
 */
internal suspend fun NetworkImageFetcher.fetchFromNetwork(
    networkRequest: NetworkRequest,
    cachedSnapshot: DiskSnapshot?,
    cachedResponse: NetworkResponse?,
): SourceResult? {
    var snapshot = cachedSnapshot
    var cacheResponse = cachedResponse
    return executeNetworkRequest(networkRequest) { response ->
        snapshot = writeToDiskCache(snapshot, cacheResponse, response)
        onResponse(response)
        // A local val lets the captured var be smart-cast to non-null.
        val written = snapshot
        if (written != null) {
            cacheResponse = toCacheResponse(written)
            SourceResult(
                toImageSource(written),
                NetworkImageFetcher.mimeTypeOf(url, cacheResponse?.headers?.contentType()),
                ImageDataSource.NETWORK,
            )
        } else {
            // The body is read into memory only when nothing was written to the disk cache.
            val body = checkNotNull(response.body) { "body == null" }
            val buffer = body.readBuffer()
            // An empty body yields null, not an empty image source.
            if (buffer.size > 0L) {
                SourceResult(
                    imageSourceOf(buffer, fileSystem()),
                    NetworkImageFetcher.mimeTypeOf(url, response.headers.contentType()),
                    ImageDataSource.NETWORK,
                )
            } else {
                null
            }
        }
    }
}
