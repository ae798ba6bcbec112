/*
 * Imports an encrypted backup and runs a reconnecting chat socket. The import decrypts on the view
 * model's import dispatcher, then imports. It maps any failure to a user message or the result to
 * a success state, publishes it, and always wipes the character buffer. The chat loop opens one
 * socket per session and waits until the listener completes its closed signal. It then derives the
 * backoff from how long the session lasted and whether it joined, and emits a reconnecting status
 * before waiting to retry. Message ids and room state are kept across sessions.
 */
package unnamed

import java.io.FileNotFoundException
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Request
import okhttp3.WebSocket

suspend fun ImportBackupCoroutine(
    viewModel: SettingsImportViewModel,
    fileData: CharArray,
    text: BackupSource,
    password: BackupSource,
    iterations: BackupSource,
    source: BackupSource,
    handle: DispatchCoroutine2
) {
    try {
        val result = runCatching {
            val backup = withContext(viewModel.importDispatcher) {
                decryptBackup(handle, viewModel, fileData)
            }
            viewModel.importBackup(backup, text, password, iterations, source)
        }

        val error = result.exceptionOrNull()
        // runCatching also captures cancellation, so it is rethrown rather than reported as a
        // failed import.
        if (error is CancellationException) throw error
        // InvalidBackupException keeps its own message when it has one. Any error type not listed
        // gets the generic text.
        val uiState = if (error != null) ErrorState(
            when (error) {
                is WrongPasswordException -> "Wrong password, or the file is corrupted."
                is InvalidBackupException -> error.message ?: "That file isn't a valid backup."
                is SecurityException, is FileNotFoundException ->
                    "This backup can no longer be opened. Open the file again to import it."
                is ReadTimeoutException -> "Reading the backup file took too long. Try again."
                is DecryptTimeoutException -> "Decrypting the backup file took too long. Try again."
                else -> "Import failed."
            }
        ) else SuccessState(result.getOrThrow().summary)
        val anyPhaseFailed = result.getOrNull()?.anyPhaseFailed
        // && binds tighter than ||. The pending message is cleared only after a success whose
        // anyPhaseFailed is false (not null), or on errors that make the file unusable or require
        // reopening it. Wrong password and timeouts keep it.
        if (uiState is SuccessState && anyPhaseFailed == false || error is SecurityException ||
            error is FileNotFoundException || error is InvalidBackupException
        )
            viewModel.mutableMessage.value = null
        viewModel.mutableResult.value = uiState
    } finally {
        // Wipe the secret characters whatever the outcome.
        Arrays.fill(fileData, 0, fileData.size, '\u0000')
    }
}

suspend fun ProducerScope<Any?>.runTwitchChat(connector: TwitchChatConnector, channelName: String) {
    // For example, " #SomeChannel " is trimmed, lowercased and loses its leading # to become
    // "somechannel".
    val channel = channelName.trim().lowercase(Locale.ROOT).removePrefix("#")
    var backoff = BackoffState(0, 2000L)
    var webSocket: WebSocket? = null
    // These three are handed to every session's listener and outlive each connection, so a new
    // session sees state left by earlier ones.
    val messageIds = LinkedHashSet<String>()
    val roomState = AtomicReference(ChatSession())
    val pendingState = AtomicReference<Any?>(null)
    try {
        while (isActive) {
            emitEvent(this, "TwitchChatConnector", ConnectionStatus(Connecting))
            // Fresh for each session and filled in by the listener. joinedAt stays -1 until the
            // join point is reached, which is the sentinel tested below.
            val openedAt = AtomicLong(0L)
            val lastEventAt = AtomicLong(0L)
            val welcomed = AtomicBoolean(false)
            val joinedAt = AtomicLong(-1L)
            val closed = CompletableDeferred<Unit>()
            // Runs concurrently as a child of this producer scope, writing badges into roomState.
            launch { fetchBadgesInto(connector, roomState) }
            val client = connector.client
            val request = Request.Builder().url("wss://irc-ws.chat.twitch.tv:443").build()
            val listener = TwitchChatListener(
                channel, lastEventAt, connector, this, openedAt, welcomed, messageIds, roomState,
                pendingState, joinedAt, closed
            )
            webSocket = client.newWebSocket(request, listener)
            try {
                // Cancellation also lands here, and the finally block still closes the socket and
                // updates the backoff.
                closed.await()
            } finally {
                webSocket?.close(1000, null)
                webSocket = null
                // A session that reached the join point is measured up to the join, otherwise up to its last event.
                var end = joinedAt.get()
                val joined = end != -1L
                val start = openedAt.get()
                if (!joined) end = lastEventAt.get()
                backoff = updateBackoff(backoff, sessionLength(start, end), joined)
            }
            // Once the scope is cancelled, the loop stops without a reconnecting status or a
            // delay.
            if (!isActive) break
            // nextRetry gives this retry's attempt number and delay, plus the state for the next
            // retry.
            val (step, next) = nextRetry(backoff)
            backoff = next
            emitEvent(this, "TwitchChatConnector", ConnectionStatus(Reconnecting(step.attempt)))
            delay(step.delayMs)
        }
    } finally {
        // Closes a socket left open when the loop exits by an exception.
        webSocket?.close(1000, null)
    }
    awaitClose { webSocket?.close(1000, null) }
}
