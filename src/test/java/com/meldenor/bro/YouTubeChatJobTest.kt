package com.meldenor.bro

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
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
        hosts.Hosts.control("youtube/message", """{"handle":"creatorone","author":"Ann","text":"hello from YouTube"}""")
        activity = Start.launch()
        click("Not now")
        click("Settings")
        click("Channels")
        type("YouTube Data API key (for chat)", "key-1")
        click("Add a stream")
        click(views().let { it[it.indexOfFirst { v -> v is TextView && v.text.toString() == "YouTube" } - 1] })
        type("YouTube handle (without @)", "@creatorone")
        click(views().last { it is TextView && it.text.toString() == "Add" })
        repeat(2) { click(views().first { it.isShown && it is TextView && it.text.isEmpty() }) }
        var lines = emptyList<String>()
        fun await(vararg shown: String) { for (i in 0 until 60) { lines = Start.screen(activity.window.decorView); if (shown.all { s -> lines.any { it.endsWith(s) } }) break; settle() } }
        await("Ann: hello from YouTube", "loaded from history")
        // Each later message comes as an answer of its own, a few seconds after the one before.
        val events = listOf("Super Chat Bob sent a Super Chat (\$5.00): great stream", "Cid became a Member member", "Dee gifted 3 Member memberships")
        listOf("""{"type":"superChat","author":"Bob","amount":"$5.00","text":"great stream"}""", """{"type":"newSponsor","author":"Cid"}""",
            """{"type":"gifting","author":"Dee","count":3}""", """{"author":"Eve","text":"bye"}""").forEach {
            hosts.Hosts.control("youtube/message", it.replace("{", """{"handle":"creatorone","""))
            settle(30)
        }
        click(views().first { it is Button && it.text.toString() == "Creator One" })
        await("Ann: hello from YouTube", "loaded from history", *events.toTypedArray(), "Eve: bye")
        lines.forEach(::println)
        for (s in listOf("Ann: hello from YouTube", "loaded from history", "Eve: bye") + events) assertTrue(s, lines.any { it.endsWith(s) })
        assertTrue(lines.any { it.trim() == "Text: Live" })
        click("Events")
        await(*events.toTypedArray())
        lines.forEach(::println)
        for (s in events) assertTrue(s, lines.any { it.endsWith(s) })
        assertTrue(lines.none { it.endsWith("Eve: bye") })
    }
}
