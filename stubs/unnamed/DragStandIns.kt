// Stand-ins for Compose foundation tap/long-press helpers on the pointer-input scope (awaitFirstDown, wait for the up, currentEvent) under the names DragStateCollector uses.
package unnamed

import java.util.WeakHashMap

/** The press a long-press wait follows: its down position (a packed Offset; 0x7FC000007FC00000 is Unspecified). */
class DragSource(@JvmField val kind: Long)

/** How the long-press wait ended: a long press, the pointer went up, or cancelled. */
enum class DragResult { Drag, Up, Cancel }

private val lastEvents = WeakHashMap<ViewportController, PointerEventData>()

/** awaitPointerEvent(Main) that keeps the event as the scope's currentEvent. */
suspend fun ViewportController.nextEvent(): PointerEventData =
    (setStateAndAwait(a13.Main) as PointerEventData).also { synchronized(lastEvents) { lastEvents[this] = it } }

/** The last event this scope got (an empty one before any). */
val ViewportController.currentEvent: PointerEventData get() = synchronized(lastEvents) { lastEvents[this] } ?: PointerEventData(emptyList(), 0)

/** The change the wait looks at: the first of the current event; an unpressed one before any event. */
fun firstEntry(changes: List<Any?>): PointerChange = changes.firstOrNull() as PointerChange? ?: PointerChange(0L, 0L, false)

fun PointerChange.isActive(): Boolean = pressed

fun PointerChange.cancel() = consume()

/** Waits until the pointers are up (the caller's withTimeout bounds it); returns the up change. */
suspend fun ViewportController.awaitDragStart(source: DragSource): PointerChange = Gestures.up { nextEvent() }

/** awaitFirstDown on the Main pass. */
suspend fun ViewportController.pollConfig(): PointerChange = Gestures.firstDown { nextEvent() }

val ViewportController.viewConfig: jg4 get() = getViewConfig()

/** PointerInputChange.uptimeMillis. */
val PointerChange.timestamp: Long get() = uptime
