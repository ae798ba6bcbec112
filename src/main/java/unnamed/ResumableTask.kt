/*
 * A coroutine body that, on its first run, builds a TaskHandler from body and a 0-or-1 stateIndex
 * and hands it, with itself as continuation, to dispatcher.collect. invoke builds a fresh copy
 * through create, runs that copy, and reports the call as suspended.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlinx.coroutines.CoroutineScope

class ResumableTask(
    val dispatcher: FlowSource,
    val body: ChatScope,
    continuation: Continuation<Any?>?,
    val stateIndex: Byte
) : SuspendLambda(2, continuation), SuspendFunction2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Set before collect is called, so a later invokeSuspend on the same instance skips the start
     * path.
     */
    var resumed = false

    /**
     * Runs a fresh copy bound to lambda and returns COROUTINE_SUSPENDED, whatever the copy's
     * invokeSuspend returned.
     */
    override fun invoke(result: CoroutineScope, lambda: Continuation<Unit>): Any? {
        (create(lambda, result) as ResumableTask).invokeSuspend(Unit)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun create(completion: Continuation<*>, receiver: Any?): Continuation<Unit> {
        val contArg: Continuation<Any?> = completion as Continuation<Any?>
        // A stateIndex of 0 stays 0, and any other value becomes 1 in the copy.
        return if (stateIndex.toInt() == 0) {
            ResumableTask(dispatcher, body, contArg, 0)
        } else {
            ResumableTask(dispatcher, body, contArg, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var res: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        if (resumed) {
            if (!resumed) {
                ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")
            } else {
                ResultHelper.throwOnFailure(result)
                SuspendHelper.unreachable()
            }
            res = null
        } else {
            // A failed result throws here before any handler is built.
            ResultHelper.throwOnFailure(result)
            val taskHandler = TaskHandler(body, if (stateIndex.toInt() == 0) 0.toByte() else 1.toByte())
            resumed = true
            dispatcher.collect(taskHandler, this)
        }
        return res
    }
}
