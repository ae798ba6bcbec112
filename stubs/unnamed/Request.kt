// Stand-in for OkHttp's Request as ImportBackupCoroutine.kt imports it from this package: Request.Builder() is the real builder.
package unnamed

object Request {
    @JvmStatic fun Builder() = okhttp3.Request.Builder()
}
