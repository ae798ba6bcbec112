package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class Animatable(ctx: ContextHolder) {

    @JvmField
    var value: Float = 0f

    @JvmField
    val spec: AnimationSpec = ctx.get(Sentinel.spec)

    @JvmField
    var velocity = zeroVector

    @JvmField
    var lastFrameTime: Long = Long.MIN_VALUE

    @JvmField
    var running = false

    companion object {
        @JvmField
        val zeroVector = AnimationVector(0f)
    }

    suspend fun animateToZero(
        target: FrameTarget,
        clock: FramePoller,
    ) {
        // The flag is cleared in finally, so a cancelled or failed run never blocks later calls.
        if (running) Preconditions.illegalState("animateToZero called while previous animation is running")

        // With no zeroOption in the context, the factor defaults to 1.
        val passedHasZeroOption: Float = coroutineContext[ContextKeys.zeroOption]?.factor() ?: 1f

        running = true

        try {
            while (abs(value) >= 0.01f) {
                FrameClocks.of(coroutineContext).awaitFrame(ZeroFrameStep(this, passedHasZeroOption, target))
                clock.poll()
                // A zero factor would never shrink the value, so one frame is taken.
                if (passedHasZeroOption == 0f) break
            }

            // Any value left below 0.01, or left after a zero-factor frame, gets one final frame.
            if (abs(value) != 0f) {
                FrameClocks.of(coroutineContext).awaitFrame(FinalFrameStep(this, target, 17))
                clock.poll()
            }

        } finally {
            lastFrameTime = Long.MIN_VALUE
            velocity = zeroVector
            running = false
        }
    }
}
