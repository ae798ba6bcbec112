/*
 * Keeps a stored list of monitored live-stream channels across Kick, Twitch, YouTube and Rumble,
 * adds channels after a platform lookup, and publishes a live status per channel for tiles. Writes
 * go through settings.edit and reads through settings.streams; statusState re-checks every stream
 * whenever the list, polling flag, Rumble URL or YouTube key changes, then keeps polling through
 * fetchIfStale. Per-stream bookkeeping (failure counts, sticky errors, remembered live ids,
 * title-change counts) lives in plain hash maps that refreshStatus and its helpers update. The
 * mutex orders Rumble URL changes against the Rumble add and the display-name update in
 * unsubscribe.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.bro.BroApplication
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.ImportOutcome as ResultHelper

/**
 * transformLatest in statusState is an experimental coroutines API, so the class opts in.
 */
@OptIn(ExperimentalCoroutinesApi::class)
open class StreamMonitorViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Source of the stored stream list: settings.streams feeds every read in this class and
     * settings.edit applies each list transform that writes it.
     */
    val settings = AudioSourceApplier(application, 28.toByte())
    val repository = SettingsRepository(application)
    /**
     * The same object as repository under a nullable type; where it is read, a null would fall
     * back to polling on and an empty YouTube key.
     */
    val localRepository: SettingsRepository? = repository
    /**
     * Kotlin's Mutex is not reentrant, so code already holding it must call
     * addRumbleChannelAsyncImpl rather than the locking wrapper.
     */
    val mutex = Mutex()

    @JvmField
    val httpClient = HttpClient(HttpClient.Builder().apply { timeout(15L) })
    /**
     * Despite its name, this client serves the Kick lookups in addKickChannel and refreshStatus;
     * Rumble status goes through RumbleLiveApi instead.
     */
    val rumbleApi = RumbleApi(httpClient)
    val twitchApi = TwitchApi(httpClient)
    /**
     * Uses the application's apiSession when the application is a BroApplication, otherwise a
     * session on a new HttpClient.
     */
    val youtubeApi = AccountService(
        httpClient,
        (application as? BroApplication)?.apiSession ?: ApiSession(HttpClient())
    )

    /**
     * Starts as an empty list, so a refreshStatus or fetchIfStale that runs before the first
     * emission sees no label or no stream; after the last subscriber leaves, sharing stops 5 s
     * later while the last value is kept.
     */
    val channelsState: StateFlow<List<StreamItem>> = settings.streams.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
        emptyList()
    )
    /**
     * Only a trigger in statusState: its value is ignored, but each change makes the combined map
     * re-emit.
     */
    val monitoredFlow = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Despite the name, this holds the Rumble title-change count per stream (see refreshStatus);
     * like monitoredFlow it only re-triggers statusState.
     */
    val failureFlow = MutableStateFlow<Map<String, Int>>(emptyMap())
    /** The statuses fetchIfStale found since, by stream id; they replace the list-wide check's. */
    val checkedStates = MutableStateFlow<Map<String, TileLiveInfo>>(emptyMap())

    /**
     * The inner Triple carries the URL and key only so that changing them restarts the sweep;
     * distinctUntilChanged skips equal combinations, and transformLatest cancels the running block
     * when a new one arrives. The outer merge lets checked results override only keys the sweep
     * produced: statuses {a: offline, b: live} and checked {b: offline, c: live} give {a: offline,
     * b: offline}. With polling off the sweep is empty, so the whole map is.
     */
    val statusState: StateFlow<Map<String, TileLiveInfo>> = combine(
        combine(settings.streams, localRepository?.pollingEnabled ?: flowOf(true), repository.rumbleUrl, repository.youtubeApiKey) { streams, enabled, url, key ->
            Triple(streams, enabled, url to key)
        }
            .distinctUntilChanged()
            .transformLatest { (streams, enabled) ->
                checkedStates.value = emptyMap()
                // The map is emitted only after every refreshStatus call has returned one by one,
                // so until then statusState keeps its previous value.
                emit(
                    if (enabled) {
                        streams.associate {
                            it.streamId to refreshStatus(ChannelRef(it.streamId, it.platform, it.handle))
                        }
                    } else {
                        emptyMap()
                    }
                )
                // While the tiles are shown, they follow the hosts: each channel is checked again once stale.
                while (enabled) {
                    // The initial sweep does not set lastCheckTimes, so the first pass launches a
                    // check for every stream. Those checks run on viewModelScope, not in this
                    // block, and a restart of transformLatest does not cancel them.
                    delay(15000L)
                    streams.forEach { fetchIfStale(it.streamId) }
                }
            },
        monitoredFlow,
        failureFlow,
        checkedStates
    ) { statuses, _, _, checked -> statuses + checked.filterKeys(statuses::containsKey) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            emptyMap()
        )

    /**
     * Wall-clock time of the last launched check per stream; written only by fetchIfStale.
     */
    @JvmField
    val lastCheckTimes = HashMap<String, Long>()
    /**
     * Consecutive failed checks per stream; a Found, Missing or parsed Rumble result removes the
     * entry, and the third failure changes the tile returned.
     */
    @JvmField
    val failureCounts = HashMap<String, Int>()
    /**
     * The role of the last Rumble failure per stream; CREDENTIAL is kept by recordFailure until a
     * successful parse or a URL change removes it.
     */
    @JvmField
    val lastErrors = HashMap<String, UserRole>()

    /**
     * Holds the Rumble live id whose title was last fetched, compared in refreshStatus to skip
     * fetching it again.
     */
    @JvmField
    val lastNames = HashMap<String, String>()

    /**
     * The video id of that same title fetch, cleared together with lastNames.
     */
    @JvmField
    val lastPlatformIds = HashMap<String, Long>()

    /**
     * Title-change count per Rumble stream, raised by one for each title written and returned as
     * titleChanges.
     */
    val retryCounts = HashMap<String, Int>()

    /** The names the channel removal (DispatchCallable) uses for the title-change counts and the failure flow. */
    @JvmField
    val lastStates: HashMap<String, Int> = retryCounts
    @JvmField
    val failureFlowRef = MessageFlow(failureFlow)

    val pendingFlow = MutableStateFlow<ChannelFormState>(ChannelFormState.Idle)
    /**
     * Read-only view of pendingFlow, which starts at Idle.
     */
    val pendingState: StateFlow<ChannelFormState> = pendingFlow.asStateFlow()

    override fun onCleared() {
        // The eviction is queued on the client's own executor before shutdown, so it still runs;
        // shutdown lets queued tasks finish but accepts no new ones.
        val executor = httpClient.dispatcher.executorService
        executor.execute { httpClient.connectionPool.evictAll() }
        executor.shutdown()
    }

    /**
     * A single snapshot of the stored list; suspends until the first emission.
     */
    suspend fun loadMonitored(): List<StreamItem> = settings.streams.first()
    suspend fun loadMonitoredChannels(): List<StreamItem> = loadMonitored()
    val settingsRepository get() = repository

    suspend fun addKickChannel(name: String): ResultHelper {
        // " @Foo " becomes "foo". The size limit is checked before the duplicate check, so with
        // four channels a duplicate gets Skipped rather than the message.
        val slug = name.trim().lowercase().removePrefix("@")
        val existing = loadMonitored()
        // No more than four channels can be monitored.
        if (existing.size >= 4) {
            return ResultHelper.Skipped
        }
        if (existing.any { it.platform == Platform.KICK && it.handle == slug }) {
            return ResultHelper.Failure("You're already monitoring \u201c$slug\u201d.")
        }
        // The lookup receives the raw input while the stored handle is the slug; only Found adds
        // the channel, unlike Twitch and YouTube, where Missing also adds it.
        return when (val result = withContext(Dispatchers.IO) { rumbleApi.lookup(name) }) {
            is KickResult.Error -> ResultHelper.Failure(result.message)
            KickResult.Missing -> ResultHelper.Failure("No Kick channel named \u201c$slug\u201d.")
            is KickResult.Found -> insertMonitor(Platform.KICK, slug, result.name, slug)
        }
    }

    suspend fun insertMonitor(
        platform: Platform,
        handle: String,
        displayName: String,
        label: String
    ): ResultHelper {
        // The size limit is not checked here, only by the add methods that call it.
        val stream = StreamItem(UUID.randomUUID().toString(), displayName, label, platform, handle)
        var added = false
        // The duplicate test is repeated against the list edit gives, so a matching platform and
        // handle stored after the caller's own check still yields Skipped; handles are compared
        // exactly, case included.
        settings.edit { list ->
            if (list.any { it.platform == platform && it.handle == handle }) {
                list
            } else {
                added = true
                list + stream
            }
        }
        return if (added) ResultHelper.Applied else ResultHelper.Skipped
    }

    suspend fun addRumbleChannelAsync(url: String): ResultHelper =
        mutex.withLock {
            addRumbleChannelAsyncImpl(url)
        }

    suspend fun addRumbleChannelAsyncImpl(url: String): ResultHelper {
        // Only one Rumble entry can exist: its handle is always "rumble" with label "Rumble". The
        // URL is validated before the limit and duplicate checks.
        val sourceUrl = normalizeHttpsUrl(url)
            ?: return ResultHelper.Failure("Enter your Rumble Live Stream API URL (must start with https://).")

        val existing = loadMonitored()
        if (existing.size >= 4) {
            return ResultHelper.Skipped
        }
        if (existing.any { it.platform == Platform.RUMBLE }) {
            return ResultHelper.Failure("You're already monitoring Rumble.")
        }
        val result = insertMonitor(Platform.RUMBLE, "rumble", "", "Rumble")
        // The API URL is only stored once the channel was actually added.
        if (result == ResultHelper.Applied) {
            // Storing the URL changes repository.rumbleUrl, which restarts the statusState sweep;
            // until then the Rumble check returns EMPTY_RESULT.
            repository.setRumbleUrl(sourceUrl)
        }
        return result
    }

    suspend fun addTwitchChannel(name: String): ResultHelper {
        // One "@" and then one "#" are stripped, so "@#Foo" becomes "foo" before the pattern
        // check, which runs before the size limit.
        val login = name.trim().lowercase()
            .removePrefix("@").removePrefix("#")
        if (!TwitchClient.CHANNEL_PATTERN.matches(login)) return ResultHelper.Failure("Enter a valid Twitch channel name.")
        val existing = loadMonitored()
        if (existing.size >= 4) {
            return ResultHelper.Skipped
        }
        if (existing.any { it.platform == Platform.TWITCH && it.handle == login }) {
            return ResultHelper.Failure("You're already monitoring \u201c$login\u201d.")
        }

        return when (val result = withContext(Dispatchers.IO) { twitchApi.lookup(login) }) {
            is TwitchResult.Error -> ResultHelper.Failure(result.message)
            // A channel the lookup cannot find is still added with an empty display name; only an
            // Error refuses it.
            TwitchResult.Missing -> insertMonitor(Platform.TWITCH, login, "", login)
            is TwitchResult.Found -> insertMonitor(Platform.TWITCH, login, result.name, login)
        }
    }

    suspend fun addYouTubeChannel(name: String): ResultHelper {
        // Case is kept in the stored handle, but the duplicate test ignores case, so "@Foo" and
        // "foo" count as the same channel.
        val handle = name.trim().removePrefix("@")
        val existing = loadMonitored()
        if (existing.size >= 4) {
            return ResultHelper.Skipped
        }
        if (existing.any { it.platform == Platform.YOUTUBE && it.handle.equals(handle, ignoreCase = true) }) {
            return ResultHelper.Failure("You're already monitoring \u201c@$handle\u201d.")
        }
        // checkChannel receives the raw input, while the stored handle and label are the trimmed
        // handle without "@".
        return when (val result = youtubeApi.checkChannel(name)) {
            is YoutubeResult.Error -> ResultHelper.Failure(result.message)
            YoutubeResult.Missing -> insertMonitor(Platform.YOUTUBE, handle, "", handle)
            is YoutubeResult.Found -> insertMonitor(
                Platform.YOUTUBE,
                handle,
                AccountService.displayName(result.channel),
                handle
            )
        }
    }

    fun removeFromMonitored(streamId: String) {
        // Returning the same set when the id is absent leaves the flow unchanged.
        monitoredFlow.update { current ->
            if (streamId in current) current - streamId else current
        }
    }

    // Clears a stored title once the channel is no longer live.
    fun applyFallbackName(streamId: String, title: String) {
        // A blank title is left alone; otherwise renameChannel launches an edit that sets the
        // label to "".
        if (title.isNotBlank()) {
            renameChannel(streamId, "")
        }
    }

    fun registerCheckError(streamId: String, title: String): TileLiveInfo {
        // Counts grow until a Found or Missing clears them: calls 1 and 2 give EMPTY_RESULT
        // (unknown), and from call 3 on the title is cleared and FAILURE_RESULT (offline) is
        // returned.
        val failureCount = (failureCounts[streamId] ?: 0) + 1
        failureCounts[streamId] = failureCount
        if (failureCount >= 3) {
            applyFallbackName(streamId, title)
            return FAILURE_RESULT
        }
        return EMPTY_RESULT
    }

    suspend fun checkKickDuplicate(name: String): ResultHelper {
        // An already monitored channel counts as Applied here; otherwise addKickChannel repeats
        // all of its own checks.
        val slug = name.trim().lowercase().removePrefix("@")
        val existing = loadMonitored()
        if (existing.any { it.platform == Platform.KICK && it.handle == slug }) {
            return ResultHelper.Applied
        }
        return addKickChannel(name)
    }

    suspend fun checkTwitchDuplicate(name: String): ResultHelper {
        // Same as checkKickDuplicate, using the Twitch login normalisation.
        val login = name.trim().lowercase()
            .removePrefix("@").removePrefix("#")
        val existing = loadMonitored()
        if (existing.any { it.platform == Platform.TWITCH && it.handle == login }) {
            return ResultHelper.Applied
        }
        return addTwitchChannel(name)
    }

    suspend fun checkYouTubeDuplicate(name: String): ResultHelper {
        // Same as checkKickDuplicate, with the case-insensitive YouTube handle match.
        val handle = name.trim().removePrefix("@")
        val existing = loadMonitored()
        if (existing.any { it.platform == Platform.YOUTUBE && it.handle.equals(handle, ignoreCase = true) }) {
            return ResultHelper.Applied
        }
        return addYouTubeChannel(name)
    }

    fun addToMonitored(streamId: String) {
        // A set, so adding an id that is already present changes nothing.
        monitoredFlow.update { it + streamId }
    }

    suspend fun unsubscribe(streamId: String, url: String, label: String) {
        // Despite the name, this updates the Rumble stream's display name (mode 1). runCatching
        // absorbs every failure, but java.util.concurrent.CancellationException is what coroutine
        // cancellation throws on the JVM, so it is rethrown and the caller still cancels.
        val outcome = runCatching {
            mutex.withLock {
                // Only applies while the given URL is still the configured one.
                if (url == repository.rumbleUrl.first()) {
                    val item = loadMonitored().firstOrNull { it.streamId == streamId }
                    // A stream missing from the list compares against "", so any non-empty label
                    // still runs the edit.
                    if (label != (item?.displayName ?: "")) {
                        settings.edit { list ->
                            replaceNames(list, NameReplacer(streamId, label, 1))
                        }
                    }
                }
            }
        }
        val error = outcome.exceptionOrNull()
        if (error is CancellationException) {
            throw error
        }
    }

    suspend fun refreshStatus(ref: ChannelRef): TileLiveInfo {
        val key = ref.id
        // The title is the stored label read from a snapshot, which may lag the store or be empty
        // before channelsState first emits.
        val title = channelsState.value.firstOrNull { it.streamId == key }?.label ?: ""
        val handle = ref.handle

        when (ref.platform) {
            Platform.KICK -> {
                val result = withContext(Dispatchers.IO) { rumbleApi.lookup(handle) }
                return when (result) {
                    is KickResult.Found -> {
                        removeFromMonitored(key)
                        failureCounts.remove(key)
                        // The label is filled only while it is blank: label "" with name "Foo" is
                        // renamed to "Foo", while label "Bar" stays. The tile counts as live when
                        // a title was returned.
                        val name = if (title.isBlank() && !result.name.isBlank()) result.name else null
                        if (name != null) {
                            renameChannel(key, name)
                        }
                        TileLiveInfo(result.title != null, result.title, result.viewers)
                    }

                    KickResult.Missing -> {
                        failureCounts.remove(key)
                        applyFallbackName(key, title)
                        FAILURE_RESULT
                    }

                    is KickResult.Error -> registerCheckError(key, title)
                }
            }

            Platform.TWITCH -> {
                val result = withContext(Dispatchers.IO) { twitchApi.lookup(handle) }
                return when (result) {
                    is TwitchResult.Found -> {
                        removeFromMonitored(key)
                        failureCounts.remove(key)
                        // Same rule as the Kick branch.
                        val name = if (title.isBlank() && !result.name.isBlank()) result.name else null
                        if (name != null) {
                            renameChannel(key, name)
                        }
                        TileLiveInfo(result.title != null, result.title, result.viewers)
                    }

                    TwitchResult.Missing -> {
                        failureCounts.remove(key)
                        applyFallbackName(key, title)
                        FAILURE_RESULT
                    }

                    is TwitchResult.Error -> registerCheckError(key, title)
                }
            }

            Platform.YOUTUBE -> {
                // A missing key is sent as ""; 5000L is passed straight to fetchLiveStatus.
                val apiKey = localRepository?.youtubeApiKey?.first()
                val keyOrEmpty = apiKey ?: ""
                val result = withContext(Dispatchers.IO) {
                    youtubeApi.fetchLiveStatus(handle, keyOrEmpty, 5000L)
                }
                return when (result) {
                    is YoutubeResult.Found -> {
                        removeFromMonitored(key)
                        failureCounts.remove(key)
                        val channelName = AccountService.displayName(result.channel)
                        // Unlike Kick and Twitch, the label is rewritten whenever it differs from
                        // the channel name, and that name also goes into the tile.
                        if (channelName != title) {
                            renameChannel(key, channelName)
                        }
                        TileLiveInfo(result.title != null, result.title, result.viewers, channelName)
                    }

                    YoutubeResult.Missing -> {
                        failureCounts.remove(key)
                        applyFallbackName(key, title)
                        FAILURE_RESULT
                    }

                    is YoutubeResult.Error -> registerCheckError(key, title)
                }
            }

            Platform.RUMBLE -> {
                val url = repository.rumbleUrl.first()
                // With no URL stored, the tile is unknown and no failure is counted.
                if (url.isBlank()) {
                    return EMPTY_RESULT
                }
                // The fetch runs on IO and the parse on Default; a failed fetch or a parse without
                // a state goes to recordFailure.
                val fetched = withContext(Dispatchers.IO) { RumbleLiveApi.fetch(httpClient, url) }
                val status = when (fetched) {
                    is FetchSucceeded -> withContext(Dispatchers.Default) {
                        RumbleLiveApi.parse(fetched)
                    }

                    is FetchFailed -> return recordFailure(key, fetched.reason)
                }
                val state = status.state ?: return recordFailure(key, UserRole.UNKNOWN)
                // A parsed state clears both the count and the sticky credential error.
                failureCounts.remove(key)
                lastErrors.remove(key)
                val channelName = status.name
                if (channelName != null) {
                    // unsubscribe applies the reported name only while url is still the stored
                    // URL, under the mutex.
                    unsubscribe(key, url, channelName)
                }
                val liveId = status.liveId
                val videoId = status.videoId
                // Offline, or live without a video id: the remembered live id is dropped and the
                // title cleared.
                if (state !is RumbleState.Live || videoId == null) {
                    lastNames.remove(key)
                    lastPlatformIds.remove(key)
                    applyFallbackName(key, title)
                } else if (!(liveId != null && lastNames[key] == liveId && !title.isBlank())) {
                    // A new or untitled live stream: fetch its title.
                    try {
                        val liveTitle = RumbleTitleFetcher.fetchTitle(videoId)
                        if (liveId != null) {
                            lastNames[key] = liveId
                        }
                        lastPlatformIds[key] = videoId
                        // Without a live id, an unchanged title is not counted; with one, the
                        // count rises and the rename runs even when the text is the same.
                        if (!(liveId == null && liveTitle == title)) {
                            val changeCount = (retryCounts[key] ?: 0) + 1
                            retryCounts[key] = changeCount
                            // A new map instance is published each time, so the changed count
                            // reaches statusState.
                            failureFlow.update { current ->
                                if (current.isEmpty()) {
                                    mapOf(key to changeCount)
                                } else {
                                    LinkedHashMap(current).apply { put(key, changeCount) }
                                }
                            }
                            renameChannel(key, liveTitle)
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: RumbleTitleException) {
                        lastNames.remove(key)
                        lastPlatformIds.remove(key)
                        applyFallbackName(key, title)
                    }
                }
                // Null when no title change has been recorded for this stream.
                val changes = retryCounts[key]
                return when (state) {
                    is RumbleState.Live -> TileLiveInfo(
                        true,
                        state.title,
                        state.viewers,
                        category = state.category,
                        thumbnailUrl = state.thumbnailUrl,
                        watchUrl = state.watchUrl,
                        startedAt = state.startedAt,
                        titleChanges = changes
                    )

                    is RumbleState.Offline -> TileLiveInfo(false, null, null)
                    else -> TileLiveInfo(null, null, null)
                }
            }

            else -> return EMPTY_RESULT
        }
    }

    fun fetchIfStale(key: String) {
        // At most one check per stream is launched every 15 s; the time is stored before the
        // launch, so calls inside the window skip even while that check is running or has failed.
        val now = System.currentTimeMillis()
        val last = lastCheckTimes[key]
        if (last != null && now - last < 15000L) {
            return
        }
        lastCheckTimes[key] = now
        viewModelScope.launch {
            // A stream no longer in the list is not checked; a result is merged over the sweep's
            // in statusState.
            val item = channelsState.value.firstOrNull { it.streamId == key } ?: return@launch
            val info = refreshStatus(ChannelRef(item.streamId, item.platform, item.handle))
            checkedStates.update { it + (key to info) }
        }
    }

    fun recordFailure(key: String, role: UserRole): TileLiveInfo {
        // A credential problem stays reported until it is cleared.
        val roleKey = if (lastErrors[key] == UserRole.CREDENTIAL) UserRole.CREDENTIAL else role
        val failureCount = (failureCounts[key] ?: 0) + 1
        // The tile is unknown either way; only from the third consecutive failure does it carry
        // the failure role.
        val result = if (failureCount >= 3) {
            TileLiveInfo(null, null, null, checkFailureRole = roleKey)
        } else {
            TileLiveInfo(null, null, null)
        }
        failureCounts[key] = failureCount
        lastErrors[key] = roleKey
        return result
    }

    suspend fun updateRumbleUrl(url: String): ResultHelper {
        mutex.withLock {
            val existing = loadMonitored().firstOrNull { it.platform == Platform.RUMBLE }
                ?: return addRumbleChannelAsyncImpl(url)
            val sourceUrl = normalizeHttpsUrl(url)
                ?: return ResultHelper.Failure("Enter your Rumble Live Stream API URL (must start with https://).")
            val changed = sourceUrl != repository.rumbleUrl.first()
            // A new URL clears the Rumble label and that stream's failure state, so the new source
            // starts fresh; the URL is stored and Applied is returned even when it did not change.
            if (changed) {
                settings.edit { list ->
                    list.map { if (it.platform == Platform.RUMBLE) it.copy(label = "") else it }
                }
                failureCounts.remove(existing.streamId)
                lastErrors.remove(existing.streamId)
            }
            repository.setRumbleUrl(sourceUrl)
            return ResultHelper.Applied
        }
    }

    fun renameChannel(key: String, title: String) {
        // The edit is launched and not awaited, so it may land after the caller, such as
        // refreshStatus, has returned.
        viewModelScope.launch {
            settings.edit { list ->
                replaceNames(list, NameReplacer(key, title, 0))
            }
        }
    }

    /** [list] with the stored title (mode 0: label) or name (mode 1: display name) of one stream replaced. */
    @Suppress("UNCHECKED_CAST")
    private fun replaceNames(list: List<StreamItem>, replacer: NameReplacer) = replacer.apply(list) as List<StreamItem>

    companion object {
        // Offline: a definite not-live result.
        @JvmField
        val FAILURE_RESULT = TileLiveInfo(false, null, null)
        // Unknown: live state not determined.
        @JvmField
        val EMPTY_RESULT = TileLiveInfo(null, null, null)

        /** The tile of a stream not checked yet. */
        @JvmField
        val defaultTileInfo = TileLiveInfo(null, null, null)
    }
}
