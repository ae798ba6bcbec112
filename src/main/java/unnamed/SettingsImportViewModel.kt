package unnamed

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias BackupImporter = SettingsBackupImporter

/** One channel importer of a backup (Kick, Twitch, Rumble, YouTube handle), as importSettings takes them. */
typealias BackupSource = suspend (String) -> ImportOutcome

/** Reading the chosen backup file ran out of time (MultiTypeHolder.readBackup). */
typealias ReadTimeoutException = TimeoutReadException

/** Decrypting the backup took longer than [decryptBackup] allows. */
class DecryptTimeoutException : java.io.IOException("Decrypting the backup file took too long.")

/** Reads the chosen backup file's bytes (readBackup) with the caller's continuation. */
fun MultiTypeHolder.importFrom(uri: Uri, completion: Continuation<Any?>): Any? =
    suspend { readBackup(uri) }.startCoroutineUninterceptedOrReturn(completion)

/**
 * Reads the file through [handle] (DispatchCoroutine2 mode 3: the view model and the file's Uri)
 * and gives its settings text: an encrypted backup ("meldenor-backup;...") is decrypted with
 * [password] (CoroutineTask 2), a plain settings backup is handed on as it is.
 */
suspend fun decryptBackup(handle: DispatchCoroutine2, viewModel: SettingsImportViewModel, password: CharArray): String {
    val bytes = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { handle.invoke(it) } as ByteArray
    val text = String(bytes, Charsets.UTF_8)
    if (!text.trimStart().startsWith("meldenor-backup")) return text
    return kotlinx.coroutines.withTimeoutOrNull(60000L) { CoroutineTask(bytes, password, null, 2).invokeSuspend(Unit) as String }
        ?: throw DecryptTimeoutException()
}

class SettingsImportViewModel(application: Application) : AndroidViewModel(application) {

    private val chatSettings = MultiTypeHolder(application)

    private val chatSettingsApplier = SettingsRepository(application)

    private val audioSourceApplier = AudioSourceApplier(application)

    private val backupImporter = BackupImporter

    private var importRunning = false

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val mutableResult = MutableStateFlow<ImportState>(ImportState.Idle)

    val result: StateFlow<ImportState> = mutableResult.asStateFlow()

    /** The import state as the screen's reset step writes it back to idle, which it may always do. */
    @JvmField
    val stateFlow = MessageFlow(mutableResult)
    @JvmField
    var shouldReset = true
    /** Set once an import has finished. */
    @JvmField
    var completed = false

    val mutableMessage = MutableStateFlow<String?>(null)

    val message: StateFlow<String?> = mutableMessage.asStateFlow()

    /** Reads the chosen backup file. */
    val importer get() = chatSettings

    /** Where the backup is read and decrypted. */
    val importDispatcher = Dispatchers.IO

    /** Parses the backup's settings text and applies it (see importSettings). */
    suspend fun importBackup(
        backup: String,
        importKick: BackupSource,
        importTwitch: BackupSource,
        importRumble: BackupSource,
        importYouTubeHandle: BackupSource
    ): ImportResult {
        val c = BackupImporter.parseBackup(backup)
        val plan = BroImportPlan(
            c.kickSlug, c.twitchChannel, c.rumbleApiUrl, c.youtubeApiKey, c.youtubeChannel, c.youtubeVideoUrl,
            c.chatTextSize, c.chatTimestamps, c.chatCascade, c.kickEmoteImages, c.chatHideEmotes, c.chatHideBots,
            c.chatShowBadges, c.chatThirdPartyEmotes, c.chatTtsEnabled, c.chatTtsSkipBots, c.chatTtsSkipEmotes,
            c.chatTtsAnnounceSender, c.chatHideCommands, c.chatTtsSkipCommands, c.chatHideEmojis, c.chatTtsSkipEmojis,
            c.chatTtsVoiceName, c.chatTtsRandomVoice, c.chatHideDeleted, c.chatTtsBannedWords,
            c.chatTtsBannedWordsChangedCount, c.chatTtsMatchAction, c.chatTtsAsteriskAsMatch, c.showBatteryStats,
            c.useFahrenheit, c.audioSources
        )
        return importSettings(plan, importKick, importTwitch, importRumble, importYouTubeHandle)
    }

    /** The picked backup that waits for its password (an encrypted one), else null. */
    val passwordFor = MutableStateFlow<Uri?>(null)

    /** A picked file: an encrypted backup asks for its password first, any other is imported at once. */
    fun picked(uri: Uri, channels: ChannelsViewModel) {
        scope.launch {
            val bytes = runCatching { kotlinx.coroutines.withContext(importDispatcher) { importer.readBackup(uri) as ByteArray } }.getOrNull()
            if (bytes != null && String(bytes, Charsets.UTF_8).trimStart().startsWith("meldenor-backup")) passwordFor.value = uri
            else startImport(uri, CharArray(0), channels)
        }
    }

