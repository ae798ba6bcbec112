// Stand-ins for DataStore's internal DataStoreImpl and its state classes (Data, ReadException, Final, init tasks) under the names its renamed copies use.
package unnamed

import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.StorageConnection
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** DataStoreImpl: the members its renamed helpers call. */
abstract class PersistentStore {
    abstract val connection: Lazy<StorageConnection<Any?>>
    /** The init job (readAndInit). */
    abstract val readySignal: Job
    /** The in-memory cache's current state. */
    abstract val status: StateFlow<Any?>
    abstract fun coordinator(): InterProcessCoordinator
    abstract suspend fun writeData(value: Any?, updateCache: Boolean): Int
    /** readDataAndUpdateCache. */
    abstract suspend fun load(requireLock: Boolean): Any?
    /** readDataOrHandleCorruption. */
    abstract suspend fun readCurrent(requireLock: Boolean): HashedValue
    abstract suspend fun readState(requireLock: Boolean): HashedValue
    /** readAndInitOrPropagateAndThrowFailure. */
    abstract suspend fun ensureReady()
}

/** DataStore's Data state: the value, its hash when read and the version. */
class HashedValue(@JvmField val valueHash: Int, @JvmField val version: Int, @JvmField val value: Any?)

/** DataStore's ReadException state. */
class LoadFailure(@JvmField val error: Throwable, @JvmField val version: Int)

/** DataStore's Final state. */
class FinishedState(@JvmField val error: Throwable)

/** The init tasks still to run (InitDataStore's list); null once run. */
class TaskList(@JvmField var pending: Any?)

/** The collector of coordinator update notifications: re-reads unless the store is final. */
class CollectAction(private val store: PersistentStore, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (store.status.value !is FinishedState) store.load(true)
    }
}
