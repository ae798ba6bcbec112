// Stand-in name for OkHttp's Request.Builder as the Kotlin files call it.
package unnamed

typealias HttpRequestBuilder = RequestBuilder
