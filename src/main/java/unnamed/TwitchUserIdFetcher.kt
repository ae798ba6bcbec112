/*
 * Runs one of two Twitch HTTP lookups as a coroutine body, chosen by variant: 0 fetches a badge
 * set list from the URL held in login, any other value asks the GraphQL endpoint for the id of the
 * user named login. Both build a request, await it, read the body through a size-capped reader and
 * close the response. A non-success status, an unreadable body or any thrown error yields null,
 * while cancellation is rethrown so the coroutine still cancels.
 */
package unnamed

import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class TwitchUserIdFetcher(
    private val login: String,
    private val twitchApi: TwitchChatParser,
    completion: Any?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (variant == 0.toByte()) {
            fetchBadges()
        } else {
            fetchUserId()
        }

    // For the badge variant the string holds the request URL.
    private suspend fun fetchBadges(): Any? =
        try {
            val response = HttpCall(
                twitchApi.httpClient,
                HttpRequest(
                    HttpRequestBuilder(6).apply {
                        url(login)
                        header("Accept", "application/json")
                    },
                ),
                false,
            ).await()
            // use closes the response on every path, including the early null returns.
            response.use { badgesResponse ->
                if (!badgesResponse.isSuccessful) return@use null
                val body = TwitchChatParser.readBodyCapped(badgesResponse, "twitch badge fetch $login") ?: return@use null
                ParseUtils.parseSetList(body)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }

    private suspend fun fetchUserId(): Any? =
        try {
            // The login travels as a GraphQL variable instead of being spliced into the query
            // text.
            val body = JSONObject()
                .put("query", "query(\$login:String!){user(login:\$login){id}}")
                .put("variables", JSONObject().put("login", login))
                .toString()
            val response = HttpCall(
                twitchApi.httpClient,
                HttpRequest(
                    HttpRequestBuilder(6).apply {
                        url("https://gql.twitch.tv/gql")
                        header("Client-ID", "YOUR_TWITCH_CLIENT_ID")
                        header(
                            "User-Agent",
                            "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0 Mobile Safari/537.36",
                        )
                        method("POST", RequestBodies.create(body, TwitchChatParser.JSON_MEDIA_TYPE))
                    },
                ),
                false,
            ).await()
            response.use { gqlResponse ->
                if (!gqlResponse.isSuccessful) return@use null
                val text = TwitchChatParser.readBodyCapped(gqlResponse, "twitch broadcaster-id lookup for $login") ?: return@use null
                // The id is read from data.user.id; a missing data or user object gives null, and
                // an absent or blank id also becomes null.
                JSONObject(text)
                    .optJSONObject("data")
                    ?.optJSONObject("user")
                    ?.optString("id")
                    ?.takeIf { StringUtil.isBlank(it).not() }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
}
