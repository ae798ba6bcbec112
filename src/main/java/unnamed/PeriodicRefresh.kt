/*
 * Two-mode, two-argument suspending body, with the mode picked by which constructor is used. Mode
 * 0, when enabled, adds one to a counter after each 7200000 ms step of rd4.r, with no end. Mode 1
 * copies the current selection to the clipboard and, when enabled, collapses the selection to its
 * end.
 */
package unnamed

class PeriodicRefresh : fx3, yc1<Any?, Any?, Any?> {

    /**
     * Set to true before any call that may suspend, so that a later s call resumes instead of
     * starting over.
     */
    var label: Boolean = false

    // 0 = counter refresh, 1 = selection copy
    val mode: Byte
    val target: Any?
    val enabled: Boolean

    /**
     * Argument order picks the mode: (b24, Boolean) gives mode 1, and (Boolean, wu2) gives mode 0.
     */
    constructor(clear: b24, enabled: Boolean, continuation: jh0<Any?>?) : super(2, continuation) {
        this.mode = 1
        this.target = clear
        this.enabled = enabled
    }

    constructor(enabled: Boolean, emit: wu2, continuation: jh0<Any?>?) : super(2, continuation) {
        this.mode = 0
        this.enabled = enabled
        this.target = emit
    }

    /**
     * Both modes take the same path: q copies this instance onto the continuation o1, and s starts
     * it with vb4.a.
     */
    override fun h(o: Any?, o1: Any?): Any? {
        val mode = this.mode
        val unit = vb4.a
        val scope = o as qi0
        val jh = o1 as jh0<Any?>
        return when (mode.toInt()) {
            0 -> (q(jh, scope) as PeriodicRefresh).s(unit)
            else -> (q(jh, scope) as PeriodicRefresh).s(unit)
        }
    }

    override fun q(jh: jh0<Any?>, o: Any?): jh0<Any?> {
        val mode = this.mode
        val enabled = this.enabled
        val target = this.target
        return when (mode.toInt()) {
            0 -> PeriodicRefresh(enabled, target as wu2, jh)
            else -> PeriodicRefresh(target as b24, enabled, jh)
        }
    }

    override fun s(o: Any?): Any? {
        val mode = this.mode
        val enabled = this.enabled
        val suspended = ri0.COROUTINE_SUSPENDED
        val unit = vb4.a
        val target = this.target
        when (mode.toInt()) {
            0 -> {
                val emit = target as wu2
                val label = this.label
                if (label) {
                    if (!label) {
                        iy0.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rv1.S(o)
                } else {
                    rv1.S(o)
                    // When disabled, mode 0 returns at once without waiting or counting.
                    if (!enabled) {
                        return unit
                    }
                    this.label = true
                    if (rd4.r(7200000L, this) === suspended) {
                        return suspended
                    }
                }
                // Bump the counter every two hours
                do {
                    // Reads then writes, so a counter at 4 becomes 5. Whenever rd4.r returns
                    // without suspending, the next step follows at once in this loop.
                    emit.h(emit.g() + 1)
                    this.label = true
                } while (rd4.r(7200000L, this) !== suspended)
                return suspended
            }
            else -> {
                val clear = target as b24
                val label = this.label
                var copied: ce? = null
                if (label) {
                    if (!label) {
                        iy0.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rv1.S(o)
                } else {
                    rv1.S(o)
                    // Copies only when l34.c of the selection is false and clear.f is not an lv2.
                    // Otherwise copied stays null and nothing reaches the clipboard.
                    if (!l34.c(clear.l().b) && clear.f !is lv2) {
                        copied = pu1.s(clear.l())
                        if (enabled) {
                            val end = l34.e(clear.l().b)
                            // The new selection is an empty range at the old end: an end of 7
                            // gives lv1.a(7, 7), set via clear.c.a, followed by clear.r(jg1.None).
                            val collapsed = b24.b(clear.l().a, lv1.a(end, end))
                            clear.c.a(collapsed)
                            clear.r(jg1.None)
                        }
                    }
                    // The clip is built from the copied value and set as the primary clip. With no
                    // handler, the copy is dropped and vb4.a is returned.
                    if (copied != null) {
                        val handler = clear.h
                        if (handler != null) {
                            val clip = al3.Q(copied)
                            this.label = true
                            (handler as j6).a.p().setPrimaryClip(clip.a)
                        }
                    }
                }
                return unit
            }
        }
    }
}
