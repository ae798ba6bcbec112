package com.meldenor.bro

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** YouTube chat as a new user gets it: API key typed, channel added by handle, its live chat relayed over gRPC to the root screen. */
@RunWith(RobolectricTestRunner::class)
class YouTubeChatJobTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() { hosts.Hosts.forTests() }
    }

    private lateinit var activity: MainActivity
    private fun settle(rounds: Int = 10) = repeat(rounds) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
    private fun views(v: View = activity.window.decorView): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    private fun click(view: View) = view.performClick().also { settle() }
    private fun click(text: String) = click(views().first { it.isShown && it is TextView && it.text.toString().lines()[0].startsWith(text) })
    private fun type(hint: String, text: String) = (views().first { it is EditText && it.hint?.toString() == hint } as EditText).setText(text).also { settle() }

    @Test
    fun liveChatOfAChannelAddedByHandleShowsOnTheRootScreen() {
        hosts.Hosts.control("youtube/key", """{"key":"key-1"}""")
        hosts.Hosts.control("youtube/channel", """{"handle":"creatorone","title":"Creator One"}""")
        hosts.Hosts.control("youtube/live", """{"handle":"creatorone","title":"Live now","viewers":5}""")
        activity = Start.launch()
        click("Not now")
        click("Settings")
        click("Channels")
        type("YouTube Data API key (for chat)", "key-1")
        click("Add a stream")
        click(views().let { it[it.indexOfFirst { v -> v is TextView && v.text.toString() == "YouTube" } - 1] })
        type("YouTube handle (without @)", "@creatorone")
        click(views().last { it is TextView && it.text.toString() == "Add" })
        hosts.Hosts.control("youtube/message", """{"handle":"creatorone","author":"Ann","text":"hello from YouTube"}""")
        hosts.Hosts.control("youtube/message", """{"handle":"creatorone","author":"Bob","type":"superChat","amount":"$5.00","text":"great stream"}""")
        repeat(2) { click(views().first { it.isShown && it is TextView && it.text.isEmpty() }) }
        val ann = "Ann: hello from YouTube"
        val bob = "Super Chat Bob sent a Super Chat (\$5.00): great stream"
        var lines = Start.screen(activity.window.decorView)
        for (i in 0 until 60) if (lines.count { it.endsWith(ann) || it.endsWith(bob) } < 2) settle().also { lines = Start.screen(activity.window.decorView) }
        lines.forEach(::println)
        assertTrue(lines.any { it.trim().startsWith("Text: YouTube") && it.endsWith(ann) })
        assertTrue(lines.any { it.trim().startsWith("Text: YouTube") && it.endsWith(bob) })
        assertTrue(lines.any { it.trim() == "Text: Live" })
    }
}
