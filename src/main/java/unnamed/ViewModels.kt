package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.datastore.preferences.core.MutablePreferences
import com.meldenor.bro.BroApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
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

/** The settings screens' values (one letter each, as the screens read them) and setters. */
class SettingsViewModel(application: Application) : ChatSettings(application) {
    @Suppress("UNCHECKED_CAST")
    private fun <T> state(flow: Any, initial: T): StateFlow<T> = (flow as Flow<T>).stateIn(viewModelScope, SharingStarted.Eagerly, initial)

    /** Whether the app checks for updates on launch. */
    @JvmField val enabled = state(settings.autoUpdateCheckStore, false)
    @JvmField val f = state(settings.chatEmoteImagesStore, true)
    @JvmField val g = state(settings.chatThirdPartyEmotesStore, true)
    @JvmField val h = state(settings.chatTtsEnabledStore, false)
    @JvmField val i = state(settings.chatTtsSkipEmotesStore, true)
    @JvmField val j = state(settings.chatTtsSkipCommandsStore, true)
    @JvmField val k = state(settings.chatTtsBannedWordsStore, emptySet<String>())
    @JvmField val l = state(settings.chatTtsAsteriskStore, false)
    @JvmField val m = state(settings.chatTtsAnnounceSenderStore, false)
    @JvmField val n = state(settings.chatTtsSkipEmojisStore, true)
    @JvmField val o = state(settings.chatHideEmotesStore, false)
    @JvmField val p = state(settings.chatHideEmojisStore, false)
    @JvmField val q = state(settings.chatHideBotsStore, false)
    @JvmField val r = state(settings.chatHideCommandsStore, false)
    @JvmField val s = state(settings.chatTtsVoiceNameStore, "")
    @JvmField val t = state(settings.chatHideDeletedStore, false)
    @JvmField val u = state(settings.chatTtsRandomVoiceStore, true)
    @JvmField val v = state(settings.chatTtsMatchActionStore, MatchAction.BEEP)
    @JvmField val w = state(settings.backgroundChatStore, true)
    @JvmField val x = state(settings.chatTtsSkipBotsStore, true)
    @JvmField val y = state(settings.chatCascadeAnimationStore, true)
    @JvmField val z = state(settings.chatTimestampsStore, true)
    @JvmField val A = state(settings.showBatteryStatsStore, true)
    @JvmField val B = state(settings.useFahrenheitTempStore, false)
    @JvmField val C = state(settings.chatTextSizeStore, ChatTextSize.MEDIUM)
    @JvmField val D = state(settings.chatShowBadgesStore, true)
    @JvmField val E = state(settings.youtubeApiKeyStore, "")

    private fun set(write: suspend SettingsRepository.() -> Unit) {
        viewModelScope.launch { settings.write() }
    }

    fun setChatTtsEnabled(value: Boolean) = set { setChatTtsEnabled(value) }
    fun setChatTtsSkipBots(value: Boolean) = set { setChatTtsSkipBots(value) }
    fun setChatTtsSkipEmotes(value: Boolean) = set { setChatTtsSkipEmotes(value) }
    fun setChatTtsAnnounceSender(value: Boolean) = set { setChatTtsAnnounceSender(value) }
    fun setChatTtsSkipCommands(value: Boolean) = set { setChatTtsSkipCommands(value) }
    fun setChatTtsSkipEmojis(value: Boolean) = set { setChatTtsSkipEmojis(value) }
    fun setChatTtsBannedWords(value: Set<String>) = set { setChatTtsBannedWords(value) }
    fun setChatTtsMatchAction(value: MatchAction) = set { setChatTtsMatchAction(value) }
    fun setChatTtsAsteriskAsMatch(value: Boolean) = set { setChatTtsAsteriskAsMatch(value) }
    fun setChatTtsVoiceName(value: String) = set {
        val edit: suspend (MutablePreferences) -> Unit = { it[SettingsRepository.chatTtsVoiceNameKey] = value }
        editPreferences(appGraph(application), edit)
    }
    fun setChatTtsRandomVoice(value: Boolean) = set { setChatTtsRandomVoice(value) }
    fun setYoutubeApiKey(value: String) = set { setYoutubeApiKey(value) }

