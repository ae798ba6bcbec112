package unnamed

/**
 * [DeltaSource] that hands leftover deltas to [source] while [enabled].
 *
 * @property source Receives the deltas.
 * @property enabled When false, the delta source always returns zero deltas.
 */
class TimeSkipper(
    val source: ScopeContext,
    var enabled: Boolean,
) : DeltaSource {

    // Nothing is passed on while disabled or while the target is busy.
    override fun postDelta(time: Int, sourceId: Long, channelId: Long): Long {
        // Nothing is dispatched in these cases, so the target sees no call.
        if (!enabled || source.target.isBusy()) return 0L
        val adjustedChannelId = source.toScalar(channelId)
        val scheduledFrame = source.orient(adjustedChannelId)
        val frameTiming = source.target.dispatch(scheduledFrame)
        val alignedSourceId = source.orient(frameTiming)
        return source.toVector(alignedSourceId)
    }

    // Subtracts what [source] settles from [delta]; zero while disabled.
    override suspend fun postVelocity(channelId: LongResult, delta: LongResult): LongResult {
        // While settling, nothing is subtracted and the whole delta is returned.
        val raw = when {
            !enabled -> LongResult(0L)
            else -> delta - when (source.isSettling) {
                true -> LongResult(0L)
                else -> source.settle(delta)
            }
        }
        val result = raw

        return result
    }
}
