/*
 * Watches pointer events without end on the Main pass, reacting only to mouse pointers. A mouse
 * enter launches a HoverTask on scope, and a mouse exit calls stop on the dispatcher. invoke
 * creates a copy that holds the pointer scope, starts it, and returns COROUTINE_SUSPENDED. The
 * loop ends only when awaitPointerEvent suspends or throws. Before each wait, pass and
 * pointerScope are saved so that a resumed entry continues the same loop.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class StateObserver(
    val scope: CoroutineScope,
    val dispatcher: TooltipHolder,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambda(completion), (Any?, Any?) -> Any? {

    /**
     * Saved before each await so that a resumed entry reuses the same pass.
     */
    lateinit var pass: PointerEventPass
    var resumed: Boolean = false
    var pointerScope: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val events = value as AwaitPointerEventScope
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        (create(continuation, events) as StateObserver).invokeSuspend(Unit)
        // The result of invokeSuspend is dropped, since that path returns only COROUTINE_SUSPENDED
        // or throws.
        return COROUTINE_SUSPENDED
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val observer = StateObserver(scope, dispatcher, completion)
        observer.pointerScope = value
        return observer
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val pass: PointerEventPass
        val events: AwaitPointerEventScope
        // On re-entry, result is the event that ended the last wait, and the code goes straight to
        // the loop.
        if (resumed) {
            pass = this.pass
            events = pointerScope as AwaitPointerEventScope
            outcome.throwOnFailure()
        } else {
            outcome.throwOnFailure()
            events = pointerScope as AwaitPointerEventScope
            pass = PointerEventPass.Main
            pointerScope = events
            this.pass = pass
            resumed = true
            outcome = events.awaitPointerEvent(pass, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        do {
            val event = outcome as PointerEvent
            // Only mouse pointers (type 2); event type 4 is enter, 5 is exit.
            if ((event.changes[0] as PointerChange).type == 2) {
                val type = event.type
                val dispatcher = this.dispatcher
                if (type == 4) {
                    // The task is launched on scope and is not awaited, so event handling
                    // continues right away.
                    launch(scope, null, HoverTask(dispatcher, null, 2), 3)
                } else if (type == 5) {
                    dispatcher.stop()
                }
            }
            pointerScope = events
            this.pass = pass
            resumed = true
            outcome = events.awaitPointerEvent(pass, this)
        } while (outcome !== COROUTINE_SUSPENDED)
        return COROUTINE_SUSPENDED
    }
}
