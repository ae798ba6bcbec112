package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Ignores the error and passes the default settings on instead.
val invokeBlock: suspend FlowCollector<Any?>.(Throwable) -> Unit = {
    emit(SettingsHolder.settings())
}

/** The settings stores' read-error handler: the default settings replace the error. */
class SuspendBlockCoroutine(arity: Int, completion: Any?, selector: Int) : SessionCleanup(arity, completion, selector)
