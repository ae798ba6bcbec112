/*
 * A suspending lambda body that takes one argument (first, second) and runs one of six jobs picked
 * by mode. In mode 0 it runs SnapshotCollect.S over state-derived inputs. Mode 1 shows an action
 * mode over a view, waits, then hides it. Mode 2 publishes a value into a holder while awaiting
 * it, then clears it. Modes 3 to 5 forward to a suspending call and return its result. Method a
 * copies the lambda onto a new continuation and starts s, which keeps its place in the boolean
 * label.
 */
package unnamed

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.View

class DispatchCoroutine2(
    val first: Any?,
    val second: Any?,
    continuation: jh0<Any?>?,
    val mode: Byte
) : fx3(1, continuation), kc1<Any?, Any?> {

    /**
     * Stays false until s starts its work, and is set to true just before the single suspending
     * call, so the next s call takes the resume branch.
     */
    var label: Boolean = false

    override fun q(completion: jh0<Any?>?, value: Any?): jh0<Any?> = DispatchCoroutine2(first, second, completion, mode)

    /**
     * Builds a fresh instance bound to the continuation o, keeping first, second and mode, and
     * starts it by calling s with vb4.a. The casts are the argument types each mode expects.
     */
    override fun a(o: Any?): Any? {
        val mode = this.mode
        val unit = vb4.a
        val second = this.second
        val first = this.first
        val jh = o as jh0<Any?>
        return when (mode.toInt()) {
            0 -> DispatchCoroutine2(first as t5, second as zc1<Any?, Any?, Any?, Any?>, jh, 0).s(unit)
            1 -> DispatchCoroutine2(first as kb, second as f04, jh, 1).s(unit)
            2 -> DispatchCoroutine2(first as wm, second as vm, jh, 2).s(unit)
            3 -> DispatchCoroutine2(first as SettingsImportViewModel, second as Uri, jh, 3).s(unit)
            4 -> DispatchCoroutine2(first as KickChatConnector, second as String, jh, 4).s(unit)
            else -> DispatchCoroutine2(first as yc1<Any?, Any?, Any?>, second as String, jh, 5).s(unit)
        }
    }

    override fun s(o: Any?): Any? {
        val mode = this.mode
        var unit: Any? = vb4.a
        val second = this.second
        val first = this.first
        val suspended = ri0.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val label = this.label
                if (label) {
                    if (label) {
                        rv1.S(o)
                    } else {
                        iy0.k("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    rv1.S(o)
                    // Mode 0 builds the inputs from state with l5 and wraps the zc1 block with k.
                    // It then hands both to SnapshotCollect.S and passes the suspension marker
                    // through if that call suspends.
                    val state = first as t5
                    val inputs = l5(state, 2.toByte())
                    val block = k(second as zc1<Any?, Any?, Any?, Any?>, state, null, 3.toByte())
                    this.label = true
                    if (SnapshotCollect.S(inputs, block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                val toolbar = first as kb
                val onFinish = toolbar.e
                val view: View = toolbar.a
                val label = this.label
                var failure: Throwable? = null
                if (label) {
                    if (!label) {
                        iy0.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        rv1.S(o)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    rv1.S(o)
                    // The ib instance is what this coroutine awaits below (completion.a.u). The
                    // callback gets it together with two fb handlers built from the request.
                    val completion = ib()
                    val request = second as f04
                    var callback = hb(completion, fb(toolbar, request, 0.toByte()), fb(toolbar, request, 1.toByte()), view)
                    // If the toolbar has a transform, it may swap in a replacement callback; a
                    // null result keeps the one built above.
                    val transform = toolbar.b
                    if (transform != null) {
                        val replaced = transform.a(callback) as hb?
                        if (replaced != null) {
                            callback = replaced
                        }
                    }
                    val looper = Looper.myLooper()
                    val handler: Handler? = view.handler
                    // When the calling thread's looper is not the view handler's looper, the show
                    // step is posted to the view instead of run here. The runnable is created once
                    // and cached in toolbar.i, so later calls reuse it.
                    if (looper !== handler?.looper) {
                        var showRunnable = toolbar.i
                        if (showRunnable == null) {
                            showRunnable = jb(toolbar, callback, completion, 0.toByte())
                            toolbar.i = showRunnable
                        }
                        view.post(showRunnable)
                    } else {
                        // Type 1 is ActionMode.TYPE_FLOATING. A null action mode returns vb4.a at
                        // once, so the waiting and the finish steps below do not run.
                        val actionMode: ActionMode = view.startActionMode(v71(callback), 1) ?: return unit
                        toolbar.h = actionMode
                    }
                    try {
                        // Label and wait sit inside the try, so a throw from u is held in failure
                        // and the teardown below still runs before it is rethrown.
                        this.label = true
                        if (completion.a.u(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Reached after a synchronous finish, after a resume, or after a held failure. It
                // runs onFinish, hides the action mode, and only then rethrows.
                onFinish.a()
                val looper = Looper.myLooper()
                val handler: Handler? = view.handler
                // Hiding follows the same thread rule as showing. The hide runnable is cached in
                // toolbar.j and posted off-thread; on the view's own thread the stored action mode
                // is finished directly.
                if (looper !== handler?.looper) {
                    var hideRunnable = toolbar.j
                    if (hideRunnable == null) {
                        hideRunnable = w(toolbar, 3.toByte())
                        toolbar.j = hideRunnable
                    }
                    view.post(hideRunnable)
                } else {
                    val actionMode = toolbar.h
                    actionMode?.finish()
                }
                // Removes a still-pending show runnable so it cannot start an action mode after
                // this teardown.
                val showRunnable = toolbar.i
                if (showRunnable != null) {
                    view.removeCallbacks(showRunnable)
                }
                toolbar.h = null
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            2 -> {
                val value = second as vm
                // Mode 2 keeps holder.value set to value for as long as value.b.u is running.
                val holder = (first as wm).c
                val label = this.label
                var failure: Throwable? = null
                if (label) {
                    if (!label) {
                        iy0.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        rv1.S(o)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    rv1.S(o)
                    try {
                        holder.value = value
                        this.label = true
                        if (value.b.u(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleared on every path that reaches here, including a held failure, so the holder
                // never keeps a finished value.
                holder.value = null
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            3 -> {
                var result: Any? = o
                val label = this.label
                if (label) {
                    if (label) {
                        rv1.S(o)
                    } else {
                        iy0.k("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rv1.S(o)
                    // Modes 3 to 5 return the callee's result directly. If the callee returns the
                    // suspension marker, that marker goes back up; on resume, o is returned as the
                    // result.
                    val importer = (first as SettingsImportViewModel).importer
                    val uri = second as Uri
                    this.label = true
                    result = importer.importFrom(uri, this)
                }
                return result
            }
            4 -> {
                var result: Any? = o
                val label = this.label
                if (label) {
                    if (label) {
                        rv1.S(o)
                    } else {
                        iy0.k("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rv1.S(o)
                    val connector = first as KickChatConnector
                    val s = second as String
                    this.label = true
                    // Mode 4 runs a ChatLookup for the string and connector through of0.j0 with
                    // kn0.m, and its result becomes this coroutine's result.
                    result = of0.j0(kn0.m, ChatLookup(s, connector, null, 4.toByte()), this)
                }
                return result
            }
            else -> {
                var result: Any? = o
                val label = this.label
                if (label) {
                    if (label) {
                        rv1.S(o)
                    } else {
                        iy0.k("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rv1.S(o)
                    val function = first as yc1<Any?, Any?, Any?>
                    val s = second as String
                    this.label = true
                    // Mode 5 calls the given yc1 with the string and this continuation.
                    result = function.h(s, this)
                }
                return result
            }
        }
    }
}
