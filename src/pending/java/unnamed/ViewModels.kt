package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.bro.BroApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The chat screen: the engine's flows and the kinds shown on the events tab. */
class ChatViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val engine: ChatEngine = (application as BroApplication).chatEngine
    private val eventKinds = MutableStateFlow(ChatMessageKind.entries.toSet())

    @JvmField
    val enabledEventKinds: StateFlow<Set<ChatMessageKind>> = eventKinds.asStateFlow()

    fun setEnabledEventKinds(kinds: Set<ChatMessageKind>) {
        eventKinds.value = kinds
    }
}

/** Writes the settings the settings rows change, each in the view model's scope. */
open class ChatSettings(application: Application) : AndroidViewModel(application) {
    @JvmField
    val settings = SettingsRepository(application)

    private fun write(index: Int, value: Boolean) {
        viewModelScope.launch { applyAction(index.toByte(), value) }
    }

    fun setChatShowBadges(value: Boolean) = write(2, value)
    fun setChatEmoteImages(value: Boolean) = write(3, value)
    fun setChatHideBots(value: Boolean) = write(4, value)
    fun setChatThirdPartyEmotes(value: Boolean) = write(5, value)
    fun setChatHideCommands(value: Boolean) = write(10, value)
    fun setChatHideDeleted(value: Boolean) = write(11, value)
    fun setChatCascadeAnimation(value: Boolean) = write(12, value)
    fun setChatHideEmojis(value: Boolean) = write(14, value)
    fun setBackgroundChatEnabled(value: Boolean) = write(20, value)
    fun setShowBatteryStats(value: Boolean) = write(21, value)
    fun setUseFahrenheitTemp(value: Boolean) = write(22, value)
    fun setChatHideEmotes(value: Boolean) = write(23, value)

    fun setChatTimestamps(value: Boolean) {
        viewModelScope.launch { settings.setChatTimestamps(value) }
    }

    fun setChatTextSize(size: ChatTextSize) {
        viewModelScope.launch { settings.setChatTextSizeOption(size) }
    }
}

/** The settings screens' values and setters. */
class SettingsViewModel(application: Application) : ChatSettings(application) {
    /** Whether the app checks for updates on launch. */
    @JvmField
    val enabled: StateFlow<Boolean> = (settings.autoUpdateCheckStore as Flow<Boolean>).stateIn(viewModelScope, SharingStarted.Eagerly, false)
}

/** The about screen. */
class ChatSettingsViewModel(application: Application) : AndroidViewModel(application)

/** Clears the saved chat history. */
class HistoryViewModel(application: Application) : AndroidViewModel(application) {
    private val engine = (application as BroApplication).chatEngine

    fun clearHistory() {
        viewModelScope.launch { clearChatHistory(engine) }
    }
}

/** The error shown over the root screen, until dismissed. */
class ErrorViewModel(application: Application) : AndroidViewModel(application) {
    private val message = MutableStateFlow<String?>(null)

    @JvmField
    val error: StateFlow<String?> = message.asStateFlow()

    fun dismiss() {
        message.value = null
    }
}

/** The root screen's update status and prompt. */
class MainViewModel(application: Application) : AndroidViewModel(application)

/** Follows the activity's lifecycle for the root screen. */
class LifecycleViewModel(application: Application) : AndroidViewModel(application)

/** The web audio sources. */
class TrackViewModel(application: Application) : AndroidViewModel(application)

/** The channel list of the settings screen, and its add form. */
class ChannelsViewModel(application: Application) : StreamMonitorViewModel(application) {
    private val addFlow = MutableStateFlow<AddChannelState>(AddChannelState.Idle)

    @JvmField
    val channels: StateFlow<List<StreamItem>> = channelsState

    @JvmField
    val addState: StateFlow<AddChannelState> = addFlow.asStateFlow()

    /** Runs one add and shows its outcome. */
    fun submitAdd(add: suspend () -> ImportOutcome) {
        addFlow.value = AddChannelLoading
        viewModelScope.launch { addFlow.value = ImportFinished(add()) }
    }

    fun clearAddState() {
        addFlow.value = AddChannelState.Idle
    }

    suspend fun addRumble(url: String): ImportOutcome = addRumbleChannelAsync(url)
}

/** The update check of the about screen. */
class UpdateCheckViewModel(application: Application) : AndroidViewModel(application) {
    private val state = MutableStateFlow<UpdateState>(UpdateIdle)

    @JvmField
    val updateState: StateFlow<UpdateState> = state.asStateFlow()
}

/** Whether updates are looked for on launch. */
class UpdatePreferencesViewModel(application: Application) : AndroidViewModel(application) {
    private val settings = SettingsRepository(application)

    @JvmField
    val autoCheckEnabled: StateFlow<Boolean> =
        (settings.autoUpdateCheckStore as Flow<Boolean>).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun setAutoCheckEnabled(enabled: Boolean) {
        viewModelScope.launch { settings.setAutoUpdateCheckOnLaunch(enabled) }
    }
}

sealed interface UpdateState
object UpdateIdle : UpdateState
object UpdateChecking : UpdateState
data class UpdateResult(@JvmField val outcome: UpdateOutcome) : UpdateState

sealed interface UpdateOutcome
data class UpdateAvailable(@JvmField val version: String) : UpdateOutcome
data class UpToDate(@JvmField val listedVersion: String) : UpdateOutcome
data class UpdateFailed(@JvmField val message: String) : UpdateOutcome

/** Result of adding a channel or applying one part of a backup. */
sealed interface ImportOutcome {
    object Applied : ImportOutcome

    /** Not added: four streams are monitored already. */
    object Skipped : ImportOutcome
    data class Failure(@JvmField val message: String) : ImportOutcome
}

/** The add-channel form. */
sealed interface AddChannelState {
    object Idle : AddChannelState
}
object AddChannelLoading : AddChannelState
data class ImportFinished(@JvmField val outcome: ImportOutcome) : AddChannelState

/** The backup import screen. */
sealed interface ImportState {
    object Idle : ImportState
}
data class SuccessState(@JvmField val message: String) : ImportState
data class ErrorState(@JvmField val message: String) : ImportState
