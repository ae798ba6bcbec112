// Stand-in for kotlinx.coroutines Dispatchers.Default under its obfuscated holder name (ju0.a).
package unnamed

object ju0 {
    @JvmField
    val a: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}
