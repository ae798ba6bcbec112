package unnamed

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupImportTest {
    @Test
    fun plainBackupIsAppliedAndReported() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val twitch = mutableListOf<String>()
        val none: BackupSource = { ImportOutcome.Applied }
        val result = SettingsImportViewModel(app).importBackup(
            """{"format":"meldenor-settings-backup","version":1,"appSettings":{"chat_timestamps":false,"twitch_channel":" somechannel "}}""",
            none, { twitch += it; ImportOutcome.Applied }, none, none,
        )
        assertEquals(listOf("somechannel"), twitch)
        assertEquals("Twitch: applied.", result.summary)
        assertEquals(false, result.anyPhaseFailed)
        assertEquals(false, appGraph(app).delegate.data.first()[SettingVaults.chatTimestampsKey])
    }
}
