package unnamed

import kotlinx.coroutines.flow.FlowCollector

open class SessionCleanup(val kind: Byte) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /** The form SettingsRepository builds: arity, completion and selector, as one read-error handler. */
    constructor(arity: Int, completion: Any?, selector: Int) : this(selector.toByte())

    // On failure the collector receives a fresh value instead of the error.
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        // The error is not rethrown, so the flow completes normally after this value.
        collector.emit(SettingsHolder.settings())
    }
}
