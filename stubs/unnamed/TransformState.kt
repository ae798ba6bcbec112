// Stand-in for the zoom/pan state TimerCoroutine resets: two Compose Animatables (e = snapTo, f = stop), the applied offset and the transformed flag.
package unnamed

import androidx.compose.runtime.mutableStateOf

class TransformState {
    class Animated<T>(@JvmField var value: T) {
        suspend fun e(target: T) { value = target }
        suspend fun f() {}
    }
    @JvmField val scale = Animated(1.0f)
    @JvmField val offset = Animated(wq1(0L))
    @JvmField val isTransformed = mutableStateOf(false)
    @JvmField var appliedOffset = 0L
    fun updateOffset(offset: Long) { appliedOffset = offset }
}

/** Compose's Offset (packed x/y floats) under its obfuscated name. */
class wq1(@JvmField val packed: Long)
