// Stand-in for kotlinx.coroutines MutableStateFlow under its renamed name, with the decompiled updateState members.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
class MessageFlow(flow: MutableStateFlow<*>) : MutableStateFlow<Any?> by (flow as MutableStateFlow<Any?>) {
    private val flow = flow as MutableStateFlow<Any?>

    /** Sets [value] when [expected] is null or still current (StateFlowImpl.updateState). */
    fun updateState(expected: Any?, value: Any?): Boolean =
        if (expected == null) { flow.value = value; true } else flow.compareAndSet(expected, value)

    fun update(expected: Any?, value: Any?): Boolean = updateState(expected, value)

    fun setValue(expected: Any?, value: Any?) { updateState(expected, value) }
}
