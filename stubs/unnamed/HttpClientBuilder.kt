// Stand-in for OkHttp's OkHttpClient.Builder under the name and members the files use (seconds, or checked milliseconds).
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

typealias HttpClientBuilder = OkHttpClient.Builder

var OkHttpClient.Builder.pingInterval: Int
    get() = build().pingIntervalMillis
    set(value) { pingInterval(value.toLong(), TimeUnit.MILLISECONDS) }

var OkHttpClient.Builder.readTimeout: Int
    get() = build().readTimeoutMillis
    set(value) { readTimeout(value.toLong(), TimeUnit.MILLISECONDS) }

fun OkHttpClient.Builder.callTimeout(seconds: Long): OkHttpClient.Builder = callTimeout(seconds, TimeUnit.SECONDS)

fun OkHttpClient.Builder.timeout(seconds: Long): OkHttpClient.Builder = callTimeout(seconds, TimeUnit.SECONDS)

fun OkHttpClient.Builder.a(seconds: Long): OkHttpClient.Builder = callTimeout(seconds, TimeUnit.SECONDS)
