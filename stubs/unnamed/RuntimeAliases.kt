// Stand-in: the continuation type of the Compose runtime's renamed coroutine copies, for its Kotlin files.
package unnamed

typealias TaskContinuation = kotlin.coroutines.Continuation<Any?>
