/*
 * A CoroutineScope bound to a view that shares the dispatcher scope's context, including any Job
 * in it. observeAndRun runs a session launcher in a child scope, shares pendingValue with it, and
 * never returns normally.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ViewLifecycleBinder(
    @JvmField val view: View,
    @JvmField val polledBoolean: InputService,
    @JvmField val dispatcher: CoroutineScope,
) : CoroutineScope {
    @JvmField
    val pendingValue: AtomicReference<Any?> = AtomicReference(null)

    suspend fun observeAndRun(value: SessionRequest) {
        LoaderSupport.coroutineScope(
            SessionLauncher(
                SessionRequestFactory(value, this, 1.toByte()),
                this.pendingValue,
                SessionBlock(this, null, 2.toByte()),
                null,
                6.toByte(),
            )
        )
        // The launched scope never completes normally.
        NothingHelper.fail()
    }

    override val coroutineContext: CoroutineContext
        get() = dispatcher.coroutineContext
}
