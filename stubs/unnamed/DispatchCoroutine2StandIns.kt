// Stand-ins for the Compose pieces DispatchCoroutine2 uses under obfuscated names: the floating text toolbar (kb, f04, fb, hb, ib, jb, v71, w), a mutator slot (wm, vm), AnchoredDraggableState's restartable collect (l5, k, SnapshotCollect) and the IO dispatcher (kn0).
package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest

/** The toolbar: its view (a), a callback transform (b), onFinish (e), the shown mode (h) and the cached show/hide runnables (i, j). */
class kb(@JvmField val a: View) {
    fun interface Finish { fun a() }
    @JvmField var b: kc1<Any?, Any?>? = null
    @JvmField var e: Finish = Finish {}
    @JvmField var h: ActionMode? = null
    @JvmField var i: Runnable? = null
    @JvmField var j: Runnable? = null
}
class f04
/** Something to wait on: u(continuation) suspends until complete() is called. */
class SuspendGate {
    private val done = CompletableDeferred<Unit>()
    fun complete() { done.complete(Unit) }
    fun u(continuation: Continuation<*>): Any? = (suspend { done.await() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
class ib { @JvmField val a = SuspendGate() }
class fb(@JvmField val toolbar: kb, @JvmField val request: f04, @JvmField val kind: Byte)
class hb(@JvmField val completion: ib, @JvmField val first: fb, @JvmField val second: fb, @JvmField val view: View)
class v71(private val callback: hb) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = true
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
    override fun onDestroyActionMode(mode: ActionMode?) { callback.completion.a.complete() }
}
class jb(private val toolbar: kb, private val callback: hb, private val completion: ib, private val kind: Byte) : Runnable {
    override fun run() { toolbar.h = toolbar.a.startActionMode(v71(callback), 1); if (toolbar.h == null) completion.a.complete() }
}
class w(private val toolbar: kb, private val kind: Byte) : Runnable {
    override fun run() { toolbar.h?.finish() }
}
class ValueSlot { @JvmField var value: Any? = null }
class wm { @JvmField val c = ValueSlot() }
class vm(@JvmField val b: SuspendGate)
class l5(private val state: t5, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = state.anchors
}
class k(private val block: zc1<Any?, Any?, Any?, Any?>, private val state: t5, completion: Any?, private val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = block.g(state, value, continuation)
}
object SnapshotCollect {
    @JvmStatic fun S(inputs: () -> Any?, block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? =
        (suspend { snapshotFlow(inputs).collectLatest { v -> suspendCoroutineUninterceptedOrReturn<Any?> { c -> block.invoke(v, c) } } }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
object kn0 { @JvmField val m = Dispatchers.IO }
