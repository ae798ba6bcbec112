/*
 * Serves as one of two suspend tasks chosen by kind. Kind 0 periodically reconciles the stored
 * channel ids of a ChatEngine's YouTube streams with the emote API. Kind 1 drives a
 * PulseIndicator's progress to 1 and hides the indicator at the end. Each constructor sets the
 * fields its own branch casts.
 */
package unnamed

import kotlinx.coroutines.delay

class EmoteRefreshTask private constructor(
    private val kind: Byte,
    private val target: Any?,
    private val resetFirst: Boolean,
    private val indicator: Any?,
    private val spec: Any?
) : suspend (Any?) -> Unit {

    constructor(engine: ChatEngine) : this(0, engine, false, null, null)

    /** The form StartupTask builds; the completion is unused. */
    constructor(engine: ChatEngine, completion: Any?) : this(engine)

    constructor(
        resetFirst: Boolean,
        indicator: PulseIndicator,
        spec: ProgressSpec,
        onFrame: ProgressCallback
    ) : this(1, onFrame, resetFirst, indicator, spec)

    override suspend fun invoke(argument: Any?) {
        if (kind.toInt() == 0) {
            run(argument as Boolean)
        } else {
            animate()
        }
    }

    suspend fun run(enabled: Boolean) {
        val engine = target as ChatEngine
        // A false argument ends the task at once. True starts a loop that only cancellation stops,
        // with 30 seconds between rounds.
        if (!enabled) return
        while (true) {
            // A round is skipped while both showEmotes and scrolledFlag are true.
            if (!(engine.showEmotes.value == true && engine.scrolledFlag.value == true)) {
                val streams = engine.scope.streamsFlow.collectEmotes()
                streams.filter { it.kind == Platform.YOUTUBE }.forEach { stream ->
                    when (val result = engine.emoteApi.resolveChannel(stream.channelName)) {
                        is LookupFound -> {
                            val channelId = extractChannelId(result.value)
                            if (channelId != stream.channelId) {
                                engine.scope.update { it.withChannelId(stream, channelId) }
                            }
                        }
                        // A not-found channel clears a stored id that is not blank; a failed
                        // lookup leaves the stream as it is.
                        LookupNotFound -> {
                            if (!isBlankText(stream.channelId)) {
                                engine.scope.update { it.withoutChannelId(stream) }
                            }
                        }
                        is LookupFailed -> {}
                    }
                }
            }
            delay(30_000L)
        }
    }

    private suspend fun animate() {
        val pulse = indicator as PulseIndicator
        val visible = pulse.visible
        val progress = pulse.progress
        try {
            if (resetFirst) {
                progress.snapTo(0.0f)
            }
            val onFrame = target as ProgressCallback
            progress.animateTo(1.0f, spec as ProgressSpec) { onFrame.onProgress(pulse) }
        } finally {
            visible.value = false
        }
    }
}
