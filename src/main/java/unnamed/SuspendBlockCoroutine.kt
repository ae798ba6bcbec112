package unnamed

import unnamed.SettingsCollector as SuspendBlock

// Ignores the error and passes the default settings on instead.
val invokeBlock: suspend SuspendBlock.(Throwable) -> Unit = {
    this.invoke(SettingsHolder.settings())
}
