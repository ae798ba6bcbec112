package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountService(
    @JvmField val client: HttpClient,
    @JvmField val store: Store,
) {

    suspend fun checkUsername(username: String): Any? {
        // Runs the check on the IO dispatcher.
        return withContext(Dispatchers.IO, CheckRequest(0L, null, this, username, ""))
    }

    /** Returns [profile] with the values found by [lookup], or [profile] itself when nothing was found. */
    suspend fun refresh(profile: UserProfile, query: String, time: Long): UserProfile {
        val result = lookup(profile.username, query, time)
        // Only a FoundValue replaces count and time; the username is always kept.
        if (result is FoundValue) {
            return UserProfile(profile.username, result.count, result.time)
        }
        return profile
    }

    /* ------------------------------- internals ------------------------------ */

    /** Runs the request with a 5 second limit; any failure yields null. */
    suspend fun lookup(username: String, query: String, time: Long): ValueWrapper? = runCatching {
        val response: String? = kotlinx.coroutines.withTimeoutOrNull(5000L) { LookupRequest(time, null, this@AccountService, query, username)(this) }

        // A null response yields null without parsing.
        if (response != null) ResponseParser.parse(response)
        else null
    }.getOrNull()

    companion object {
        @JvmField
        val USERNAME_PATTERN = Regex("^[\\p{L}\\p{M}\\p{N}._-]{3,30}$")
    }
}
