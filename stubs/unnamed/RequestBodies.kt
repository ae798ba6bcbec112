// Stand-in for OkHttp's RequestBody.Companion under the name the files use.
package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object RequestBodies {
    @JvmStatic
    fun create(content: String, contentType: MediaType?): RequestBody = content.toRequestBody(contentType)
}
