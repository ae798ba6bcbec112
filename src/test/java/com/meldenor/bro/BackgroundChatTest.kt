package com.meldenor.bro

import android.app.Notification
import android.content.Intent
import android.os.Looper
import com.meldenor.bro.chat.BroForegroundService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AudioSourceApplier
import unnamed.Platform
import unnamed.SettingsRepository
import unnamed.StreamItem

@RunWith(RobolectricTestRunner::class)
class BackgroundChatTest {
    private val app = RuntimeEnvironment.getApplication() as BroApplication

    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

    /** The last of the app's start (or stop) requests for the service since the last call. */
    private fun last(next: () -> Intent?): Intent? = generateSequence(next).lastOrNull()

    @Test
    fun theServiceRunsWhileTheAppIsAwayAndExitEndsIt() {
        runBlocking {
            AudioSourceApplier(app, 28).edit { listOf(StreamItem("s1", "", "", Platform.KICK, "somechannel")) }
            SettingsRepository(app).setBackgroundChatEnabled(true)
        }
        val activity = Start.launch()
        val requests = shadowOf(app)
        last(requests::getNextStartedService)
        Start.controller.pause().stop(); settle()
        val service = Robolectric.buildService(BroForegroundService::class.java, last(requests::getNextStartedService)!!).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("somechannel"))
        assertEquals(listOf("Exit"), notification.actions.map { it.title.toString() })

        last(requests::getNextStoppedService)
        Start.controller.restart().resume(); settle()
        assertEquals(BroForegroundService::class.java.name, last(requests::getNextStoppedService)?.component?.className)

        Start.controller.pause().stop(); settle()
        assertNotNull(last(requests::getNextStartedService))
        service.onStartCommand(shadowOf(notification.actions[0].actionIntent).savedIntent, 0, 2); settle()
        assertTrue(shadowOf(service).isStoppedBySelf && activity.isFinishing)
        assertEquals(emptyList<Any>(), app.chatEngine.activeSources.value)

        last(requests::getNextStartedService)
        Start.launch()
        assertNull(requests.nextStartedService)
        assertEquals("KICK:somechannel", (app.chatEngine.activeSources.value as List<*>).joinToString { (it as unnamed.ChannelSource).key() })
    }
}
