/*
 * Runs one of two suspending steps for an o30 owner and an x71 target as a two-argument coroutine
 * body. h builds a fresh copy through q and starts it with s. Label 0 carries a payload fixed at
 * construction into owner.o.g. Label 1 takes its payload from the value given to h, builds an ls
 * from it and passes that to owner.n's g. In both cases started separates the first run from a
 * resume, and a suspension from g is returned so the caller suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ExecuteCoroutine : fx3, yc1<Any?, Any?, Any?> {

    var started = false
    val label: Byte
    val owner: o30
    val target: x71
    /**
     * For label 1 it is filled by q from the value passed to h and cleared once the ls has been
     * built; label 0 keeps the constructor's value.
     */
    var payload: Any? = null

    constructor(owner: o30, target: x71, payload: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        label = 0
        this.owner = owner
        this.target = target
        this.payload = payload
    }

    constructor(owner: o30, target: x71, completion: Continuation<Any?>?) : super(2, completion) {
        label = 1
        this.owner = owner
        this.target = target
    }

    override fun h(value: Any?, completion: Any?): Any? {
        return (q(completion as Continuation<Any?>?, value) as ExecuteCoroutine).s(Unit)
    }

    override fun q(completion: Continuation<Any?>?, value: Any?): Continuation<Unit> {
        return if (label == (0).toByte()) {
            ExecuteCoroutine(owner, target, payload, completion)
        } else {
            // Label-1 copies receive h's value as their payload, while label-0 copies keep the
            // original payload and drop value.
            ExecuteCoroutine(owner, target, completion).apply {
                payload = value
            }
        }
    }

    override fun s(result: Any?): Any? {
        // Label 0 hands the payload to the owner's handler; otherwise the payload is the scope used while collecting the owner's source
        if (label == (0).toByte()) {
            if (!started) {
                rv1.S(result)
                val item: Any? = payload
                started = true
                return owner.o.g(target, item, this).takeIf {
                    it == COROUTINE_SUSPENDED
                } ?: Unit
            } else if (started) {
                rv1.S(result)
                return Unit
            } else {
                iy0.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else if (!started) {
            rv1.S(result)
            ls(
                u93(),
                payload as qi0?,
                owner,
                target,
                2
            ).let {
                val value = owner.n
                // Cleared before g runs, so this instance no longer holds the scope while the
                // collection is suspended.
                payload = null
                started = true
                if (value.g(it, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        } else if (started) {
            rv1.S(result)
            return Unit
        } else {
            iy0.k("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
}
