package unnamed

/** Loads the content; a failure is returned as [LoadFailure], with a fresh retry count when [source] is set. */
private suspend fun PersistentStore.fetchWithRetry(
    source: Boolean,
    attempts: Int,
): Pair<Any?, Boolean> {
    val result = try {
        load(source)
    } catch (error: Throwable) {
        LoadFailure(error, if (source) coordinator().getVersion() else attempts)
    }
    return Pair(result, source)
}

private suspend fun PersistentStore.fetchHashed(
    source: Boolean,
    attempts: Int,
): HashedValue {
    val value = connection.value.readScope { readData() }
    // The counter advances only when source is set; otherwise the passed attempts are kept.
    val count = if (source) coordinator().getVersion() else attempts

    // A null value hashes to 0.
    return HashedValue(value?.hashCode() ?: 0, count, value)
}
