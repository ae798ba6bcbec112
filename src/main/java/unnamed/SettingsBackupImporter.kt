/*
 * Validates and decodes a JSON settings backup into a SettingsBackupContent. parseBackup checks
 * the envelope in order: the text must parse as JSON, then `format` must match, then `version`
 * must be 1. Only after those checks does it read `appSettings`. The private JSONObject extensions
 * turn absent or JSON-null keys into Kotlin nulls, so the caller can tell "not in the backup"
 * apart from a real value. Banned words and audio sources are decoded and filtered before they are
 * stored.
 */
package unnamed

import java.io.IOException
import org.json.JSONObject

/**
 * Result of parsing a settings backup. Every field is read from the
 * backup's `appSettings` object.
 */
data class SettingsBackupContent(
    val kickSlug: String?,
    val twitchChannel: String?,
    val rumbleApiUrl: String?,
    val youtubeApiKey: String?,
    val youtubeChannel: String?,
    val youtubeVideoUrl: Boolean,
    val chatTextSize: String?,
    val chatTimestamps: Boolean?,
    val chatCascade: Boolean?,
    val kickEmoteImages: Boolean?,
    val chatHideEmotes: Boolean?,
    val chatHideBots: Boolean?,
    val chatShowBadges: Boolean?,
    val chatThirdPartyEmotes: Boolean?,
    val chatTtsEnabled: Boolean?,
    val chatTtsSkipBots: Boolean?,
    val chatTtsSkipEmotes: Boolean?,
    val chatTtsAnnounceSender: Boolean?,
    val chatHideCommands: Boolean?,
    val chatTtsSkipCommands: Boolean?,
    val chatHideEmojis: Boolean?,
    val chatTtsSkipEmojis: Boolean?,
    val chatTtsVoiceName: String?,
    val chatTtsRandomVoice: Boolean?,
    val chatHideDeleted: Boolean?,
    val chatTtsBannedWords: Set<String>?,
    /** Sum of the two counts reported when sanitizing the banned words; 0 when there are none. */
    val chatTtsBannedWordsChangedCount: Int,
    val chatTtsMatchAction: String?,
    val chatTtsAsteriskAsMatch: Boolean?,
    val showBatteryStats: Boolean?,
    val useFahrenheit: Boolean?,
    /**
     * Audio-only sources from the backup's `web_sources_json`
     * (falling back to `audio_web_sources_json`), already filtered down
     * to only audio-only entries. Empty when neither key is present.
     */
    val audioSources: List<MediaTrack>,
)

/**
 * Extends IOException, so callers that already handle I/O failures also catch a rejected backup,
 * with a readable message.
 */
class InvalidBackupException(message: String) : IOException(message)

/**
 * Parser for settings backups.
 */
object SettingsBackupImporter {

