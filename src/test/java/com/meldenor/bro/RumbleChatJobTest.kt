package com.meldenor.bro

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rumble chat: the API URL added through the form is polled through the stand-in, and its chat and rants show on the root screen. */
@RunWith(RobolectricTestRunner::class)
class RumbleChatJobTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() { hosts.Hosts.forTests() }
    }

    private fun settle(rounds: Int = 10) = repeat(rounds) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
    private fun shown(activity: MainActivity) = all(activity.window.decorView).filter { it.isShown }
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    private fun click(view: View) = view.performClick().also { settle() }

    /** Settings > Channels > Add a stream > Rumble, the URL, Add; then back to the root screen. */
    private fun addRumble(activity: MainActivity, url: String) {
        for (text in listOf("Not now", "Settings", "Channels", "Add a stream")) shown(activity).firstOrNull { it is TextView && it.text.startsWith(text) }?.let(::click)
        val label = shown(activity).first { it is TextView && it !is CompoundButton && it.text == "Rumble" }
        click((label.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(label) - 1) })
        shown(activity).last { it is EditText }.let { (it as EditText).setText(url) }
        click(shown(activity).last { it is Button && it.text == "Add" })
        repeat(2) { click(shown(activity).first { it is Button }) }
    }

    private fun waitFor(activity: MainActivity, line: String, seconds: Int): List<String> {
        var screen = Start.screen(activity.window.decorView)
        for (i in 0 until seconds) {
            if (screen.any { line in it }) break
            settle(); screen = Start.screen(activity.window.decorView)
        }
        screen.forEach(::println)
        return screen
    }

    @Test
    fun polledChatAndARantShowOnTheRootScreenAndAnUnknownKeyAsksToCheckTheUrl() {
        hosts.Hosts.control("rumble/channel", """{"key":"k1","channel_name":"RumbleChan","channel_id":77}""")
        hosts.Hosts.control("rumble/live", """{"key":"k1","title":"Live now","viewers":5,"category":"Gaming"}""")
        val activity = Start.launch()
        addRumble(activity, "https://rumble.com/-livestream-api/get-data?key=k1")
        hosts.Hosts.control("rumble/chat", """{"key":"k1","username":"alice","text":"hello there"}""")
        hosts.Hosts.control("rumble/chat", """{"key":"k1","username":"bob","text":"second line"}""")
        hosts.Hosts.control("rumble/rant", """{"key":"k1","username":"carol","text":"great stream","amount_cents":500}""")
        val screen = waitFor(activity, "carol ranted", 20).joinToString("\n")
        assertTrue(screen, Regex("(?s)alice: hello there.*bob: second line.*Rant carol ranted \\$5: great stream").containsMatchIn(screen))
        assertTrue(screen, Regex("(?s)Text: RumbleChan\n.*Text: Live\n").containsMatchIn(screen))

        // A new key for the channel: the app's key is no longer known and gets 401.
        hosts.Hosts.control("rumble/channel", """{"key":"k2","channel_name":"RumbleChan","channel_id":77}""")
        assertTrue(waitFor(activity, "Check your", 60).any { "Check your Rumble API URL in Settings — it looks invalid or expired." in it })
    }
}
