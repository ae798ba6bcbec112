package com.meldenor.bro

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import hosts.Hosts
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AudioSourceApplier
import unnamed.Platform
import unnamed.StreamItem

/** Third-party emotes and Twitch badges in a relayed chat line, against the stand-in hosts (README: Stand-in hosts). */
@RunWith(RobolectricTestRunner::class)
class EmotesAndBadgesTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() { Hosts.forTests() }
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

    private fun tap(root: View, text: String) {
        all(root).first { it is TextView && it.isShown && text in listOf(it.text.toString(), it.contentDescription) }.performClick()
        settle()
    }

    /** The row of the first chat line ending in [text], as the start prints it, once it shows [shows] (up to 60 s). */
    private fun line(root: View, text: String, shows: String, relay: () -> Unit = {}): List<String> {
        var row: List<String> = emptyList()
        repeat(60) {
            val shown = all(root).firstOrNull { it is TextView && it.text.endsWith(text) }
            row = shown?.let { Start.screen(it.parent as View).map(String::trim) } ?: emptyList<String>().also { relay() }
            if (shows in row) return row
            settle()
        }
        return row
    }

    @Test
    fun lineShowsThirdPartyEmotesAndTheBadge() {
        val id = JSONObject(Hosts.control("twitch/live", """{"login":"somestreamer","title":"Hello"}""")).getString("id")
        Hosts.control("twitch/usernotice", """{"channel":"somestreamer","login":"fan","kind":"sub"}""")
        Hosts.control("emotes/seventv", """{"user":"$id","emotes":{"catJAM":"01H7"}}""")
        Hosts.control("emotes/bttv", """{"emotes":{"monkaS":"56e9"}}""")
        Hosts.control("emotes/badges", """{"channel":"$id","badges":{"subscriber":["0"]}}""")
        val activity = Start.launch()
        runBlocking { AudioSourceApplier(activity, 28).edit { it + StreamItem("1", "", "somestreamer", Platform.TWITCH, "somestreamer") } }
        val fan = OkHttpClient().newWebSocket(Request.Builder().url("wss://irc-ws.chat.twitch.tv:443").build(), object : WebSocketListener() {})
            .apply { send("PASS oauth:stand-in"); send("NICK fan"); send("JOIN #somestreamer") }
        val root = activity.window.decorView
        val images = line(root, "fan: catJAM monkaS", "Icon: monkaS") { fan.send("PRIVMSG #somestreamer :catJAM monkaS") }
        println(images)
        // The line's text (the logo and badge read as their alternate texts), then what its inline contents draw: the logo, the
        // badge's chip (its label's first letter) and the two emotes.
        assertEquals(listOf("Icon: TWITCH logo", "Text: S", "Icon: catJAM", "Icon: monkaS"), images.drop(1))

        listOf("Not now", "Settings", "Chat What chat shows and how.").forEach { tap(root, it) }
        (all(root).first { it is TextView && it.text == "Show emotes as images" }.parent.parent as ViewGroup).let { row ->
            all(row).first { it is CompoundButton }.performClick()
        }
        listOf("Back", "Back").forEach { tap(root, it) }
        // With "Show emotes as images" off the emotes are only their names in the text.
        assertEquals(images.take(3), line(root, "fan: catJAM monkaS", "Text: S").also(::println))
    }
}
