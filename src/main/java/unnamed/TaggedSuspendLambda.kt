/*
 * Runs one of two suspend bodies chosen by tag: tag 0 animates a holder's animatable to a target
 * with a given spec, and tag 1 drives a frame loop for as long as its scope stays active. invoke
 * builds a fresh copy through create and runs its invokeSuspend with Unit, while resumed, subject
 * and amount carry state across suspension.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import unnamed.CoroutineContinuation as Continuation
import kotlinx.coroutines.CoroutineScope

class TaggedSuspendLambda : SuspendLambda, SuspendFunction2<Any?, Any?, Any?> {
    /**
     * Once resumed is set, a later invokeSuspend treats box as the result of the call that
     * suspended.
     */
    var resumed: Boolean = false
    val tag: Byte
    val argument: Any?
    var subject: Any? = null
    var amount = 0f

    constructor(
        holder: AnimatableHolder,
        target: Float,
        spec: AnimationSpec,
        completion: Continuation?
    ) : super(2, completion) {
        tag = 0
        this.subject = holder
        this.amount = target
        this.argument = spec
    }

    constructor(driver: FrameDriver, completion: Continuation?) : super(2, completion) {
        tag = 1
        this.argument = driver
    }

    override fun invoke(coroutineScope: Any?, completion: Any?): Any? {
        val lambda: TaggedSuspendLambda = create(completion as Continuation?, coroutineScope as CoroutineScope?) as TaggedSuspendLambda
        val unit = UnitValue.INSTANCE
        return lambda.invokeSuspend(unit)
    }

    /**
     * Tag 0 copies the holder, target and spec into a new instance; tag 1 copies the driver and
     * stores the coroutine scope in subject.
     */
    override fun create(completion: Continuation?, coroutineScope: Any?): Continuation {
        if (tag.toInt() == 0) {
            return TaggedSuspendLambda(subject as AnimatableHolder, amount, argument as AnimationSpec, completion)
        }
        val lambda = TaggedSuspendLambda(argument as FrameDriver, completion)
        lambda.subject = coroutineScope
        return lambda
    }

    override fun invokeSuspend(box: Any?): Any? {
        var result: Any? = UnitValue.INSTANCE

        if (tag.toInt() == 0) {
            if (resumed) {
                Results.throwOnFailure(box)
            } else {
                Results.throwOnFailure(box)
                val animatable = (subject as AnimatableHolder).animatable as AnimatedFloat
                val target: Float = amount
                val spec = argument as AnimationSpec
                resumed = true
                // animateTo receives this lambda as its continuation; on suspension the suspended
                // marker is returned, and the resumed call only checks box.
                if (AnimationRunner.animateTo(animatable, target, spec, null, this, 12) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            return result
        }

        val scale: Float
        val scope: CoroutineScope
        if (resumed) {
            scale = amount
            scope = subject as CoroutineScope
            Results.throwOnFailure(box)
        } else {
            Results.throwOnFailure(box)
            scope = subject as CoroutineScope
            // The duration scale is read once from the scope's context and saved in amount, so a
            // resumed call reuses it.
            scale = MotionScales.durationScale(scope.coroutineContext())
        }
        // Each frame builds a FrameCallback from the driver and the scale, then waits on the
        // context's monotonic frame clock. The loop exits either to return the suspended marker
        // or, once the scope is inactive, to return Unit.
        while (ScopeChecks.isActive(scope)) {
            val callback = FrameCallback(argument as FrameDriver, scale)
            subject = scope
            amount = scale
            resumed = true
            val context = this.context
            if (FrameClocks.monotonicFrameClock(context).withFrameNanos(callback, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = CoroutineSingletons.COROUTINE_SUSPENDED
                break
            }
        }
        return result
    }
}
