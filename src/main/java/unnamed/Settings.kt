package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** The settings file and the app-data file (chat buffer, web sources, monitored streams), one DataStore each. */
val Context.settingsStore by preferencesDataStore("settings")
val Context.appDataStore by preferencesDataStore("bro_data")

/** The app's settings store. */
class AppGraph(@JvmField val delegate: DataStore<Preferences>)

fun appGraph(context: Context): AppGraph = AppGraph(context.settingsStore)

fun DataStore<Preferences>.dataFlow(): Flow<Preferences> = data

/** Applies one edit lambda (a `suspend (MutablePreferences) -> Unit`) to the settings. */
@Suppress("UNCHECKED_CAST")
suspend fun editPreferences(graph: AppGraph, edit: Any) {
    graph.delegate.edit(edit as suspend (MutablePreferences) -> Unit)
}

/** A collector of settings values (the settings-flow mappers hand values on with invokeSuspend). */
typealias SettingsCollector = FlowCollector<Any?>

suspend fun FlowCollector<Any?>.invokeSuspend(value: Any?) = emit(value)

suspend operator fun FlowCollector<Any?>.invoke(value: Any?) = emit(value)

/** The settings stores' read-error handler in the form SettingsRepository builds it (arity, completion, selector). */
fun SessionCleanup(arity: Int, completion: Any?, selector: Int) = SessionCleanup(selector.toByte())
fun SuspendBlockCoroutine(arity: Int, completion: Any?, selector: Int) = SessionCleanup(selector.toByte())

/** The settings read when the file can't be read. */
object SettingsHolder {
    @JvmStatic
    fun settings(): Preferences = emptyPreferences()
}

/** The preferences flow with read errors turned into [handler]'s values. */
class CatchingFlow(
    private val upstream: Flow<Preferences>,
    private val handler: suspend (FlowCollector<Any?>, Throwable) -> Unit,
    kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = (upstream as Flow<Any?>).catch { handler(this, it) }.collect(collector)

    suspend fun invokeSuspend(collector: FlowCollector<Any?>) = collect(collector)
}

/** Typed keys of the settings, by the names SettingsRepository stores them under. */
object SettingVaults {
    @JvmField val rumbleApiUrlKey = stringPreferencesKey(SettingsRepository.rumbleApiUrlKey.name)
    @JvmField val youtubeApiKeyKey = stringPreferencesKey(SettingsRepository.youtubeApiKeyKey.name)
    @JvmField val chatTextSizeKey = stringPreferencesKey(SettingsRepository.chatTextSizeKey.name)
    @JvmField val chatTimestampsKey = booleanPreferencesKey(SettingsRepository.chatTimestampsKey.name)
    @JvmField val useFahrenheitTempKey = booleanPreferencesKey(SettingsRepository.useFahrenheitTempKey.name)
    @JvmField val chatEmoteImagesKey = booleanPreferencesKey(SettingsRepository.chatEmoteImagesKey.name)
    @JvmField val chatHideEmotesKey = booleanPreferencesKey(SettingsRepository.chatHideEmotesKey.name)
    @JvmField val chatHideBotsKey = booleanPreferencesKey(SettingsRepository.chatHideBotsKey.name)
    @JvmField val whatsNewLastSeenVersionKey = stringPreferencesKey(SettingsRepository.whatsNewLastSeenVersionKey.name)
    @JvmField val chatTtsBannedWordsKey = stringSetPreferencesKey(SettingsRepository.chatTtsBannedWordsKey.name)
}

