// Stand-ins for Coil's request internals (ImageRequest with its defaults and fallbacks, ErrorResult, NullRequestDataException, Image) under their renamed names.
package unnamed

class LoadedImage

class NullDataException : RuntimeException("The request's data is null.")

fun interface FallbackSource {
    fun resolve(request: LoadRequest): Any?
}

class LoadDefaults(@JvmField val nullFallback: FallbackSource, @JvmField val errorFallback: FallbackSource)

class LoadRequest(@JvmField val defaults: LoadDefaults, @JvmField val nullFallback: FallbackSource, @JvmField val errorFallback: FallbackSource)

class ErrorOutcome(@JvmField val image: LoadedImage?, @JvmField val request: LoadRequest, @JvmField val throwable: Throwable)
