// Stand-in for DataStore's internal State (data, read failure, not yet read, closed) under renamed names.
package unnamed

sealed class LiveResult {
    class Filled(@JvmField val payload: Any?) : LiveResult()
    class Empty(@JvmField val error: Throwable) : LiveResult()
    object Blank : LiveResult()
    object Unavailable : LiveResult()
    object Invalid : LiveResult()
}