    private val voiceList = TextToSpeechVoices(application)
    private val voiceNames = MutableStateFlow<List<String>>(emptyList())
    private val loading = MutableStateFlow(true)

    /** The installed offline voices of the device language, best first; loaded once. */
    @JvmField val voices: StateFlow<List<String>> = voiceNames.asStateFlow()
    @JvmField val voicesLoading: StateFlow<Boolean> = loading.asStateFlow()

    init {
        viewModelScope.launch {
            voiceNames.value = voiceList.fetchVoiceNames()
            loading.value = false
        }
    }

    fun previewVoice(name: String) = TextToSpeechVoices.previewVoice(voiceList, name)

    override fun onCleared() {
        voiceList.tts?.shutdown()
    }
}

/** The about screen: its "What's new" link asks the root screen to show the changelog. */
class ChatSettingsViewModel(application: Application) : AndroidViewModel(application) {
    fun showWhatsNew() = WhatsNew.ask()
}

/** Whether the what's-new (changelog) dialog is asked for at the root screen. */
object WhatsNew {
    @JvmField val requested = MutableStateFlow(false)

    /** Set when a page asks for the changelog: the root screen then goes to the monitor screen, where the prompt shows. */
    @JvmField val asked = java.util.concurrent.atomic.AtomicBoolean()

    fun ask() {
        asked.set(true)
        requested.value = true
    }
}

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

/** The root screens, in the order the root composable picks them by ordinal. */
enum class SessionMode { MONITOR, SETTINGS, CHANNEL_SETTINGS, CHAT_SETTINGS, READ_ALOUD, ABOUT, LICENSES, APP_UPDATES }

/** What the root screen's prompt shows: nothing, or an active status with its detail. */
sealed interface StatusInfo {
    object Idle : StatusInfo
}
data class ActiveStatus(@JvmField val detail: StatusDetail?) : StatusInfo
sealed interface StatusDetail
data class TextDetail(@JvmField val text: String) : StatusDetail

/** The root screen's prompt: the what's-new text once asked for, until dismissed. */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val status: StateFlow<StatusInfo> = WhatsNew.requested.map { asked ->
        if (asked) ActiveStatus(TextDetail(changelog(application))) else StatusInfo.Idle
    }.stateIn(viewModelScope, SharingStarted.Eagerly, StatusInfo.Idle)

    @JvmField
    val promptVisible: StateFlow<Boolean> = WhatsNew.requested

    private val settings = SettingsRepository(application)
    private val version = runCatching { application.packageManager.getPackageInfo(application.packageName, 0).versionName }.getOrNull() ?: ""

    init {
        // After an update (a version not seen before) the changelog is shown once, unless opted out.
        viewModelScope.launch {
            if (settings.whatsNewOptOutStore.first() != true && settings.whatsNewLastSeenVersionStore.first() != version) WhatsNew.requested.value = true
        }
    }

    /** The check on launch (when enabled): at most once per process. */
    fun autoCheckForUpdates() = UpdateChecker.checkOnce(viewModelScope, getApplication())

    /** OK: this version's changelog was read; the prompt comes back after the next update. */
    fun dismissPrompt() {
        WhatsNew.requested.value = false
        viewModelScope.launch {
            settings.setWhatsNewOptOut(false)
            settings.setWhatsNewLastSeenVersion(version)
        }
    }

    /** Not now: no changelog prompt after updates (the About page's "What's new" still shows it). */
    fun optOutOfPrompt() {
        WhatsNew.requested.value = false
        viewModelScope.launch { settings.setWhatsNewOptOut(true) }
    }

    private fun changelog(application: Application): String =
        runCatching { application.assets.open("CHANGELOG-bro.md").bufferedReader().use { it.readText() } }.getOrDefault("")
}

/** Follows the activity's lifecycle and the shown root screen. */
class LifecycleViewModel(application: Application) : AndroidViewModel(application) {
    private val app = application as BroApplication

    @JvmField
    val screen = MutableStateFlow(SessionMode.MONITOR)

