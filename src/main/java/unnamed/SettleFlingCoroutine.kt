/*
 * Drives scroller.scrollBy toward targetOffset in rounds that repeat while continueMoving is set.
 * A drag or a remaining delta under maxDelta is scrolled in one go; otherwise one maxDelta step is
 * scrolled, the advanced animatable is stored, and a linear tween runs with a frame action that
 * performs more scrolling. The step helpers get the shared holders and decide whether another
 * round runs.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.math.abs
import kotlin.math.sign

// Coroutine that moves the animated offset toward the target offset in steps
@Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED")
class SettleFlingCoroutine(
    val targetOffset: FloatHolder,
    val animatedOffset: Emitter,
    val controllerRef: Emitter,
    val maxDelta: Float,
    val scroller: WheelScroller,
    val stepSize: Float,
    val decayInfo: ScopeContext,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), SuspendFunction2<Input, Continuation<Unit>, Any?> {

    // The body runs through invoke(...) alone; the lambda base only needs its abstract member.
    override fun invokeSuspend(result: Any?): Any? = throw UnsupportedOperationException("call invoke")

    suspend fun invoke(input: Input): Unit {
        // The same holder goes to ScrollStepAction, so frame callbacks can ask for another round.
        var continueMoving = FlagHolder()
        continueMoving.value = true
        while (continueMoving.value) {
            // Reset at the start of each round so the loop stops unless a helper sets it again.
            continueMoving.value = false
            // Target 300 and animated 120 give a delta of 180.
            val delta = targetOffset.value - (animatedOffset.value as Animatable2).state.value.toFloat()
            val isDragging = (controllerRef.value as ScrollState).isDragging

            if (isDragging || abs(delta) < maxDelta) {
                scroller.scrollBy(input, delta)
                continueMoving.value = WheelScroller.waitForNextStep(scroller, controllerRef, targetOffset, decayInfo, animatedOffset, 50L)
            } else {

                // With maxDelta 100, a delta of 180 gives a step of 100, and a delta of -180 gives
                // -100.
                val stepDelta = sign(delta) * maxDelta
                scroller.scrollBy(input, stepDelta)
                val current = animatedOffset.value as Animatable2
                val nextAnimatable = CoroutineUtils.copyWithValue(current, current.state.value.toFloat() + stepDelta)
                animatedOffset.value = nextAnimatable
                val remaining = abs(targetOffset.value - nextAnimatable.state.value.toFloat())
                // With 80 remaining and a stepSize of 2 this gives 40, capped below at 100 and
                // used as the tween duration.
                var iterations = MathUtils.roundToInt(remaining / stepSize)

                if (iterations > 100) iterations = 100

                val animatable = animatedOffset.value as Animatable2
                val from = targetOffset.value
                val onStep = ScrollStepAction(scroller, controllerRef, targetOffset, decayInfo, continueMoving, 3.toByte())
                val to = FloatHolder()
                // Starts at the animatable's current value and is handed to the frame action.
                to.value = animatable.state.value.toFloat()
                val spec = AnimationSpecs.tween(iterations, Easings.linear, 2)
                AnimationRunner.animate(animatable, from, spec, StepFrameAction(to, scroller, input, onStep, 6.toByte()))
                // the frame action may already request another step; otherwise wait for the rest of the step window
                if (!continueMoving.value) {
                    // With 40 iterations, this waits with 10 left of the 50 window.
                    continueMoving.value = WheelScroller.waitForNextStep(scroller, controllerRef, targetOffset, decayInfo, animatedOffset, 50L - iterations)
                }
            }
        }
    }
}
