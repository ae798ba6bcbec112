package unnamed

import kotlinx.coroutines.sync.withLock

/** Removes a monitored channel under the lock and clears the Rumble API URL if that channel was a Rumble one. */
internal suspend fun StreamMonitorViewModel.rumbleStatusJob(channelUrl: String) {
    mutex.withLock {
        // The platform is read before removal, because afterwards the channel can no longer be
        // found.
        val wasRumble = loadMonitoredChannels().find { it.channelOrUrl == channelUrl }?.platform == Platform.RUMBLE
        repository.removeMonitoredChannel { it == channelUrl }
        if (wasRumble) settingsRepository.setRumbleApiUrl("")
    }
}

/** The channel removal's job (DispatchCallable): [rumbleStatusJob] for [id]. */
class RumbleStatusJob(private val vm: StreamMonitorViewModel, private val id: String, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = vm.rumbleStatusJob(id)
}
