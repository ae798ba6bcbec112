package com.meldenor.bro

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import hosts.Hosts
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Twitch chat job through the app, against the stand-in hosts (README: Stand-in hosts). */
@RunWith(RobolectricTestRunner::class)
class TwitchChatJobTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() { Hosts.forTests() }
    }

    private lateinit var activity: MainActivity

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun screen() = Start.screen(activity.window.decorView).joinToString("\n")

    private fun waitFor(text: String): String {
        repeat(200) { if (text in screen()) return screen(); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        return screen()
    }

    private fun click(text: String) {
        val shown = views(activity.window.decorView).filter { it.isShown && it is TextView }.map { it as TextView }
        (shown.firstOrNull { it.text.toString() == text } ?: shown.first { it.text.startsWith("$text ") }).performClick()
        settle()
    }

    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

    /** An IRC client that logs in (so it may send) and joins the channel. */
    private fun irc(nick: String, lines: LinkedBlockingQueue<String>) = OkHttpClient().newWebSocket(
        Request.Builder().url("wss://irc-ws.chat.twitch.tv:443").build(),
        object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) { lines.add(text) }
        },
    ).apply { send("PASS oauth:stand-in"); send("NICK $nick"); send("JOIN #somestreamer") }

    @Test
    fun relayedLineDeleteAndSubNoticeShowOnTheRootScreen() {
        Hosts.control("twitch/live", """{"login":"somestreamer","displayName":"SomeStreamer","title":"Hello","viewers":12}""")
        Hosts.control("twitch/emotes", """{"channel":"somestreamer","emotes":{"Kappa":"25"}}""")
        activity = Start.launch()
        if ("Button: Not now" in screen()) click("Not now")
        listOf("Settings", "Channels", "Add a stream").forEach(::click)
        val twitch = views(activity.window.decorView).first { it is TextView && it.text == "Twitch" }
        (twitch.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(twitch) - 1).performClick() }
        settle()
        (views(activity.window.decorView).first { it is EditText && it.hint?.contains("Twitch") == true } as EditText).setText("#SomeStreamer")
        listOf("Add", "", "").forEach(::click)
        waitFor("Button: somestreamer")

        val moderatorLines = LinkedBlockingQueue<String>()
        val moderator = irc("somestreamer", moderatorLines)
        moderatorLines.poll(10, TimeUnit.SECONDS)
        irc("viewer1", LinkedBlockingQueue()).send("PRIVMSG #somestreamer :hello Kappa there")
        var shown = waitFor("viewer1: hello Kappa there")
        assertTrue(shown, "viewer1: hello Kappa there" in shown)

        val line = generateSequence { moderatorLines.poll(10, TimeUnit.SECONDS) }.first { " PRIVMSG " in it }
        moderator.send("PRIVMSG #somestreamer :/delete " + Regex("[@;]id=([^;]+)").find(line)!!.groupValues[1])
        shown = waitFor("hello Kappa there (deleted)")
        assertTrue(shown, "viewer1: hello Kappa there (deleted)" in shown)

        Hosts.control("twitch/usernotice", """{"channel":"somestreamer","login":"fan","kind":"sub"}""")
        println(waitFor("fan subscribed at Tier 1."))
        click("Events")
        shown = waitFor("fan subscribed at Tier 1.")
        println(shown)
        assertTrue(shown, "fan subscribed at Tier 1." in shown)
    }
}
