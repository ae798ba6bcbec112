package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.PowerManager
import com.meldenor.bro.BroApplication
import com.meldenor.bro.chat.BroForegroundService
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Suspend blocks picked by kind: 5 removes an audio source (TrackViewModel), 24 has WebViewSourceManager follow the stored
 * sources and the app's state, 6 recreates a failed source view after its backoff
 * (WebViewSourceManager), 16 scrolls the chat list to its newest line (ChatUiKt), 9 keeps the foreground service on, titled with the
 * followed channels' state, while background chat is wanted and the app is not in front (BroApplication),
 * 23 is the body of ConnectivityMonitor's network flow: it registers the battery receiver, the
 * thermal listener and the network callback that ListenerCleanup removes.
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
                // The foreground flag is read now, not as combined: the exit flag cleared on coming to the front can arrive before the foreground flag set just before it.
                combine(first as Flow<Any?>, app.foregroundFlag, engine.typingFlag, engine.tabs, engine.statusByChannel) { wanted, _, exiting, tabs, states ->
                    if (wanted == true && app.foregroundFlag.value != true && exiting != true) chatTitleOf(tabs as List<ChatTab>, states as Map<*, *>) else null
                }.distinctUntilChanged().collect { title ->
                    BroForegroundService.chatTitle = title
                    ServiceLauncher.sync(app)
                }
            }
            23 -> {
                val scope = receiver as ProducerScope<Any?>
                val monitor = first as ConnectivityMonitor
                // Each listener changes its part of the state; a child scope sends each new state on.
                val state = MutableStateFlow(NetworkSnapshot())
                val observer = object : ObserverScope {
                    override val coroutineContext = scope.coroutineContext + Job(scope.coroutineContext[Job])
                }
                observer.launch { state.collect { scope.send(it) } }
                val batteryReceiver = object : ReceiverTarget() {
                    override fun onReceive(context: Context, intent: Intent) = state.update {
                        it.copy(
                            level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100),
                            temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0),
                            voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0),
                        )
                    }
                }
                val thermalListener = object : ThermalStatusListener() {
                    override fun onThermalStatusChanged(status: Int) = state.update { it.copy(thermalStatus = status) }
                }
                val networkCallback = object : NetworkListener() {
                    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) =
                        state.update { it.copy(type = ConnectivityMonitor.transportOf(capabilities)) }

                    override fun onLost(network: Network) = state.update { it.copy(type = ConnectionType.NONE) }
                }
                monitor.context.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                val powerManager = monitor.context.getSystemService(PowerManager::class.java)
                powerManager?.addThermalStatusListener(thermalListener)
                val manager = monitor.context.getSystemService(ConnectivityManager::class.java)
                manager?.registerDefaultNetworkCallback(networkCallback)
                scope.awaitClose { ListenerCleanup(observer, scope, powerManager, thermalListener, monitor, batteryReceiver, manager, networkCallback).invoke() }
            }
        }
    }
}
