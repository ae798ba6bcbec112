// Stand-ins for an unidentified library's ordered value (Orderable) and its numeric case, as CoroutineTask variant 10 compares them.
package unnamed

interface Orderable

class NumericValue(@JvmField val value: Double) : Orderable
