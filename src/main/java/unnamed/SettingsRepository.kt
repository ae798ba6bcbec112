/*
 * Exposes stored preferences as flows and writes them back through suspend setters. When the
 * repository is built, every store wraps the preferences data flow from appGraph(application) in a
 * CatchingFlow. That result is then wrapped in a SuspendDispatch or SuspendDispatch2, or mapped
 * inline to a single key. Writes run the other way: each setter hands editPreferences a small
 * request object carrying the new value, and saveChatSettings hands it one request carrying many
 * values. The alias getters and the companion's alias keys return these same store and key
 * objects, so nothing is stored under the alias names.
 */
package unnamed

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Every store and setter resolves appGraph(application) anew from application; no reference to the
 * graph is kept in a field.
 */
class SettingsRepository(val application: Application) {
    // Each store reads the preferences flow, recovers from read errors and maps out one setting.
    val videosEnabledStore: SuspendDispatch2 = SuspendDispatch2(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 29), 27), 5)
    val alertsMutedStore: SuspendDispatch2 = SuspendDispatch2(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 1), 27), 10)
    val showBatteryStatsStore: SuspendDispatch2 = SuspendDispatch2(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 27), 27), 12)
    val useFahrenheitTempStore: SuspendDispatch2 = SuspendDispatch2(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 12), 27), 13)
    /**
     * Reads SettingVaults.chatTextSizeKey, not the companion's chatTextSizeKey, and decodes the
     * stored text by enum constant name. A missing key gives null and so MEDIUM. A name that
     * matches no ChatTextSize constant makes valueOf throw; runCatching turns that into null, and
     * the result is again MEDIUM, so collectors never see an error from a bad stored value. The
     * cast to Preferences throws if the caught flow emits anything else.
     */
    val chatTextSizeStore: Flow<ChatTextSize> = CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 14), 27).map { p -> (p as Preferences)[SettingVaults.chatTextSizeKey]?.let { runCatching { ChatTextSize.valueOf(it) }.getOrNull() } ?: ChatTextSize.MEDIUM }
    val chatTimestampsStore: SuspendDispatch = SuspendDispatch(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 28), 27), 12)
    val chatEmoteImagesStore: SuspendDispatch = SuspendDispatch(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 5), 27), 13)
    val chatHideEmotesStore: SuspendDispatch2 = SuspendDispatch2(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 10), 27), 14)
    val chatHideBotsStore: SuspendDispatch = SuspendDispatch(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 6), 27), 14)
    val chatShowBadgesStore: SuspendDispatch2 = SuspendDispatch2(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 11), 27), 0)
    val chatThirdPartyEmotesStore: SuspendDispatch = SuspendDispatch(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 13), 27), 0)
    val chatTtsEnabledStore: SuspendDispatch2 = SuspendDispatch2(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 18), 27), 1)
    val chatTtsSkipBotsStore: SuspendDispatch = SuspendDispatch(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 21), 27), 1)
    val chatTtsSkipEmotesStore: SuspendDispatch2 = SuspendDispatch2(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 24), 27), 2)
    val chatTtsAnnounceSenderStore: SuspendDispatch = SuspendDispatch(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 15), 27), 2)
    val chatHideCommandsStore: SuspendDispatch2 = SuspendDispatch2(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 7), 27), 3)
    val chatHideDeletedStore: SuspendDispatch = SuspendDispatch(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 8), 27), 3)
    val chatCascadeAnimationStore: SuspendDispatch2 = SuspendDispatch2(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 4), 27), 4)
    val chatTtsSkipCommandsStore: SuspendDispatch = SuspendDispatch(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 22), 27), 4)
    val chatHideEmojisStore: SuspendDispatch = SuspendDispatch(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 9), 27), 5)
    val chatTtsSkipEmojisStore: SuspendDispatch2 = SuspendDispatch2(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 23), 27), 6)
    val chatTtsVoiceNameStore: SuspendDispatch2 = SuspendDispatch2(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 3), 27), 7)
    val chatTtsRandomVoiceStore: SuspendDispatch = SuspendDispatch(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 25), 27), 6)
    val chatTtsBannedWordsStore: SuspendDispatch2 = SuspendDispatch2(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 20), 27), 8)
    val chatTtsMatchActionStore: SuspendDispatch = SuspendDispatch(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 17), 27), 9)
    /**
     * Also reads through SettingVaults, here whatsNewLastSeenVersionKey. A missing key yields an
     * empty string, so the flow stays a non-null Flow<String>.
     */
    val whatsNewLastSeenVersionStore: Flow<String> = CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 19), 27).map { p -> (p as Preferences)[SettingVaults.whatsNewLastSeenVersionKey] ?: "" }
    val whatsNewOptOutStore: SuspendDispatch = SuspendDispatch(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 16), 27), 8)
    /**
     * channelName and rumbleUrl both return this same store.
     */
    val rumbleApiUrlStore: SuspendDispatch2 = SuspendDispatch2(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 2), 27), 11)
    /**
     * youtubeApiKeyStore, autoUpdateCheckStore and chatTtsAsteriskStore give CatchingFlow a
     * SessionCleanup with 0, 1 and 2. Every other store gives it a SuspendBlockCoroutine.
     */
    val youtubeApiKeyStore: SuspendDispatch = SuspendDispatch(CatchingFlow(appGraph(application).delegate.dataFlow(), SessionCleanup(3, null, 0), 27), 11)
    val autoUpdateCheckStore: SuspendDispatch = SuspendDispatch(CatchingFlow(appGraph(application).delegate.dataFlow(), SessionCleanup(3, null, 1), 27), 10)
    val backgroundChatStore: SuspendDispatch2 = SuspendDispatch2(CatchingFlow(appGraph(application).delegate.dataFlow(), SuspendBlockCoroutine(3, null, 26), 27), 9)
    val chatTtsAsteriskStore: SuspendDispatch = SuspendDispatch(CatchingFlow(appGraph(application).delegate.dataFlow(), SessionCleanup(3, null, 2), 27), 7)

    // The names the chat engine and the stream monitor read these stores by.
    val channelName get() = rumbleApiUrlStore
    /**
     * Each alias getter returns the store object already held in its field, so repeated reads give
     * the same instance and build no new flow. fontSize emits ChatTextSize values, since it is
     * chatTextSizeStore.
     */
    val fontSize get() = chatTextSizeStore
    val showTimestamps get() = chatTimestampsStore
    val showBadges get() = chatShowBadgesStore
    val muted get() = chatHideEmotesStore
    val compactMode get() = chatHideBotsStore
    val hideDeleted get() = chatHideDeletedStore
    /**
     * autoScroll and showEmotes both return chatEmoteImagesStore, so a single setChatEmoteImages
     * call changes what both of them emit.
     */
    val autoScroll get() = chatEmoteImagesStore
    val showEmotes get() = chatEmoteImagesStore
    val filterSpam get() = chatTtsEnabledStore
    val logEnabled get() = chatHideCommandsStore
    val notifyMentions get() = chatTtsSkipBotsStore
    val highlightWords get() = chatHideEmojisStore
    val soundEnabled get() = chatTtsSkipEmotesStore
    val showSystemMessages get() = chatTtsSkipCommandsStore
    val whisperEnabled get() = chatTtsAnnounceSenderStore
    val animateEmotes get() = chatCascadeAnimationStore
    val maxBufferSize get() = chatTtsSkipEmojisStore
    val userName get() = chatTtsVoiceNameStore
    val ignoreBots get() = chatTtsRandomVoiceStore
    val alertSound get() = chatTtsBannedWordsStore
    val alertType get() = chatTtsMatchActionStore
    val followerOnly get() = chatTtsAsteriskStore
    val dismissedHints get() = backgroundChatStore
    /**
     * This cast checks only that videosEnabledStore is a Flow. The Boolean element type is erased
     * at runtime, so a value of another type would surface only where a collector uses it.
     * youtubeApiKey and rumbleUrl below are cast the same way, to String? and String.
     */
    @Suppress("UNCHECKED_CAST")
    val pollingEnabled get() = videosEnabledStore as Flow<Boolean>
    @Suppress("UNCHECKED_CAST")
    val youtubeApiKey get() = youtubeApiKeyStore as Flow<String?>
    @Suppress("UNCHECKED_CAST")
    val rumbleUrl get() = rumbleApiUrlStore as Flow<String>

    /**
     * Delegates rather than writing directly, so this path gets the same trimming and scheme
     * check.
     */
    suspend fun setRumbleUrl(url: String) = setRumbleApiUrl(url)

    suspend fun setRumbleApiUrl(url: String) {
        val trimmed = url.trim()
        // Only an empty value or an HTTPS address is saved.
        if (trimmed.isEmpty() || trimmed.startsWith("https://", ignoreCase = true)) {
            // Only the trimmed text is handed to TextSetterCoroutine, so surrounding whitespace
            // never reaches storage through this setter.
            editPreferences(appGraph(application), TextSetterCoroutine(trimmed, null, 1))
        }
    }

    /** Stops monitoring the streams whose channel or URL matches [match]. */
    suspend fun removeMonitoredChannel(match: (String) -> Boolean) =
        AudioSourceApplier(application, 28).edit { list -> list.filterNot { match(it.channelOrUrl) } }

    // The flag setters as the frames SuspendingWrapper and LyContinuation re-enter them.
    suspend fun update(auto: Boolean) = setAutoUpdateCheckOnLaunch(auto)

    /**
     * fetch only forwards enabled to setChatThirdPartyEmotes, just as update forwards auto to
     * setAutoUpdateCheckOnLaunch.
     */
    suspend fun fetch(enabled: Boolean) = setChatThirdPartyEmotes(enabled)

    /**
     * Every flag setter has this shape: resolve the graph, build a FlagSetterCoroutine holding the
     * value, and pass it to editPreferences. Across the twenty-five flag setters in this class,
     * the last argument runs 0 through 24 with no repeats.
     */
    suspend fun setVideosEnabled(enabled: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(enabled, null, 0))
    }

    suspend fun setAlertsMuted(muted: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(muted, null, 1))
    }

    suspend fun setShowBadges(show: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(show, null, 2))
    }

    suspend fun setChatEmoteImages(enabled: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(enabled, null, 3))
    }

    suspend fun setChatHideBots(hide: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(hide, null, 4))
    }

    suspend fun setChatThirdPartyEmotes(enabled: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(enabled, null, 5))
    }

    suspend fun setChatTtsEnabled(enabled: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(enabled, null, 6))
    }

    suspend fun setChatTtsSkipBots(skip: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(skip, null, 7))
    }

    suspend fun setChatTtsSkipEmotes(skip: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(skip, null, 8))
    }

    suspend fun setChatTtsAnnounceSender(announce: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(announce, null, 9))
    }

    suspend fun setChatHideCommands(hide: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(hide, null, 10))
    }

    suspend fun setChatHideDeleted(hide: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(hide, null, 11))
    }

    suspend fun setChatCascadeAnimation(enabled: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(enabled, null, 12))
    }

    suspend fun setChatTtsSkipCommands(skip: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(skip, null, 13))
    }

    suspend fun setChatHideEmojis(hide: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(hide, null, 14))
    }

    /**
     * Banned words, the match action and the text-size option all go through
     * StringSetterCoroutine, with 4, 5 and 3. This holds even though the values are a Set<String>,
     * a MatchAction and a ChatTextSize.
     */
    suspend fun setChatTtsBannedWords(words: Set<String>) {
        editPreferences(appGraph(application), StringSetterCoroutine(words, null, 4))
    }

    suspend fun setChatTtsSkipEmojis(skip: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(skip, null, 15))
    }

    suspend fun setChatTtsMatchAction(action: MatchAction) {
        editPreferences(appGraph(application), StringSetterCoroutine(action, null, 5))
    }

    suspend fun setChatTtsRandomVoice(random: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(random, null, 16))
    }

    suspend fun setChatTtsAsteriskAsMatch(asterisk: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(asterisk, null, 17))
    }

    suspend fun setWhatsNewOptOut(optOut: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(optOut, null, 18))
    }

    suspend fun setAutoUpdateCheckOnLaunch(auto: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(auto, null, 19))
    }

    suspend fun setBackgroundChatEnabled(enabled: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(enabled, null, 20))
    }

    suspend fun setShowBatteryStats(show: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(show, null, 21))
    }

    suspend fun setUseFahrenheitTemp(useFahrenheit: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(useFahrenheit, null, 22))
    }

    suspend fun setChatHideEmotes(hide: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(hide, null, 23))
    }

    /**
     * Passes an Int through KeyParamSetterCoroutine, the only request here built without a
     * numbered last argument. setChatTextSizeOption further down writes a ChatTextSize constant
     * through StringSetterCoroutine instead.
     */
    suspend fun setChatTextSize(value: Int) {
        editPreferences(appGraph(application), KeyParamSetterCoroutine(value, null))
    }

    suspend fun setChatTimestamps(value: Boolean) {
        editPreferences(appGraph(application), FlagSetterCoroutine(value, null, 24))
    }

    /**
     * The key is written exactly as given; unlike setRumbleApiUrl, there is no trimming or format
     * check.
     */
    suspend fun setYoutubeApiKey(value: String) {
        editPreferences(appGraph(application), TextSetterCoroutine(value, null, 0))
    }

    /**
     * The three text setters share TextSetterCoroutine: 0 in setYoutubeApiKey, 1 in
     * setRumbleApiUrl and 2 here.
     */
    suspend fun setWhatsNewLastSeenVersion(versionName: String) {
        editPreferences(appGraph(application), TextSetterCoroutine(versionName, null, 2))
    }

    /**
     * Covers the chat settings plus youtubeApiKey, showBatteryStats and useFahrenheitTemp.
     * videosEnabled, alertsMuted, backgroundChatEnabled, autoUpdateCheckOnLaunch, the two
     * what's-new values and rumbleApiUrl are not included and keep their own setters. The
     * arguments reach ChannelUpdateRequest by position, in parameter order, followed by a trailing
     * null. Reordering parameters in either place therefore silently moves values onto other
     * settings. chatTtsBannedWords is typed Set<*>? here, looser than the Set<String> taken by
     * setChatTtsBannedWords.
     */
    suspend fun saveChatSettings(
        textSize: ChatTextSize?,
        chatTimestamps: Boolean?,
        chatEmoteImages: Boolean?,
        chatHideEmotes: Boolean?,
        chatHideBots: Boolean?,
        chatShowBadges: Boolean?,
        chatThirdPartyEmotes: Boolean?,
        chatTtsEnabled: Boolean?,
        chatTtsSkipBots: Boolean?,
        chatTtsSkipEmotes: Boolean?,
        chatTtsAnnounceSender: Boolean?,
        chatHideCommands: Boolean?,
        chatHideDeleted: Boolean?,
        chatCascadeAnimation: Boolean?,
        chatTtsSkipCommands: Boolean?,
        chatHideEmojis: Boolean?,
        chatTtsVoiceName: String?,
        chatTtsRandomVoice: Boolean?,
        youtubeApiKey: String?,
        chatTtsSkipEmojis: Boolean?,
        chatTtsBannedWords: Set<*>?,
        chatTtsMatchAction: MatchAction?,
        chatTtsAsteriskAsMatch: Boolean?,
        showBatteryStats: Boolean?,
        useFahrenheitTemp: Boolean?
    ) {
        // All chat settings go through a single editPreferences call, so they are applied in one
        // edit instead of twenty-five separate writes. A null value leaves its setting as it is.
        editPreferences(appGraph(application), ChannelUpdateRequest(textSize, chatTimestamps, chatEmoteImages, chatHideEmotes, chatHideBots, chatShowBadges, chatThirdPartyEmotes, chatTtsEnabled, chatTtsSkipBots, chatTtsSkipEmotes, chatTtsAnnounceSender, chatHideCommands, chatHideDeleted, chatCascadeAnimation, chatTtsSkipCommands, chatHideEmojis, chatTtsVoiceName, chatTtsRandomVoice, youtubeApiKey, chatTtsSkipEmojis, chatTtsBannedWords, chatTtsMatchAction, chatTtsAsteriskAsMatch, showBatteryStats, useFahrenheitTemp, null))
    }

    /**
     * Takes the ChatTextSize constant itself, the counterpart of the Int-based setChatTextSize
     * above. Through that setter a text size can be written without passing through enum decoding.
     */
    suspend fun setChatTextSizeOption(chatTextSize: ChatTextSize) {
        editPreferences(appGraph(application), StringSetterCoroutine(chatTextSize, null, 3))
    }

    companion object {
        @JvmField
        val videosEnabledKey = PreferenceKey("videos_enabled")
        @JvmField
        val alertsMutedKey = PreferenceKey("alerts_muted")
        @JvmField
        val showBatteryStatsKey = PreferenceKey("show_battery_stats")
        @JvmField
        val useFahrenheitTempKey = PreferenceKey("use_fahrenheit_temp")
        /**
         * The text-size and last-seen-version stores above read their keys from SettingVaults, not
         * from this key or whatsNewLastSeenVersionKey.
         */
        @JvmField
        val chatTextSizeKey = PreferenceKey("chat_text_size")
        @JvmField
        val chatTimestampsKey = PreferenceKey("chat_timestamps")
        @JvmField
        val chatEmoteImagesKey = PreferenceKey("chat_emote_images")
        @JvmField
        val chatHideEmotesKey = PreferenceKey("chat_hide_emotes")
        @JvmField
        val chatHideBotsKey = PreferenceKey("chat_hide_bots")
        @JvmField
        val chatShowBadgesKey = PreferenceKey("chat_show_badges")
        @JvmField
        val chatThirdPartyEmotesKey = PreferenceKey("chat_third_party_emotes")
        @JvmField
        val chatTtsEnabledKey = PreferenceKey("chat_tts_enabled")
        @JvmField
        val chatTtsSkipBotsKey = PreferenceKey("chat_tts_skip_bots")
        @JvmField
        val chatTtsSkipEmotesKey = PreferenceKey("chat_tts_skip_emotes")
        @JvmField
        val chatTtsAnnounceSenderKey = PreferenceKey("chat_tts_announce_sender")
        @JvmField
        val chatHideCommandsKey = PreferenceKey("chat_hide_commands")
        @JvmField
        val chatHideDeletedKey = PreferenceKey("chat_hide_deleted")
        @JvmField
        val chatCascadeAnimationKey = PreferenceKey("chat_cascade_animation")
        @JvmField
        val chatTtsSkipCommandsKey = PreferenceKey("chat_tts_skip_commands")
        @JvmField
        val chatHideEmojisKey = PreferenceKey("chat_hide_emojis")
        @JvmField
        val chatTtsSkipEmojisKey = PreferenceKey("chat_tts_skip_emojis")
        @JvmField
        val chatTtsVoiceNameKey = PreferenceKey("chat_tts_voice_name")
        @JvmField
        val chatTtsRandomVoiceKey = PreferenceKey("chat_tts_random_voice")
        @JvmField
        val chatTtsBannedWordsKey = PreferenceKey("chat_tts_banned_words")
        @JvmField
        val chatTtsMatchActionKey = PreferenceKey("chat_tts_match_action")
        @JvmField
        val chatTtsAsteriskAsMatchKey = PreferenceKey("chat_tts_asterisk_as_match")
        @JvmField
        val whatsNewLastSeenVersionKey = PreferenceKey("whats_new_last_seen_version")
        @JvmField
        val whatsNewOptOutKey = PreferenceKey("whats_new_opt_out")
        /**
         * Read back through rumbleApiUrlStore, which the setter guards with the https-or-empty
         * check.
         */
        @JvmField
        val rumbleApiUrlKey = PreferenceKey("rumble_api_url")
        @JvmField
        val youtubeApiKeyKey = PreferenceKey("youtube_api_key")
        @JvmField
        val autoUpdateCheckOnLaunchKey = PreferenceKey("auto_update_check_on_launch")
        @JvmField
        val backgroundChatEnabledKey = PreferenceKey("background_chat_enabled")

        // The names ChannelUpdateRequest (the backup import's settings edit) gives the same keys, in its field order.
        @JvmField val chatEnabledKey = chatTimestampsKey
        /**
         * Each alias is assigned the very key object of its target, so both names address one
         * entry. Starting from chatEnabledKey above, the aliases follow saveChatSettings'
         * parameters from chatTimestamps to chatTtsAsteriskAsMatch, skipping youtubeApiKey.
         * textSize, showBatteryStats and useFahrenheitTemp get no alias.
         */
        @JvmField val followersOnlyKey = chatEmoteImagesKey
        @JvmField val subscribersOnlyKey = chatHideEmotesKey
        @JvmField val emotesOnlyKey = chatHideBotsKey
        @JvmField val slowModeKey = chatShowBadgesKey
        @JvmField val uniqueChatKey = chatThirdPartyEmotesKey
        @JvmField val adsEnabledKey = chatTtsEnabledKey
        @JvmField val clipsEnabledKey = chatTtsSkipBotsKey
        @JvmField val predictionsKey = chatTtsSkipEmotesKey
        @JvmField val pollsKey = chatTtsAnnounceSenderKey
        @JvmField val raidsKey = chatHideCommandsKey
        @JvmField val hypeTrainKey = chatHideDeletedKey
        @JvmField val shoutoutsKey = chatCascadeAnimationKey
        @JvmField val vipKey = chatTtsSkipCommandsKey
        @JvmField val moderationKey = chatHideEmojisKey
        /**
         * languageKey points at the voice-name key, so it addresses a text setting rather than a
         * flag.
         */
        @JvmField val languageKey = chatTtsVoiceNameKey
        @JvmField val chatDelayKey = chatTtsRandomVoiceKey
        @JvmField val pinnedKey = chatTtsSkipEmojisKey
        /**
         * tagsKey points at the banned-words key, the one set-valued setting in this list.
         */
        @JvmField val tagsKey = chatTtsBannedWordsKey
        @JvmField val categoryKey = chatTtsMatchActionKey
        /**
         * lockedIdsKey ends the list on chatTtsAsteriskAsMatchKey. That matches the last chat
         * argument before showBatteryStats in saveChatSettings.
         */
        @JvmField val lockedIdsKey = chatTtsAsteriskAsMatchKey
    }
}
