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
