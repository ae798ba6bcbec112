package com.meldenor.bro

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowSystem
import unnamed.*

/** Chat persistence: the 15 s save comes back per source after a restart; Clear history empties the panel and the save. */
@RunWith(RobolectricTestRunner::class)
class ChatPersistenceTest {
    private fun settle() = repeat(10) { Shadows.shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

    private fun click(activity: Activity, text: String) {
        fun find(v: View): View? = if (v is android.widget.Button && (v.text.toString() == text || v.contentDescription == text)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(activity.window.decorView)!!.performClick()
        settle()
    }

    private fun lines(activity: Activity) = Start.screen(activity.window.decorView).map { it.trim() }.filter { "hello" in it }.also(::println)

    /** The app stopped and started again: a new engine as BroApplication.onCreate makes it; the old one lingers in this JVM, so its lines go first. */
    private fun restart(app: BroApplication): Activity {
        app.chatEngine.liveMessages.value = emptyMap<String, List<ChatMessage>>()
        app.chatEngine = ChatEngine(app, app.dependencies)
        return Start.launch()
    }

    @Test
    fun savedLinesComeBackOnTheirTabsAndClearEmptiesThem() {
        val app = Start.launch().application as BroApplication
        runBlocking {
            AudioSourceApplier(app, 28).edit { it + StreamItem("1", "", "alpha", Platform.TWITCH, "alpha") + StreamItem("2", "", "beta", Platform.KICK, "beta") }
        }
        val now = ShadowSystem.currentTimeMillis() // the clock the app reads under Robolectric
        app.chatEngine.liveMessages.value = mapOf(
            "TWITCH:alpha" to listOf(ChatMessage(id = "t1", author = "Ann", text = "hello twitch", timestamp = now, source = Platform.TWITCH)),
            "KICK:beta" to listOf(ChatMessage(id = "k1", author = "Bob", text = "hello kick", timestamp = now, source = Platform.KICK)),
        )
        // The engine's save, every 15 s.
        for (i in 0 until 1000) if (runBlocking { AudioSourceApplier(app).loadSnapshot() }.size < 2) Thread.sleep(20) else break
        val activity = restart(app)
        assertEquals(listOf("Text: Twitch Ann: hello twitch", "Text: Kick Bob: hello kick"), lines(activity))
        app.chatEngine.liveMessages.value =
            mapOf("KICK:beta" to listOf(ChatMessage(id = "k2", author = "Cid", text = "hello again", timestamp = ShadowSystem.currentTimeMillis(), source = Platform.KICK)))
        click(activity, "beta")
        assertEquals(listOf("Text: Kick Bob: hello kick", "Text: Kick Cid: hello again"), lines(activity))
        click(activity, "Settings")
        click(activity, "Channels Add or remove the channels you follow.")
        click(activity, "Clear chat/events history Erase the retained chat and events history for your monitored channels.")
        click(activity, "Clear")
        click(activity, "Back")
        click(activity, "Back")
        assertEquals(emptyList<String>(), lines(activity))
        Thread.sleep(15000) // past the next save, which must not write the cleared lines back
        assertEquals(emptyList<String>(), lines(restart(app)))
    }
}
