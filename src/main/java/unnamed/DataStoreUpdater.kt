/*
 * Runs one of two DataStore steps, chosen by the constructor: reading the stored data with
 * recovery when it is corrupted, or transforming the current data and writing it when it changed.
 * The read step reports its data and version through the Ref holders; the transform step returns
 * the new value.
 */
package unnamed

import androidx.datastore.core.CorruptionException as DataCorruptionException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

class DataStoreUpdater {
    private val kind: Int
    private val store: PersistentStore

    // kind 0: reads the stored data, rewriting it when it is corrupted
    private lateinit var newData: Ref.ObjectRef<Any?>
    private lateinit var version: Ref.IntRef

    // kind 1: transforms the current data and writes it when it changed
    private lateinit var context: CoroutineContext
    private lateinit var transform: suspend (Any?) -> Any?

    constructor(newData: Ref.ObjectRef<Any?>, store: PersistentStore, version: Ref.IntRef) {
        kind = 0
        this.newData = newData
        this.store = store
        this.version = version
    }

    constructor(store: PersistentStore, context: CoroutineContext, transform: suspend (Any?) -> Any?) {
        kind = 1
        this.store = store
        this.context = context
        this.transform = transform
    }

    suspend operator fun invoke(): Any? = when (kind) {
        0 -> readOrRecover()
        else -> transformAndWrite()
    }

    /**
     * If the read throws a corruption exception, newData still holds whatever it had before the
     * read. That value is written, and the version the write returns is stored.
     */
    private suspend fun readOrRecover() {
        try {
            newData.element = store.connection.value.readScope { readData() }
            version.element = store.coordinator().getVersion()
        } catch (e: DataCorruptionException) {
            version.element = store.writeData(newData.element, true)
        }
    }

    private suspend fun transformAndWrite(): Any? {
        val current = store.readCurrent(true)
        val updated = withContext(context) { transform(current.value) }
        val value = current.value
        // The hash recorded at read time is compared with the hash now. A difference means the
        // transform changed the object in place, so it fails instead of writing. A null value
        // counts as hash 0.
        if ((value?.hashCode() ?: 0) != current.valueHash) {
            error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        }
        // An equal result skips the write, and the updated value is returned either way.
        if (current.value != updated) {
            store.writeData(updated, true)
        }
        return updated
    }
}
