/*
 * Implements a suspend lambda that waits for the long-press timeout and then runs the owner's
 * long-click action. stage is fixed per instance and picks the variant. Stages 0 and 1 also
 * trigger haptics when enabled, mark the first or second press as handled, and cancel and clear
 * that press's job and info. Any other stage only calls onLongClick. invoke builds a fresh
 * instance through create and runs it. started records that the delay has already begun, so a
 * resumed call goes straight to the action.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlinx.coroutines.CoroutineScope

class CardEngine(
    @JvmField val owner: ClickableNode,
    completion: ResumeHandle?,
    @JvmField val stage: Byte,
) : SuspendLambdaBase(2, completion), BinaryFunction {
    /**
     * Set just before the delay so that, when the coroutine resumes, invokeSuspend moves past the
     * delay instead of waiting again.
     */
    @JvmField
    var started = false

    /**
     * Each call gets its own instance, so started begins false and the delay runs from the start.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val stage = this.stage
        val unit = UnitValue.INSTANCE
        val scope = value as CoroutineScope
        val completion = continuation as ResumeHandle
        return when (stage.toInt()) {
            0 -> (create(completion, scope) as CardEngine).invokeSuspend(unit)
            1 -> (create(completion, scope) as CardEngine).invokeSuspend(unit)
            else -> (create(completion, scope) as CardEngine).invokeSuspend(unit)
        }
    }

    /**
     * Copies owner and stage into a new instance bound to completion; value is not used.
     */
    override fun create(completion: ResumeHandle, value: Any?): ResumeHandle {
        val stage = this.stage
        val owner = this.owner
        return when (stage.toInt()) {
            0 -> CardEngine(owner, completion, 0.toByte())
            1 -> CardEngine(owner, completion, 1.toByte())
            else -> CardEngine(owner, completion, 2.toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val stage = this.stage
        val unit: Any = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val owner = this.owner
        when (stage.toInt()) {
            0 -> {
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Rethrows a failed result delivered on resumption before the long click runs.
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // The timeout is read from the ViewTimings composition local at the owner's
                    // position.
                    val timeout = (CompositionLocals.current(owner, Locals.VIEW_TIMINGS) as ViewTimings).longPressTimeout()
                    this.started = true
                    // If delay suspends, this returns now and is entered again later with started
                    // true and result holding the outcome.
                    if (Delays.delay(timeout, this) === suspended) {
                        return suspended
                    }
                }
                owner.onLongClick?.invoke()
                if (owner.hapticsEnabled) {
                    ((CompositionLocals.current(owner, Locals.HAPTICS) as Haptics) as ViewHaptics).perform(0)
                }
                // Records the first press as consumed by the long click, then cancels and drops
                // its pending job and info.
                owner.firstPressHandled = true
                val firstPressJob = owner.firstPressJob
                if (firstPressJob != null) {
                    firstPressJob.cancel(null)
                }
                owner.firstPressJob = null
                owner.firstPressInfo = null
                return unit
            }
            1 -> {
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val timeout = (CompositionLocals.current(owner, Locals.VIEW_TIMINGS) as ViewTimings).longPressTimeout()
                    this.started = true
                    if (Delays.delay(timeout, this) === suspended) {
                        return suspended
                    }
                }
                owner.onLongClick?.invoke()
                if (owner.hapticsEnabled) {
                    ((CompositionLocals.current(owner, Locals.HAPTICS) as Haptics) as ViewHaptics).perform(0)
                }
                // Same as stage 0, but for the second press's flag, job and info.
                owner.secondPressHandled = true
                val secondPressJob = owner.secondPressJob
                if (secondPressJob != null) {
                    secondPressJob.cancel(null)
                }
                owner.secondPressJob = null
                owner.secondPressInfo = null
                return unit
            }
            else -> {
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val timeout = (CompositionLocals.current(owner, Locals.VIEW_TIMINGS) as ViewTimings).longPressTimeout()
                    this.started = true
                    if (Delays.delay(timeout, this) === suspended) {
                        return suspended
                    }
                }
                // Stage 2 only runs the action, with no haptics and no press state.
                owner.onLongClick?.invoke()
                return unit
            }
        }
    }
}
