package unnamed

/** Loads the content; a failure is returned as [LoadFailure], with a fresh retry count when [source] is set. */
private suspend fun ContentFunction.fetchWithRetry(
    source: Boolean,
    attempts: Int,
): ValueHolder {
    val result = try {
        load(source)
    } catch (error: Throwable) {
        LoadFailure(error, if (source) retryCounter().next() else attempts)
    }
    return ValueHolder(result, source)
}

private suspend fun ContentFunction.fetchHashed(
    source: Boolean,
    attempts: Int,
): HashedValue {
    val value = api.fetch(ContentLambda(3, null))
    // The counter advances only when source is set; otherwise the passed attempts are kept.
    val count = if (source) retryCounter().next() else attempts

    // A null value hashes to 0.
    return HashedValue(value?.hashCode() ?: 0, count, value)
}
