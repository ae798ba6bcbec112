package unnamed

suspend fun List<Any?>.checkItems(value: Any?): Any? {
    for (item in this) {
        // A null entry fails with a NullPointerException
        if (item == null) throw NullPointerException()
        // Any non-null entry ends the check with null, so value is returned only for an empty
        // list.
        Errors.unexpectedItem()
        return null
    }
    return value
}

/**
 * Emits the value read from [source], then after each signal on the channel emits the new value if it changed.
 */
private suspend fun ValueFlow.collectFromChannel(source: PollSource): Nothing {
    val state = ReadTracker(11, false).apply {
        manager = EntryManager()
    }
    val channel = ys1.a(1, 6, null)

    try {
        var last = state.read(channel, source)
        emit(last)

        // This loop ends only through an exception, which runs the cleanup below.
        while (true) {
            channel.u()
            val next = state.read(channel, source)
            if (next != last) {
                emit(next)
                last = next
            }
        }
    } catch (e: Throwable) {
        (state.manager as DisposableManager?)?.release(channel)
        // The manager is read again after release and cleared after disposal, so a second dispose
        // fails.
        val manager = state.manager as DisposableManager?
        if (manager == null) {
            Failures.illegalState("Called dispose on a manager that has been disposed of")
        }
        manager.disposeY()
        state.manager = null
        throw e
    }
}
