// Stand-ins for small library helpers AppUtils2 names: kotlin ranges/strings/sequences (IntProgression, startsWith, iterator{}), Lazy, androidx ViewModelStoreOwner/poolingcontainer/view parents, and the composer as a locals reader.
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

typealias SynchronizedLazy = Lazy<Any?>
typealias ModelStoreOwner = androidx.lifecycle.ViewModelStoreOwner
typealias CompositionReader = qd1

/** Abstract parts of AppUtils2 whose library is not known: only named in its signatures. */
interface Content
interface Frame
interface Clock
interface RenderSurface
interface Settings
class CachedValue

class SteppedSpan(@JvmField val first: Int, @JvmField val last: Int, @JvmField val step: Int)

object ScaleMath {
    @JvmStatic fun factorOf(duration: Long): Float = 1f
    @JvmStatic fun applyFactor(factor: Float, duration: Long): Long = (duration * factor).toLong()
}

object StringPrefixes {
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

object ViewParents {
    @JvmStatic fun parentOf(view: View): ViewParent? = view.parent
}

object SequenceBuilders {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun iteratorOf(block: Any): Iterator<Any?> =
        if (block is Iterable<*>) block.iterator() else iterator(block as suspend SequenceScope<Any?>.() -> Unit)
}

/** Sequence body: the view and all its descendants, depth first. */
class ViewWalker(private val view: View, completion: Any?, private val kind: Byte) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = withDescendants(view).iterator()

    private fun withDescendants(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { withDescendants(v.getChildAt(it)) } else emptyList()
}

class ListenerEntry(@JvmField val listener: Listener) {
    fun interface Listener {
        fun onRelease()
    }
}

class PoolingListenerHolder {
    @JvmField val listeners = ArrayList<Any?>()
}
