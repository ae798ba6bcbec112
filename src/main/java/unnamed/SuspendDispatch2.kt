/*
 * Hands the wrapped CatchingFlow a collector adapter chosen by label, and the adapter wraps the
 * given Channel. No other state is held, so each collect call builds a fresh adapter.
 */
package unnamed

class SuspendDispatch2(
    val flow: CatchingFlow,
    val label: Byte,
) : ChatFlow {

    override suspend fun collect(x: Channel) {
        // Labels 0 to 10 and 12 use a DispatchingSuspendFunction with a per-label code, while 11
        // and 13 use an EmitterAdapter.
        when (label) {
            0.toByte() -> flow.invokeSuspend(DispatchingSuspendFunction(x, 7))
            1.toByte() -> flow.invokeSuspend(DispatchingSuspendFunction(x, 9))
            2.toByte() -> flow.invokeSuspend(DispatchingSuspendFunction(x, 11))
            3.toByte() -> flow.invokeSuspend(DispatchingSuspendFunction(x, 13))
            4.toByte() -> flow.invokeSuspend(DispatchingSuspendFunction(x, 15))
            5.toByte() -> flow.invokeSuspend(DispatchingSuspendFunction(x, 6))
            6.toByte() -> flow.invokeSuspend(DispatchingSuspendFunction(x, 19))
            7.toByte() -> flow.invokeSuspend(DispatchingSuspendFunction(x, 21))
            8.toByte() -> flow.invokeSuspend(DispatchingSuspendFunction(x, 23))
            9.toByte() -> flow.invokeSuspend(DispatchingSuspendFunction(x, 26))
            10.toByte() -> flow.invokeSuspend(DispatchingSuspendFunction(x, 17))
            11.toByte() -> flow.invokeSuspend(EmitterAdapter(x, 0))
            12.toByte() -> flow.invokeSuspend(DispatchingSuspendFunction(x, 28))
            13.toByte() -> flow.invokeSuspend(EmitterAdapter(x, 4))
            else -> flow.invokeSuspend(EmitterAdapter(x, 6))
        }
        return Unit
    }
}
