package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.meldenor.bro.BroApplication
import com.meldenor.bro.chat.BroForegroundService
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Suspend blocks picked by kind: 5 removes an audio source (TrackViewModel), 24 has WebViewSourceManager follow the stored
 * sources and the app's state, 6 recreates a failed source view after its backoff
 * (WebViewSourceManager), 16 scrolls the chat list to its newest line (ChatUiKt), 9 keeps the foreground service on, titled with the
 * followed channels' state, while background chat is wanted and the app is not in front (BroApplication),
 * 23 is the body of ConnectivityMonitor's network flow.
 */
class SuspendTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: Any?,
    @JvmField val kind: Byte,
) : SuspendFunction<Any?, Any?, Any?> {
    constructor(first: Any?, completion: Any?, kind: Byte) : this(first, null, null, completion, kind)
    constructor(first: Any?, second: Any?, completion: Any?, kind: Byte) : this(first, second, null, completion, kind)

    private val body: suspend (Any?) -> Unit = { run(it) }

    /** Starts the body as a suspend lambda does: completion is the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(receiver, completion)

    /** The followed channels and their chat state, e.g. "xqc (connected), Rumble (connecting)". */
    private fun chatTitleOf(tabs: List<ChatTab>, states: Map<*, *>) = tabs.joinToString(", ") { tab ->
        when (states[tab.key]) {
            null -> tab.label
            is Connected -> "${tab.label} (connected)"
            is ConnectingStatus, is RetryingStatus -> "${tab.label} (connecting)"
            else -> "${tab.label} (offline)"
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun run(receiver: Any?) {
        when (kind.toInt()) {
            6 -> {
                val manager = second as WebViewSourceManager
                val sourceId = third as String
                delay((first as RetryAfter).delayMs)
                manager.jobs.remove(sourceId)
                manager.pendingSources.remove(sourceId)
                manager.reconcileSources()
            }
            5 -> (first as TrackViewModel).remove(second as String)
            24 -> {
                // The stored sources and, while background chat is wanted, the app's leaving the foreground.
                val manager = first as WebViewSourceManager
                combine(manager.preferences, manager.app.foregroundFlag, SettingsRepository(manager.app).backgroundChatStore) { sources, foreground, wanted ->
                    (sources as Pair<*, *>).first to (foreground != true && wanted == true)
                }.collect { (sources, requested) ->
                    manager.sources = sources as List<*>
                    manager.foregroundRequested = requested
                    manager.reconcileSources()
                }
            }
            16 -> {
                val count = (first as List<*>).size
                if (count > 0) suspendCoroutineUninterceptedOrReturn<Any?> { ScrollHelper.scrollToIndex(second as ScrollHelper, count - 1, it) }
            }
            9 -> {
                val app = second as BroApplication
                val engine = app.chatEngine
                combine(first as Flow<Any?>, app.foregroundFlag, engine.typingFlag, engine.tabs, engine.statusByChannel) { wanted, shown, exiting, tabs, states ->
                    if (wanted == true && shown != true && exiting != true) chatTitleOf(tabs as List<ChatTab>, states as Map<*, *>) else null
                }.distinctUntilChanged().collect { title ->
                    BroForegroundService.chatTitle = title
                    ServiceLauncher.sync(app)
                }
            }
            23 -> {
                val scope = receiver as ProducerScope<Any?>
                val manager = (first as ConnectivityMonitor).context.getSystemService(ConnectivityManager::class.java)
                if (manager == null) {
                    scope.awaitClose {}
                    return
                }
                val callback = object : ConnectivityManager.NetworkCallback() {
                    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                        scope.trySend(NetworkSnapshot(ConnectivityMonitor.transportOf(capabilities)))
                    }

                    override fun onLost(network: Network) {
                        scope.trySend(NetworkSnapshot())
                    }
                }
                manager.registerDefaultNetworkCallback(callback)
                scope.awaitClose { manager.unregisterNetworkCallback(callback) }
            }
        }
    }
}
