/*
 * Runs a single suspending call through qj2's a as a two-argument coroutine body. h makes a fresh
 * instance through q and starts it with s. On the first entry, s hands the source to action.a with
 * itself as the continuation, wrapping the source in c33 only for label 0. The started field
 * separates that first run from a later resume, which reports Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DispatchCoroutine : fx3, yc1<Any?, Any?, Any?> {

    /**
     * Set just before action.a runs, so a later call to s takes the resume path and returns Unit
     * instead of starting the action again.
     */
    var started = false
    val label: Byte
    val source: b33
    val action: qj2

    /**
     * Label-0 constructor; its parameter order differs from the other constructor, which is how q
     * chooses between them.
     */
    constructor(source: b33, action: qj2, completion: Continuation<Any?>?) : super(2, completion) {
        label = 0
        this.source = source
        this.action = action
    }

    constructor(action: qj2, source: b33, completion: Continuation<Any?>?, label: Byte) : super(2, completion) {
        this.label = label
        this.action = action
        this.source = source
    }

    /**
     * q ignores value here, so the fresh instance is shaped only by completion and the stored
     * source, action and label.
     */
    override fun h(value: Any?, completion: Any?): Any? {
        return (q(completion as Continuation<Any?>?, value) as DispatchCoroutine).s(Unit)
    }

    override fun q(completion: Continuation<Any?>?, value: Any?): Continuation<Unit> {
        // Labels 0 and 1 carry over to the copy; any other label becomes 2, which s treats the
        // same as 1.
        return when (label) {
            (0).toByte() -> DispatchCoroutine(source, action, completion)
            (1).toByte() -> DispatchCoroutine(action, source, completion, 1)
            else -> DispatchCoroutine(action, source, completion, 2)
        }
    }

    override fun s(result: Any?): Any? {
        if (!started) {
            rv1.S(result)
            // Label 0 passes the source wrapped in c33, other labels pass it unchanged
            return when (label) {
                (0).toByte() -> {
                    val wrapped = c33(source)
                    started = true
                    // A COROUTINE_SUSPENDED result is passed up so the caller suspends; any other
                    // result collapses to Unit, and the label-1/2 branch below does the same.
                    action.a(wrapped, this).takeIf { it == COROUTINE_SUSPENDED } ?: Unit
                }
                else -> {
                    started = true
                    action.a(source, this).takeIf { it == COROUTINE_SUSPENDED } ?: Unit
                }
            }
        } else if (started) {
            rv1.S(result)
            return Unit
        } else {
            iy0.k("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
}
