/*
 * Loads emote lists for the repository as a suspend function chosen by kind. Kinds 0 and 1 fetch
 * the global BTTV and 7TV sets. Kinds 2 and 3 return the repository's stored list when it is
 * non-empty, and otherwise run a kind 0 or kind 1 fetcher on the repository dispatcher. On each
 * network path, a null response or an exception thrown while parsing turns into an empty list.
 */
package unnamed

import unnamed.EmoteParser.parseBttvEmotes
import unnamed.EmoteParser.parseSevenTvEmotes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class EmoteFetcher(
    private val repository: EmoteRepository,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind.toInt()) {
            0 -> fetchBttvGlobal()
            1 -> fetchSevenTvGlobal()
            2 -> fetchCachedList()
            else -> fetchList()
        }
    }

    suspend fun fetchBttvGlobal(): List<Any?> {
        val url = repository.bttvUrl + "/cached/emotes/global"
        val json = withContext(repository.dispatcher, EmoteRequest(repository, url, true))
            ?: return emptyList()
        return runCatching { parseBttvEmotes(JSONArray(json)) }.getOrDefault(emptyList())
    }

    suspend fun fetchSevenTvGlobal(): List<Any?> {
        val url = repository.sevenTvUrl + "/emote-sets/global"
        val json = withContext(repository.dispatcher, EmoteRequest(repository, url, true))
            ?: return emptyList()
        // optJSONArray gives null when "emotes" is absent, and any exception raised in parsing
        // that value ends as an empty list.
        return runCatching { parseSevenTvEmotes(JSONObject(json).optJSONArray("emotes")) }
            .getOrDefault(emptyList())
    }

    suspend fun fetchCachedList(): List<Any?> {
        return if (repository.cachedEmoteList.isNotEmpty()) {
            repository.cachedEmoteList
        } else {
            // An empty cached list falls back to a fresh kind 0 (BTTV global) fetch.
            val fetched = withContext(
                repository.dispatcher,
                EmoteFetcher(repository, 0)
            ) as List<Any?>
            fetched
        }
    }

    suspend fun fetchList(): List<Any?> {
        return if (repository.emoteList.isNotEmpty()) {
            repository.emoteList
        } else {
            // An empty emote list falls back to a fresh kind 1 (7TV global) fetch.
            val fetched = withContext(
                repository.dispatcher,
                EmoteFetcher(repository, 1)
            ) as List<Any?>
            fetched
        }
    }
}
