// Stand-in for OkHttp's RealCall under the name the files use: one call, executed or awaited.
package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response

class HttpCall(client: OkHttpClient?, request: HttpRequest, forWebSocket: Boolean) {
    @JvmField val call: Call = client!!.newCall(request.request)

    fun execute(): HttpResponse = HttpResponse(call.execute())

    suspend fun await(): HttpResponse = HttpResponse(call.await())
}

suspend fun Call.await(): Response = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
        override fun onResponse(call: Call, response: Response) = cont.resume(response)
    })
}
