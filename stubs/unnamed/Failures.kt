// Stand-in for R8-outlined throw helpers (require, check, error, ...) under an R8-merged name; Nothing to Kotlin callers.
package unnamed

object Failures {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalStateWithoutMessage(): Nothing = throw IllegalStateException()
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun illegalArgumentWithoutMessage(): Nothing = throw IllegalArgumentException()
    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unsupported(): Nothing = throw UnsupportedOperationException()
}
