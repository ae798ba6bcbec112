// Stand-in for the list of callbacks CoroutineInvoker.invokeAll runs (imported there as MessageList).
package unnamed

class CallbackList(@JvmField val items: MutableList<() -> Unit> = mutableListOf())
