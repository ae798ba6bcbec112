// Stand-in for OkHttp's checkDuration: a duration in seconds checked and turned into milliseconds.
package unnamed

object Durations {
    @JvmStatic
    fun check(seconds: Long, name: String): Int {
        require(seconds >= 0L) { "$name < 0" }
        val millis = java.util.concurrent.TimeUnit.SECONDS.toMillis(seconds)
        require(millis <= Int.MAX_VALUE) { "$name too large." }
        return millis.toInt()
    }
}