    /** The activity was started (true) or stopped (false). */
    fun setForeground(started: Boolean) {
        app.foregroundFlag.value = started
        // Opening the app again after the notification's Exit follows the channels again, once the app is in front.
        if (started) app.chatEngine.typingFlag.value = false
    }

    fun setScreen(mode: SessionMode) {
        screen.value = mode
    }
}

/** The web audio sources (web_sources_json): the list, an add and a remove (DispatchCallable mode 0). */
class TrackViewModel(application: Application) : AndroidViewModel(application) {
    private val store = AudioSourceApplier(application, 4)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val sources: StateFlow<List<MediaTrack>> = (store.value as Flow<List<MediaTrack>>).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Adds an audio-only source; false when the page URL is not https (StreamHelpers.normalizeHttpsUrl). */
    fun add(pageUrl: String, label: String): Boolean {
        val url = StreamHelpers.normalizeHttpsUrl(pageUrl) ?: return false
        val track = MediaTrack(java.util.UUID.randomUUID().toString(), label.trim(), url, true, MediaType.AUDIO_ONLY, 0.375f, 0.375f, 480, 270, 0, "", false, null, 24, 24)
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch { store.editSources { (CommonUtils.mergeWithLimit(it, track) ?: it) as List<MediaTrack> } }
        return true
    }

    suspend fun remove(id: String) = store.editSources { list -> list.filter { it.id != id } }
}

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

    /** Adds a custom stream URL under [label]; refused when the URL is not https, four streams are monitored (Skipped) or it is known already. */
    fun addCustomUrl(url: String, label: String): ImportOutcome {
        val link = normalizeHttpsUrl(url) ?: return ImportOutcome.Failure("Enter a stream URL (https://\u2026 .m3u8).")
        val list = channelsState.value
        if (list.size >= 4) return ImportOutcome.Skipped
        if (list.any { it.platform == Platform.CUSTOM && it.handle == link }) return ImportOutcome.Failure("You're already monitoring \u201c$link\u201d.")
        viewModelScope.launch { insertMonitor(Platform.CUSTOM, link, link, label.trim()) }
        return ImportOutcome.Applied
    }

    /** Stops monitoring [item] by its id (DispatchCallable kind 2: its per-id state goes too); removing the Rumble entry also forgets its API URL. */
    fun removeChannel(item: StreamItem) {
        DispatchCallable(this, item, 2).call()
    }
}

/** The update check of the about screen. */
class UpdateCheckViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val updateState: StateFlow<UpdateState> = UpdateChecker.state.asStateFlow()

    fun check() = UpdateChecker.check(viewModelScope, getApplication())
}

/** The update check: TimeoutChecker runs the version file check (MultiTypeHolder2.checkVersion) and publishes its result. */
object UpdateChecker : CheckRunner {
    const val MANIFEST_URL = "https://streamcompanion.example/version.json"
    @JvmField val state = MutableStateFlow<UpdateState>(UpdateIdle)
    private val started = java.util.concurrent.atomic.AtomicBoolean()
    private val holder = MultiTypeHolder2(UpdateParameters(), MANIFEST_URL)
    override val checker = object : CheckRunner.Checker {
        override suspend fun runCheck(versionCode: Int, buildTime: Long) = holder.checkVersion(versionCode, buildTime) as CheckResult
    }
    override val timeoutMillis = 20_000L
    override val results = MessageFlow(state)

    /** The check on launch: at most once per process. */
    fun checkOnce(scope: kotlinx.coroutines.CoroutineScope, context: android.content.Context) {
        if (started.compareAndSet(false, true)) check(scope, context)
    }

    fun check(scope: kotlinx.coroutines.CoroutineScope, context: android.content.Context) {
        if (state.value == UpdateChecking) return
        started.set(true)
        state.value = UpdateChecking
        scope.launch { TimeoutChecker(this@UpdateChecker, 1).invoke() }
    }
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
object UpdateIdle : UpdateState {
    @JvmStatic val INSTANCE get() = this
}
object UpdateChecking : UpdateState {
    @JvmStatic val INSTANCE get() = this
}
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

/** The add form's names: its result, its platform choice and a refusal. */
typealias AddResult = ImportOutcome
typealias AppType = Platform
typealias AddFailure = ImportOutcome.Failure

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
