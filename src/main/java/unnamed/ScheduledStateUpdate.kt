/*
 * Two-mode suspending body that first waits a80.a through rd4.r, then calls repository.a(spec),
 * and then stores spec on target. Mode 0 writes it to target.Q and mode 1 to target.M. The flow is
 * otherwise the same. The label records which of the two suspending steps to resume after.
 */
package unnamed

class ScheduledStateUpdate(
    val repository: qj2,
    val spec: b33,
    val target: q,
    continuation: jh0<Any?>?,
    val mode: Byte
) : fx3(2, continuation), yc1<Any?, Any?, Any?> {

    /**
     * 0 before starting, 1 while waiting on rd4.r, 2 while repository.a runs. Any other value
     * takes the iy0.k branch.
     */
    var label: Byte = 0

    override fun h(o: Any?, o1: Any?): Any? {
        val mode = this.mode
        val unit = vb4.a
        val scope = o as qi0
        val jh = o1 as jh0<Any?>
        return when (mode.toInt()) {
            0 -> (q(jh, scope) as ScheduledStateUpdate).s(unit)
            else -> (q(jh, scope) as ScheduledStateUpdate).s(unit)
        }
    }

    override fun q(jh: jh0<Any?>, o: Any?): jh0<Any?> {
        return when (mode.toInt()) {
            0 -> ScheduledStateUpdate(repository, spec, target, jh, 0)
            else -> ScheduledStateUpdate(repository, spec, target, jh, 1)
        }
    }

    override fun s(o: Any?): Any? {
        val mode = this.mode
        val unit: Any = vb4.a
        val target = this.target
        val repository = this.repository
        val suspended = ri0.COROUTINE_SUSPENDED
        val spec = this.spec
        when (mode.toInt()) {
            0 -> {
                val label = this.label.toInt()
                // A resume at label 2 means the repository call has finished, so only the final
                // store remains. A resume at 1 falls through to the repository call.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            rv1.S(o)
                            target.Q = spec
                            return unit
                        }
                        iy0.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rv1.S(o)
                } else {
                    rv1.S(o)
                    val delayMillis = a80.a
                    this.label = 1
                    if (rd4.r(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                // Set before the call so that, if it suspends, the resume skips straight to the
                // store.
                this.label = 2
                if (repository.a(spec, this) === suspended) {
                    return suspended
                }
                // spec is stored only after both steps finish without throwing, so a failed
                // repository call leaves target.Q unchanged.
                target.Q = spec
                return unit
            }
            else -> {
                val label = this.label.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            rv1.S(o)
                            target.M = spec
                            return unit
                        }
                        iy0.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rv1.S(o)
                } else {
                    rv1.S(o)
                    val delayMillis = a80.a
                    this.label = 1
                    if (rd4.r(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                this.label = 2
                if (repository.a(spec, this) === suspended) {
                    return suspended
                }
                target.M = spec
                return unit
            }
        }
    }
}