    /** Runs the import body (ImportBackupCoroutine) on [uri], one import at a time. */
    fun startImport(uri: Uri, password: CharArray, channels: ChannelsViewModel) {
        passwordFor.value = null
        if (importRunning) return
        importRunning = true
        scope.launch {
            try {
                ImportBackupCoroutine(this@SettingsImportViewModel, password, channels::addKickChannel, channels::addTwitchChannel,
                    channels::addRumble, channels::addYouTubeChannel, DispatchCoroutine2(this@SettingsImportViewModel, uri, null, 3))
            } finally {
                importRunning = false
            }
        }
    }

    /** The result was dismissed: back to idle (LoaderContinuation mode 2). */
    fun dismiss() {
        Builders.launch(scope, null, LoaderContinuation(this, null, 2), 3)
    }

    override fun onCleared() {
        // Cancel work still running in this ViewModel's scope.
        scope.cancel()
    }

    /**
     * Each part (chat settings, audio sources, each channel) is tried on its own, so a failure in
     * one never stops the rest. Cancellation is the only exception that escapes. The result
     * carries the joined report and whether any part failed.
     */
    suspend fun importSettings(
        plan: BroImportPlan,
        importKick: suspend (String) -> ImportOutcome,
        importTwitch: suspend (String) -> ImportOutcome,
        importRumble: suspend (String) -> ImportOutcome,
        importYouTubeHandle: suspend (String) -> ImportOutcome
    ): ImportResult {
        val skipped = mutableListOf<String>() // lines of the final report

        // A text-size or censor-action token from the backup that isn't a known value is
        // ignored rather than written, and reported below.
        var chatSettingsFailed = false
        // Enum valueOf is case-sensitive and throws for an unknown name, so any token that doesn't
        // match exactly becomes null and is saved as null.
        val textSize = plan.chatTextSize?.let { token ->
            runCatching { ChatTextSize.valueOf(token) }.getOrNull()
        }
        // A missing token (null) is not invalid; only a present token that failed to parse is
        // reported.
        val textSizeInvalid = plan.chatTextSize != null && textSize == null
        val ttsMatchAction = plan.chatTtsMatchAction?.let { token ->
            runCatching { MatchAction.valueOf(token) }.getOrNull()
        }
        val ttsMatchActionInvalid = plan.chatTtsMatchAction != null && ttsMatchAction == null

        // All chat and read-aloud settings are saved in one call.
        try {
            chatSettingsApplier.saveChatSettings(
                textSize = textSize,
                chatTimestamps = plan.chatTimestamps,
                chatCascadeAnimation = plan.chatCascadeAnimation,
                chatEmoteImages = plan.chatEmoteImages,
                chatHideEmotes = plan.chatHideEmotes,
                chatHideBots = plan.chatHideBots,
                chatShowBadges = plan.chatShowBadges,
                chatThirdPartyEmotes = plan.chatThirdPartyEmotes,
                chatTtsEnabled = plan.chatTtsEnabled,
                chatTtsSkipBots = plan.chatTtsSkipBots,
                chatTtsSkipEmotes = plan.chatTtsSkipEmotes,
                chatTtsAnnounceSender = plan.chatTtsAnnounceSender,
                chatHideCommands = plan.chatHideCommands,
                chatTtsSkipCommands = plan.chatTtsSkipCommands,
                chatHideEmojis = plan.chatHideEmojis,
                chatTtsSkipEmojis = plan.chatTtsSkipEmojis,
                chatTtsVoiceName = plan.chatTtsVoiceName,
                chatTtsRandomVoice = plan.chatTtsRandomVoice,
                youtubeApiKey = plan.youtubeApiKey,
                chatHideDeleted = plan.chatHideDeleted,
                chatTtsBannedWords = plan.chatTtsBannedWords,
                chatTtsMatchAction = ttsMatchAction,
                chatTtsAsteriskAsMatch = plan.chatTtsAsteriskAsMatch,
                showBatteryStats = plan.showBatteryStats,
                useFahrenheitTemp = plan.useFahrenheitTemp
            )
        } catch (e: Throwable) {
            // The imported CancellationException is the same class kotlinx.coroutines uses on the
            // JVM, so rethrowing it keeps coroutine cancellation working; without this the
            // Throwable catch would swallow cancellation and the import would carry on.
            if (e is CancellationException) throw e
            chatSettingsFailed = true
        }

        // Audio sources: the applier fills in how many entries were added and updated.
        val added = CountHolder()
        val updated = CountHolder()
        var audioFailed = false
        // An empty list skips the applier and produces no audio line in the report.
        if (plan.audioSources.isNotEmpty()) {
            try {
                audioSourceApplier.applyAudioSources(plan, added, updated)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                audioFailed = true
            }
        }

        // Channels are imported one after another; each result becomes its own report line.
        val messages = mutableListOf<String>()
        var channelsFailed = false
        if (plan.kickSlug != null) {
            runCatching { importKick(plan.kickSlug) }.onSuccess { result ->
                messages += "Kick: " + if (result == ImportOutcome.Applied) "applied." else describeOutcome(result)
                // AtMaxStreams gets its own report line but is not counted as a failure.
                if (result is ImportOutcome.Failure) channelsFailed = true
            }.onFailure { if (it is CancellationException) throw it; channelsFailed = true }
        }
        if (plan.twitchChannel != null) {
            runCatching { importTwitch(plan.twitchChannel) }.onSuccess { result ->
                messages += "Twitch: " + if (result == ImportOutcome.Applied) "applied." else describeOutcome(result)
                if (result is ImportOutcome.Failure) channelsFailed = true
            }.onFailure { if (it is CancellationException) throw it; channelsFailed = true }
        }
        if (plan.rumbleApiUrl != null) {
            runCatching { importRumble(plan.rumbleApiUrl) }.onSuccess { result ->
                messages += "Rumble: " + if (result == ImportOutcome.Applied) "applied." else describeOutcome(result)
                if (result is ImportOutcome.Failure) channelsFailed = true
            }.onFailure { if (it is CancellationException) throw it; channelsFailed = true }
        }
        if (plan.youtubeChannelHandle != null) {
            runCatching { importYouTubeHandle(plan.youtubeChannelHandle) }.onSuccess { result ->
                messages += "YouTube: " + if (result == ImportOutcome.Applied) "applied." else describeOutcome(result)
                if (result is ImportOutcome.Failure) channelsFailed = true
            }.onFailure { if (it is CancellationException) throw it; channelsFailed = true }
        }

        val tailIssues = mutableListOf<String>()
        if (chatSettingsFailed) tailIssues += "Chat/read-aloud settings: import failed (other parts of the import may still have applied)."
        // Report order: chat failure, one line per channel, channel failure summary, unparsed
        // tokens, then the YouTube, censor-list and audio notes.
        tailIssues += messages
        if (channelsFailed) tailIssues += "Channels: one or more channel imports failed (your other settings above were still applied)."
        if (textSizeInvalid) tailIssues += "Text size setting from the backup wasn't recognized — left unchanged."
        if (ttsMatchActionInvalid) tailIssues += "Read-aloud censor action from the backup wasn't recognized — left unchanged."
        if (plan.youtubeVideoUrlPresentWithoutHandle) {
            tailIssues += "YouTube channel not imported (this backup has an old-style video link, not a channel handle) — add it manually."
        }
        val rejectedBannedWords = plan.chatTtsBannedWordsRejectedCount
        if (rejectedBannedWords > 0) {
            tailIssues += "Read-aloud censor list: $rejectedBannedWords word(s) from the backup were too long or over the limit and weren't imported."
        }
        if (plan.audioSources.isNotEmpty()) {
            tailIssues += when {
                audioFailed -> "Audio sources: import failed (your other settings above were still applied)."
                else -> buildString {
                    append("${added.value} audio source(s) added")
                    if (updated.value > 0) append(", ${updated.value} updated")
                    // Whatever was neither added nor updated counts as skipped; for example 5
                    // sources with 2 added and 1 updated gives 2 skipped.
                    val skippedCount = plan.audioSources.size - added.value - updated.value
                    if (skippedCount > 0) append(" ($skippedCount skipped — already at the maximum).") else append(".")
                }
            }
        }
        skipped += tailIssues

        // Unrecognized tokens and rejected censor words are reported but don't count as failures.
        val anyFailed = chatSettingsFailed || audioFailed || channelsFailed
        // The default message appears only when no channel, audio or issue line was produced,
        // because any channel or audio source in the plan always adds a line.
        val message = if (skipped.isEmpty()) {
            "Imported your chat and read-aloud settings."
        } else {
            skipped.joinToString(" ")
        }
        return ImportResult(message, anyFailed)
    }
}

/**
 * Applied maps to "added." here, while importSettings writes "applied." for Applied itself and
 * calls this only for the other outcomes.
 */
fun describeOutcome(outcome: ImportOutcome): String = when (outcome) {
    ImportOutcome.Skipped -> "skipped — you're already monitoring the maximum number of streams."

    is ImportOutcome.Failure -> outcome.message

    ImportOutcome.Applied -> "added."
}
