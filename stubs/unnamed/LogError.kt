// Stand-in for kotlin's generated "resume before invoke" failure of a suspend lambda (an IllegalStateException).
package unnamed

fun logError(message: String): Nothing = throw IllegalStateException(message)
