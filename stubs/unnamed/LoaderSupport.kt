// Stand-in for the renamed facade of kotlinx.coroutines coroutineScope as the Kotlin files call it.
package unnamed

open class LoaderSupport {
    companion object {
        suspend fun coroutineScope(block: Any): Any? = kotlinx.coroutines.coroutineScope(suspendBlock<Any?>(block))
    }
}
