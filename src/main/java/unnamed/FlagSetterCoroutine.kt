/*
 * Serves two kinds of coroutine body chosen by label. Labels 0 through 24 write flag into an ek2
 * under the matching SettingKeys entry. Label 25 waits for one frame after another while om4.L
 * accepts the scope's context. h makes a fresh copy through q, which stores h's value in target,
 * then starts it with s. The loop keeps its scope in target, so after a suspension it continues by
 * re-entering s on resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlagSetterCoroutine : fx3, yc1<Any?, Any?, Any?> {

    /**
     * For labels 0 to 24 this is the value written to the setting, and q copies it into every new
     * instance.
     */
    var flag: Boolean
    val label: Byte

    var target: Any? = null

    /** The context the frame loop waits for frames in. */
    private val l get() = context

    constructor(flag: Boolean, completion: Continuation<Any?>?, label: Byte) : super(2, completion) {
        this.label = label
        this.flag = flag
    }

    /**
     * Always produces the frame-loop variant, label 25, with flag false, whatever arity is given;
     * q passes 2.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        label = 25
        flag = false
    }

    override fun h(value: Any?, completion: Any?): Any? {
        // For the flag variants h returns Unit whatever s gives. For the loop it returns s's
        // result so a suspension reaches the caller. Example: label 3 gives a copy that sets
        // FLAG_3, and h returns Unit.
        return if (label.toInt() in 0..24) {
            (q(completion as Continuation<Any?>?, value) as FlagSetterCoroutine).s(Unit)
            Unit
        } else {
            (q(completion as Continuation<Any?>?, value) as FlagSetterCoroutine).s(Unit)
        }
    }

    override fun q(completion: Continuation<Any?>?, value: Any?): Continuation<Unit> {
        // Labels outside 0..24 all become a fresh label-25 loop; the value from h lands in target
        // either way.
        return (if (label.toInt() in 0..24) FlagSetterCoroutine(flag, completion, label) else FlagSetterCoroutine(2, completion)).apply {
            target = value
        }
    }

    override fun s(result: Any?): Any? {
        if (label.toInt() !in 0..24) {
            // Outside the flag variants, flag marks that the loop below has already started
            var outcome: Any? = Unit
            val resumed = flag
            val scope: qi0
            if (resumed) {
                if (!resumed) {
                    iy0.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                scope = target as qi0
                rv1.S(result)
            } else {
                rv1.S(result)
                scope = target as qi0
            }
            while (om4.L(scope.g())) {
                val callback = CallbackLambda(24)
                // target and flag are stored before the call so that, if it suspends, the next s
                // picks up the same scope and skips the first-entry path.
                target = scope
                flag = true
                // Each pass waits through rw1.q(l).a with the no-op callback. A suspension ends
                // this call of s, and the loop resumes from the top when the coroutine is resumed,
                // while om4.L still holds.
                if (rw1.q(l).a(callback, this) == COROUTINE_SUSPENDED) {
                    outcome = COROUTINE_SUSPENDED
                    break
                }
            }
            return outcome
        } else {
            // q put h's value in target, so the flag variants expect an ek2 there.
            val settings = target as ek2
            rv1.S(result)
            settings.set(
                when (label) {
                    (0).toByte() -> SettingKeys.FLAG_0
                    (1).toByte() -> SettingKeys.FLAG_1
                    (2).toByte() -> SettingKeys.FLAG_2
                    (3).toByte() -> SettingKeys.FLAG_3
                    (4).toByte() -> SettingKeys.FLAG_4
                    (5).toByte() -> SettingKeys.FLAG_5
                    (6).toByte() -> SettingKeys.FLAG_6
                    (7).toByte() -> SettingKeys.FLAG_7
                    (8).toByte() -> SettingKeys.FLAG_8
                    (9).toByte() -> SettingKeys.FLAG_9
                    (10).toByte() -> SettingKeys.FLAG_10
                    (11).toByte() -> SettingKeys.FLAG_11
                    (12).toByte() -> SettingKeys.FLAG_12
                    (13).toByte() -> SettingKeys.FLAG_13
                    (14).toByte() -> SettingKeys.FLAG_14
                    (15).toByte() -> SettingKeys.FLAG_15
                    (16).toByte() -> SettingKeys.FLAG_16
                    (17).toByte() -> SettingKeys.FLAG_17
                    (18).toByte() -> SettingKeys.FLAG_18
                    (19).toByte() -> SettingKeys.FLAG_19
                    (20).toByte() -> SettingKeys.FLAG_20
                    (21).toByte() -> SettingKeys.FLAG_21
                    (22).toByte() -> SettingKeys.FLAG_22
                    (23).toByte() -> SettingKeys.FLAG_23
                    else -> SettingKeys.FLAG_24
                },
                flag
            )
            return Unit
        }
    }
}

/** The scope's context, as the frame loop reads it. */
private fun qi0.g() = coroutineContext

/** The frame loop's per-frame callback: nothing to do but wait for the frame. */
class CallbackLambda(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}
