package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SessionCleanup(val kind: Byte) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    // On failure the collector receives a fresh value instead of the error.
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        // The error is not rethrown, so the flow completes normally after this value.
        collector.emit(SettingsHolder.settings())
    }
}
