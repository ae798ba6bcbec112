// Stand-ins for Compose ui pointer input (AwaitPointerEventScope, PointerEventPass, PointerEvent, PointerInputChange) under their renamed names.
package unnamed

enum class PointerPass { Initial, Main, Final }

class PointerChange(@JvmField val id: Long, @JvmField val uptime: Long, @JvmField val pressed: Boolean)

class PointerEventData(@JvmField val changes: List<Any?>, @JvmField val typeFlags: Int)

interface PointerScope {
    suspend fun awaitEvent(pass: PointerPass): Any?
}
