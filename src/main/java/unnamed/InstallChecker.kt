package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** What checkInstall reads and writes: the saved version code, the notice opt-out, and the version to save. */
interface InstallSettings {
    val savedVersion: Flow<Int>
    val skipNotice: Flow<Boolean>
    suspend fun saveVersion(version: Int)
}

/** Compares the running version code ([maxAttempts]) with the saved one; [changelog] holds the notice to show. */
class InstallChecker(@JvmField val context: Context, @JvmField val settings: InstallSettings, @JvmField val maxAttempts: Int) {
    @JvmField val changelog = MutableStateFlow<String?>(null)
}
