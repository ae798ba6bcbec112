/*
 * Acts as both a size resolver and a layout modifier. measure records each incoming constraints
 * value through setDeadline. runWithDeadline suspends while the value is zero, then reports its
 * max width and height. Coroutines parked on zero are kept in pendingJobs, and the next non-zero
 * setDeadline resumes them together.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class JobTracker : SizeResolver, MeasureModifier {
    var deadlineNanos: Long = 0L
    var pendingJobs: ArrayList<Continuation<Unit>> = ArrayList()

    override suspend fun runWithDeadline(): DensityResult {
        if (LayoutConstraints.isZero(deadlineNanos)) {
            // parked until setDeadline receives non-zero constraints
            var continuation: CancellableContinuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> {
                    continuation = it
                    pendingJobs.add(it)
                }
            } finally {
                // Removal covers cancellation; after a normal resume, the continuation sits in the
                // list that setDeadline already swapped out.
                continuation?.let { pendingJobs.remove(it) }
            }
        }
        val deadline = deadlineNanos
        // A max of Int.MAX_VALUE maps to DimensionDefaults.none, while 320 maps to Pixels(320).
        return DensityResult(
            LayoutConstraints.maxWidth(deadline).let { w ->
                if (w == Int.MAX_VALUE) DimensionDefaults.none
                else Pixels(w)
            },
            LayoutConstraints.maxHeight(deadline).let { h ->
                if (h == Int.MAX_VALUE) DimensionDefaults.none
                else Pixels(h)
            }
        )
    }

    override fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        setDeadline(constraints)
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height, emptyMap()) { placeable.placeChildren() }
    }

    fun setDeadline(deadline: Long) {
        this.deadlineNanos = deadline
        if (!LayoutConstraints.isZero(deadline) && pendingJobs.isNotEmpty()) {
            val pending = pendingJobs
            // Swapping in a fresh list first means no later add or remove changes the list being
            // resumed.
            pendingJobs = ArrayList()
            pending.forEach { it.resume(Unit) }
        }
    }
}