    /**
     * Parses a backup into a [SettingsBackupContent]. Throws
     * [InvalidBackupException] (an [IOException]) for anything that isn't a
     * valid, current-format (version 1) `meldenor-settings-backup` file.
     */
    @Throws(InvalidBackupException::class)
    fun parseBackup(text: String): SettingsBackupContent {
        // Any failure while building the root object becomes InvalidBackupException, and the
        // original cause is not attached. This covers malformed text and text whose top level is
        // not a JSON object.
        val root = try {
            JSONObject(text)
        } catch (e: Throwable) {
            throw InvalidBackupException("Backup contents are not valid.")
        }
        // optString gives an empty string when `format` is missing, so a backup without the key
        // fails this check.
        if (root.optString("format") != "meldenor-settings-backup") {
            throw InvalidBackupException("This isn't a Dual IRL Stream settings backup.")
        }
        // A missing or non-numeric version reads as -1, so the message then says "version -1".
        val version = root.optInt("version", -1)
        if (version != 1) {
            throw InvalidBackupException("This settings backup is version $version, which this version of the app can't import (expected 1).")
        }
        // If `appSettings` is missing, an empty object is used. Every nullable field then comes
        // back null, youtubeVideoUrl is false, the count is 0 and audioSources is empty.
        val settings = root.optJSONObject("appSettings") ?: JSONObject()

        // The fallback key is read only when `web_sources_json` is absent or JSON null. An empty
        // string under the first key is still non-null, so it is used and no fallback happens.
        val rawWebSources = settings.optStringOrNull("web_sources_json")
            ?: settings.optStringOrNull("audio_web_sources_json")
        // Entries from the parsed list whose type is anything other than AUDIO_ONLY are dropped
        // here.
        val audioSources = rawWebSources?.let { CommonUtils.parseSourceList(it) as List<MediaTrack> }?.filter { it.type == MediaType.AUDIO_ONLY } ?: emptyList()

        val youtubeChannel = settings.optTrimmedString("youtube_channel_handle")
        val bannedWordsJson = settings.optJSONObject("chat_tts_banned_words")
        // Banned words are accepted only from an object tagged `"t": "ss"` with an array under
        // `"v"`. Empty strings are skipped and duplicates collapse in toSet, so ["a", "", "a"]
        // becomes {"a"}. A missing `"v"` gives null.
        val bannedWords = if (bannedWordsJson != null && bannedWordsJson.optString("t") == "ss") {
            bannedWordsJson.optJSONArray("v")?.let { arr ->
                (0 until arr.length()).mapNotNull { arr.optString(it).takeIf { s -> s.isNotEmpty() } }.toSet()
            }
        } else {
            null
        }
        // Stays null when no valid banned-word list was found. The count field then falls back to
        // 0.
        val sanitizedBannedWords = bannedWords?.let { sanitizeBannedWords(it) }

        // Fields read through optStringOrNull, such as chat_text_size and the voice name, keep
        // their whitespace, unlike the optTrimmedString ones. chatShowBadges uses
        // `kick_show_chat_badges` only when `chat_show_badges` is absent or null. youtubeVideoUrl
        // is true only when the channel handle is blank or absent and a non-blank video URL
        // exists. For example, a handle of "  " trims to null, so a video URL of "x" makes it
        // true.
        return SettingsBackupContent(
            kickSlug = settings.optTrimmedString("kick_slug"),
            twitchChannel = settings.optTrimmedString("twitch_channel"),
            rumbleApiUrl = settings.optTrimmedString("rumble_api_url"),
            youtubeApiKey = settings.optTrimmedString("youtube_api_key"),
            youtubeChannel = youtubeChannel,
            youtubeVideoUrl = youtubeChannel == null && settings.optTrimmedString("youtube_video_url") != null,
            chatTextSize = settings.optStringOrNull("chat_text_size"),
            chatTimestamps = settings.optBooleanOrNull("chat_timestamps"),
            chatCascade = settings.optBooleanOrNull("chat_cascade_animation"),
            kickEmoteImages = settings.optBooleanOrNull("kick_emote_images"),
            chatHideEmotes = settings.optBooleanOrNull("chat_hide_emotes"),
            chatHideBots = settings.optBooleanOrNull("chat_hide_bots"),
            chatShowBadges = settings.optBooleanOrNull("chat_show_badges") ?: settings.optBooleanOrNull("kick_show_chat_badges"),
            chatThirdPartyEmotes = settings.optBooleanOrNull("chat_third_party_emotes"),
            chatTtsEnabled = settings.optBooleanOrNull("chat_tts_enabled"),
            chatTtsSkipBots = settings.optBooleanOrNull("chat_tts_skip_bots"),
            chatTtsSkipEmotes = settings.optBooleanOrNull("chat_tts_skip_emotes"),
            chatTtsAnnounceSender = settings.optBooleanOrNull("chat_tts_announce_sender"),
            chatHideCommands = settings.optBooleanOrNull("chat_hide_commands"),
            chatTtsSkipCommands = settings.optBooleanOrNull("chat_tts_skip_commands"),
            chatHideEmojis = settings.optBooleanOrNull("chat_hide_emojis"),
            chatTtsSkipEmojis = settings.optBooleanOrNull("chat_tts_skip_emojis"),
            chatTtsVoiceName = settings.optStringOrNull("chat_tts_voice_name"),
            chatTtsRandomVoice = settings.optBooleanOrNull("chat_tts_random_voice"),
            chatHideDeleted = settings.optBooleanOrNull("chat_hide_deleted"),
            chatTtsBannedWords = sanitizedBannedWords?.words,
            chatTtsBannedWordsChangedCount = if (sanitizedBannedWords != null) sanitizedBannedWords.skippedCount + sanitizedBannedWords.mergedCount else 0,
            chatTtsMatchAction = settings.optStringOrNull("chat_tts_match_action"),
            chatTtsAsteriskAsMatch = settings.optBooleanOrNull("chat_tts_asterisk_as_match"),
            showBatteryStats = settings.optBooleanOrNull("show_battery_stats"),
            useFahrenheit = settings.optBooleanOrNull("use_fahrenheit_temp"),
            audioSources = audioSources,
        )
    }

    /**
     * Returns null when the key is absent or holds a JSON `null` literal,
     * instead of the string `"null"` that `JSONObject.optString` gives for
     * a JSON `null`.
     */
    private fun JSONObject.optStringOrNull(key: String): String? =
        if (isNull(key)) null else optString(key)

    /** Same JSON-`null` handling as [optStringOrNull]. */
    private fun JSONObject.optBooleanOrNull(key: String): Boolean? =
        if (isNull(key)) null else optBoolean(key)

    /**
     * Trims the value and turns a blank result into null. For example, "  abc " becomes "abc", and
     * "   " becomes null, the same as an absent key.
     */
    private fun JSONObject.optTrimmedString(key: String): String? =
        optStringOrNull(key)?.trim()?.takeIf { it.isNotEmpty() }
}
