package unnamed

import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** Fetches the update manifest (JSON: versionName, versionCode, publishedAt) for MultiTypeHolder2.checkVersion; null when unreachable or unreadable. */
class UpdateManifestFetch(private val url: String, private val parameters: UpdateParameters, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = try {
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            if (!it.isSuccessful) null
            else JSONObject(it.body!!.string()).let { json -> VersionManifest(json.optString("versionName"), json.optInt("versionCode"), json.optLong("publishedAt")) }
        }
    } catch (e: Exception) {
        null
    }
}
