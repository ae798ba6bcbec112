package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Runs one chat buffer sync session: loads the stored snapshot, persists it
 * at once if the message count moved meanwhile, starts the buffer watchers
 * and then collects incoming updates until the flow ends. The connection
 * flag is cleared when collection stops, normally or not.
 */
internal suspend fun ChatEngine.runChatBufferSync(scope: ChatScope) {
    isConnected.value = true
    pendingQueue.value = emptyList()
    maxMessageCount.value = emptyList()
    val startCount = minMessageCount.value
    val snapshot = store.loadSnapshot()
    val buffer = MutableStateFlow(snapshot.messages)
    // Shared with the watchers below, which update them.
    val seenCount = Ref.LongRef()
    seenCount.element = startCount
    val persistedCount = Ref.LongRef()
    persistedCount.element = startCount
    // loadSnapshot suspends, so the count can change after startCount was read. A mismatch means
    // the snapshot is stale, so it is dropped and stored empty before any watcher starts.
    if (minMessageCount.value != seenCount.element) {
        persistImmediately(buffer)
        seenCount.element = minMessageCount.value
        persistedCount.element = seenCount.element
    }
    val flushPending = Ref.BooleanRef()
    scope.launch { watchBuffer(buffer, scope, flushPending, persistedCount) }
    scope.launch { observeBuffer(buffer) }
    scope.launch { trackMessageCount(seenCount, buffer) }
    scope.launch { restoreSnapshot(buffer, snapshot) }
    scope.launch { runHousekeeping() }
    val pending = HashMap<Any?, Any?>()
    try {
        // A connection of another type throws here, inside the try, so the flag is still cleared.
        val connection = client.connection as ChatConnection
        flow { forwardIncoming(connection, this) }
            .collect(FlowCollector { update -> handleIncoming(update, pending, buffer, scope) })
    } finally {
        isConnected.value = false
    }
}

/** Clears the buffer and persists it, retrying every three seconds until it succeeds. */
private suspend fun <T> ChatEngine.persistImmediately(buffer: MutableStateFlow<List<T>>) {
    buffer.value = emptyList()
    var persisted = persistBuffer(buffer, "chat buffer immediate persist failed")
    while (!persisted) {
        // There is no retry limit, so the watchers do not start until a persist succeeds.
        delay(3000L)
        persisted = persistBuffer(buffer, "chat buffer immediate persist failed")
    }
}
