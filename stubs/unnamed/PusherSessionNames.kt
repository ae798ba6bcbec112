// Stand-in: OkHttp and kotlinx names under the obfuscated names PusherChatSession uses (c43 ProducerScope, w73 WebSocket, qp2 OkHttpClient, t3/bb3 request builder and request, f92.b CompletableDeferred(), uu1.b awaitClose, E await/url).
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

typealias c43 = ProducerScope<Any?>
typealias w73 = okhttp3.WebSocket
typealias qp2 = okhttp3.OkHttpClient
typealias t3 = RequestBuilder
typealias bb3 = HttpRequest

fun okhttp3.WebSocket.b(code: Int, reason: String?): Boolean = close(code, reason)
fun okhttp3.OkHttpClient.b(request: HttpRequest, listener: okhttp3.WebSocketListener): okhttp3.WebSocket = newWebSocket(request.request, listener)
fun okhttp3.Request.Builder.E(url: String): okhttp3.Request.Builder = url(url)
fun kotlinx.coroutines.Deferred<*>.E(continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspend(continuation) { await() }

object PusherSessionOps {
    @JvmStatic
    fun b(): kotlinx.coroutines.CompletableDeferred<Unit> = kotlinx.coroutines.CompletableDeferred()

    @JvmStatic
    fun b(scope: ProducerScope<*>, block: () -> Unit, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { scope.awaitClose(block) }
}
