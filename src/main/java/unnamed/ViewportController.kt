/*
 * Acts as both the receiver and the continuation of a block run for an mx3 owner. The
 * density-style members forward to owner. setStateAndAwait records a new state and keeps the
 * suspended f20 in pendingContinuation. withTimeout runs a block with a TimeoutWatcher launched
 * alongside and cancels the watcher once the block ends. resumeWith passes the controller to
 * owner.D.k under owner.E's lock before resuming continuation.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.max

class ViewportController(
    val owner: mx3,
    val continuation: f20
) : br0, Continuation<Any?> {
    val density: mx3 = owner

    override val context: CoroutineContext
        get() = j01.k

    override fun R(f: Float) = this.density.R(f)
    /**
     * y and z0 are computed here from b() rather than forwarded. For example, with b() of 2, y(3)
     * gives 6 and z0(3) gives 1.5.
     */
    override fun y(f: Float) = this.density.b() * f
    override fun z0(f: Float) = f / this.density.b()
    override fun b() = this.density.b()

    override fun w0(i: Int) = this.density.w0(i)
    override fun q0(f: Float) = this.density.q0(f)
    override fun m() = this.density.m()
    override fun I(l: Long) = this.density.I(l)
    override fun K(l: Long) = this.density.K(l)
    override fun g0(l: Long) = this.density.g0(l)
    override fun d0(l: Long) = this.density.d0(l)
    override fun w(l: Long) = this.density.w(l)
    override fun v(f: Float) = this.density.v(f)

    var pendingContinuation: f20? = null

    var state: a13 = a13.Main

    /**
     * The state is set after v() and before the f20 is stored, and t()'s value is returned, which
     * may be COROUTINE_SUSPENDED.
     */
    suspend fun setStateAndAwait(state: a13): Any? =
        suspendCoroutineUninterceptedOrReturn { uCont ->
            f20(1, f92.v(uCont))
                .apply {
                    v()
                    this@ViewportController.state = state
                    pendingContinuation = this
                }
                .t()
        }

    fun computeCenteringOffset(): Long {
        val owner = owner
        // Half of the positive difference between the converted view-config size and the node size, per axis, packed as two floats
        val targetSize = owner.d0(om4.Y(owner).K.g())
        val size = owner.H
        // Example: a converted size of 100 by 60 against a node size of 80 by 80 gives 10
        // horizontally and 0 vertically, because the negative difference is clamped to zero before
        // halving.
        val horizontal = max(0.0f, Float.fromBits((targetSize shr 32).toInt()) - (size shr 32).toInt()) / 2.0f
        val vertical = max(0.0f, Float.fromBits((targetSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2.0f
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    fun getViewConfig(): jg4 {
        return om4.Y(owner).K
    }

    suspend fun withTimeout(
        timeMillis: Long,
        block: suspend ViewportController.() -> Any?
    ): Any? {
        // A non-positive timeout fails the pending await right away
        if (timeMillis <= 0L) {
            pendingContinuation?.resumeWith(Result.failure(b13(timeMillis)))
        }
        val a = of0.S(owner.C0(), null, TimeoutWatcher(timeMillis, this, null), 3)
        try {
            val invoke = block()
            // The watcher is cancelled with d20.l on both normal return and exception, so it does
            // not outlive the block.
            a.cancel(d20.l)
            return invoke
        } catch (th: Throwable) {
            a.cancel(d20.l)
            throw th
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        owner.apply {
            synchronized(owner.E) {
                // The lock on owner.E is released before continuation resumes, so the resumed code
                // does not run while holding it.
                D.k(this@ViewportController)
            }
        }
        continuation.resumeWith(result)
    }

    suspend fun withTimeoutOrNull(
        timeMillis: Long,
        block: suspend ViewportController.() -> Any?
    ): Any? {
        try {
            return withTimeout(timeMillis, block)
        } catch (e: b13) {
            return null
        }
    }
}
