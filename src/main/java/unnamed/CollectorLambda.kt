/*
 * Implements a three-argument suspend lambda that passes the source holder to the transform and
 * returns the transform's result. COROUTINE_SUSPENDED is passed straight through, so the caller
 * waits until the transform resumes it.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.BinaryFunction as StateTransform

class CollectorLambda(
    val source: SourceHolder,
    val transform: StateTransform,
    completion: Continuation<Unit>
) : SuspendLambda(3, completion), SuspendFunction3 {
    var started = false

    /**
     * Only the third argument is used, as the completion, and each call runs on a fresh instance
     * so that its started flag begins false.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return CollectorLambda(source, transform, p2 as Continuation<Unit>).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        if (!started) {
            ResultHelper.throwOnFailure(p0)
            val channel = source.channel
            started = true
            val result = transform.invoke(channel, this)
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        }
        // This is a resumption after the transform suspended, so only a failure result is
        // rethrown.
        ResultHelper.throwOnFailure(p0)
        return Unit
    }
}

/** The scope the press handler runs in: the holder itself. */
private val SourceHolder.channel: Any? get() = this
