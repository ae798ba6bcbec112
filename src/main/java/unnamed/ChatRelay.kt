/*
 * Holds at most one PendingSignal and relays it through sendChannel: one event type creates and
 * emits it, another emits a SignalNotifier for it and clears it, and stop or destroy flush it
 * without suspending.
 */
package unnamed

import kotlinx.coroutines.launch

class ChatRelay : BaseRelay(), SignalListener {

    lateinit var sendChannel: ActionRepository
    var pending: PendingSignal? = null

    override fun onStop() {
        this.sendPendingNow()
    }

    override fun onEvent(event: MessageList, pass: Dispatcher, bounds: Long) {
        // Events from any other dispatcher are ignored.
        if (pass != Dispatcher.Main) {
            return
        }

        val type = event.type
        if (type == 4) {
            scope().launch { ensureSignal() }
        } else if (type == 5) {
            scope().launch { sendPending() }
        }
    }

    suspend fun ensureSignal() {
        // Repeated events of type 4 emit nothing new while a signal is pending.
        if (this.pending == null) {
            val signal = PendingSignal()
            sendChannel.emit(signal)
            this.pending = signal
        }
    }

    suspend fun sendPending() {
        val current = this.pending
        if (current != null) {
            sendChannel.emit(SignalNotifier(current))
            this.pending = null
        }
    }

    fun sendPendingNow() {
        val current = this.pending
        if (current != null) {
            // tryEmit does not suspend, so this can run inside lifecycle callbacks; pending is
            // cleared whatever tryEmit returns.
            sendChannel.tryEmit(SignalNotifier(current))
            this.pending = null
        }
    }

    override fun onDestroy() {
        sendPendingNow()
    }
}
