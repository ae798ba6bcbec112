/*
 * Fetches emotes at most twice. It returns the value on success, and returns null on NotFound or
 * after two retry results, pausing one second between the attempts.
 */
package unnamed

import kotlinx.coroutines.delay

class RetryCoroutine(
    private val client: EmoteFetcher2,
    private val source: String,
    private val enabled: Boolean,
) {
    suspend fun invoke(): Any? {
        val current = client
        val currentQuery = source
        val currentEnabled = enabled
        val maxAttempts = 2
        var i = 0
        while (i < maxAttempts) {
            val result = current.fetchEmotes(currentQuery, currentEnabled)
            when (result) {
                is FetchSuccess -> return result.value
                // NotFound ends at once, with no retry.
                NotFound -> return null
                // Waits before the second attempt only
                FetchRetry -> if (i < 1) delay(1000L)
                else -> throw NoWhenBranchMatchedException()
            }
            i = i + 1
        }
        return null
    }
}
