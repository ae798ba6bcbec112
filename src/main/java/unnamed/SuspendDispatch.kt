/*
 * Collects by passing the channel to the source's invokeSuspend, wrapped in an adapter and tag
 * chosen by handlerId. The id is fixed at construction, so each collect on one instance uses the
 * same wrapper.
 */
package unnamed

class SuspendDispatch(
    val source: CatchingFlow,
    val handlerId: Byte
) : ChatFlow {

    override suspend fun collect(channel: Channel) {
        // Ids 0 to 10 pick DispatchingSuspendFunction. Ids 11 to 13 pick EmitterAdapter with tags
        // 1, 3 and 5. Any other value, negative bytes included, falls to else with tag 7. For
        // example, id 12 gives EmitterAdapter(channel, 3).
        when (handlerId.toInt()) {
            0 -> source.invokeSuspend(DispatchingSuspendFunction(channel, 8.toByte()))
            1 -> source.invokeSuspend(DispatchingSuspendFunction(channel, 10.toByte()))
            2 -> source.invokeSuspend(DispatchingSuspendFunction(channel, 12.toByte()))
            3 -> source.invokeSuspend(DispatchingSuspendFunction(channel, 14.toByte()))
            4 -> source.invokeSuspend(DispatchingSuspendFunction(channel, 16.toByte()))
            5 -> source.invokeSuspend(DispatchingSuspendFunction(channel, 18.toByte()))
            6 -> source.invokeSuspend(DispatchingSuspendFunction(channel, 20.toByte()))
            7 -> source.invokeSuspend(DispatchingSuspendFunction(channel, 22.toByte()))
            8 -> source.invokeSuspend(DispatchingSuspendFunction(channel, 25.toByte()))
            9 -> source.invokeSuspend(DispatchingSuspendFunction(channel, 24.toByte()))
            10 -> source.invokeSuspend(DispatchingSuspendFunction(channel, 29.toByte()))
            11 -> source.invokeSuspend(EmitterAdapter(channel, 1.toByte()))
            12 -> source.invokeSuspend(EmitterAdapter(channel, 3.toByte()))
            13 -> source.invokeSuspend(EmitterAdapter(channel, 5.toByte()))
            else -> source.invokeSuspend(EmitterAdapter(channel, 7.toByte()))
        }
    }
}
