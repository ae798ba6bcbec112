package unnamed

class DataInitializer(
    private val scope: bl2,
    private val store: q93,
    private val dataHolder: u93,
    private val flow: wk0,
) {
    suspend fun update(transform: ListCollectorCoroutine): Any? {
        scope.e()
        try {
            if (store.k) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val newData = transform(dataHolder.k)
            // Writes only when the transform produced a different value
            if (newData != dataHolder.k) {
                // flow.h runs before dataHolder.k is assigned; if it throws, k keeps the old
                // value.
                flow.h(newData, false)
                dataHolder.k = newData
            }
            return dataHolder.k
        } finally {
            // Runs in finally, so g(null) always follows e(), even when the check or transform
            // throws.
            scope.g(null)
        }
    }
}