/** The settings keys by the names of the setters (FLAG_n) and readers (toggleN) that use them. */
object SettingKeys {
    @JvmField val FLAG_0 = SettingsRepository.videosEnabledKey
    @JvmField val FLAG_1 = SettingsRepository.alertsMutedKey
    @JvmField val FLAG_2 = SettingsRepository.chatShowBadgesKey
    @JvmField val FLAG_3 = SettingsRepository.chatEmoteImagesKey
    @JvmField val FLAG_4 = SettingsRepository.chatHideBotsKey
    @JvmField val FLAG_5 = SettingsRepository.chatThirdPartyEmotesKey
    @JvmField val FLAG_6 = SettingsRepository.chatTtsEnabledKey
    @JvmField val FLAG_7 = SettingsRepository.chatTtsSkipBotsKey
    @JvmField val FLAG_8 = SettingsRepository.chatTtsSkipEmotesKey
    @JvmField val FLAG_9 = SettingsRepository.chatTtsAnnounceSenderKey
    @JvmField val FLAG_10 = SettingsRepository.chatHideCommandsKey
    @JvmField val FLAG_11 = SettingsRepository.chatHideDeletedKey
    @JvmField val FLAG_12 = SettingsRepository.chatCascadeAnimationKey
    @JvmField val FLAG_13 = SettingsRepository.chatTtsSkipCommandsKey
    @JvmField val FLAG_14 = SettingsRepository.chatHideEmojisKey
    @JvmField val FLAG_15 = SettingsRepository.chatTtsSkipEmojisKey
    @JvmField val FLAG_16 = SettingsRepository.chatTtsRandomVoiceKey
    @JvmField val FLAG_17 = SettingsRepository.chatTtsAsteriskAsMatchKey
    @JvmField val FLAG_18 = SettingsRepository.whatsNewOptOutKey
    @JvmField val FLAG_19 = SettingsRepository.autoUpdateCheckOnLaunchKey
    @JvmField val FLAG_20 = SettingsRepository.backgroundChatEnabledKey
    @JvmField val FLAG_21 = SettingsRepository.showBatteryStatsKey
    @JvmField val FLAG_22 = SettingsRepository.useFahrenheitTempKey
    @JvmField val FLAG_23 = SettingsRepository.chatHideEmotesKey
    @JvmField val FLAG_24 = SettingsRepository.chatTimestampsKey

    @JvmField val videosEnabled = SettingsRepository.videosEnabledKey
    @JvmField val chatShowBadges = SettingsRepository.chatShowBadgesKey
    @JvmField val toggle8 = SettingsRepository.chatThirdPartyEmotesKey
    @JvmField val toggle9 = SettingsRepository.chatTtsEnabledKey
    @JvmField val toggle10 = SettingsRepository.chatTtsSkipBotsKey
    @JvmField val toggle11 = SettingsRepository.chatTtsSkipEmotesKey
    @JvmField val toggle12 = SettingsRepository.chatTtsAnnounceSenderKey
    @JvmField val toggle13 = SettingsRepository.chatHideCommandsKey
    @JvmField val toggle14 = SettingsRepository.chatHideDeletedKey
    @JvmField val toggle15 = SettingsRepository.chatCascadeAnimationKey
    @JvmField val toggle16 = SettingsRepository.chatTtsSkipCommandsKey
    @JvmField val toggle17 = SettingsRepository.alertsMutedKey
    @JvmField val toggle18 = SettingsRepository.chatHideEmojisKey
    @JvmField val toggle19 = SettingsRepository.chatTtsSkipEmojisKey
    @JvmField val toggle20 = SettingsRepository.chatTtsRandomVoiceKey
    @JvmField val textSetting = SettingsRepository.chatTtsVoiceNameKey
    @JvmField val toggle22 = SettingsRepository.chatTtsAsteriskAsMatchKey
    @JvmField val selection = SettingsRepository.chatTtsBannedWordsKey
    @JvmField val alertSound = SettingsRepository.chatTtsMatchActionKey
    @JvmField val toggle25 = SettingsRepository.whatsNewOptOutKey
    @JvmField val toggle26 = SettingsRepository.backgroundChatEnabledKey
    @JvmField val countSetting = SettingsRepository.whatsNewLastSeenVersionKey
    @JvmField val toggle28 = SettingsRepository.showBatteryStatsKey
    @JvmField val toggleDefault = SettingsRepository.autoUpdateCheckOnLaunchKey

    @JvmField val chatTextSizeKey = SettingsRepository.chatTextSizeKey
    @JvmField val chatTtsBannedWordsKey = SettingsRepository.chatTtsBannedWordsKey
    @JvmField val chatTtsMatchActionKey = SettingsRepository.chatTtsMatchActionKey
}

/** Stores the text size (3), the banned words (4) or the banned-word action (5). */
typealias StringSetterCoroutine = CoroutineTask

/** Stores one text setting: 0 the YouTube API key, 1 the Rumble API URL, 2 the last seen what's-new version. */
class TextSetterCoroutine(private val value: String, completion: Any?, private val which: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[if (which == 0) SettingVaults.youtubeApiKeyKey else if (which == 1) SettingVaults.rumbleApiUrlKey else SettingVaults.whatsNewLastSeenVersionKey] = value
    }
}

/** Stores the chat text size given by its position in ChatTextSize. */
class KeyParamSetterCoroutine(private val value: Int, completion: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[SettingVaults.chatTextSizeKey] = ChatTextSize.entries[value].name
    }
}
