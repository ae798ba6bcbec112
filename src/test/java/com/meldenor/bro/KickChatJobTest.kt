package com.meldenor.bro

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import unnamed.AudioSourceApplier
import unnamed.Platform
import unnamed.StreamItem
import unnamed.WhatsNew

@RunWith(RobolectricTestRunner::class)
class KickChatJobTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() { hosts.Hosts.forTests() }
    }

    private fun settle() = repeat(10) { Shadows.shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

    private fun find(v: View, text: String): View? = if (v is TextView && (v.text.toString() == text || v.contentDescription == text || v.hint?.toString() == text)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    private fun click(root: View, vararg texts: String) = texts.forEach { find(root, it)!!.performClick(); settle() }

    /** Lets the app work until [shown] holds (the machine may be slow), for at most 30 s. */
    private fun await(shown: () -> Boolean) = repeat(30) { if (!shown()) settle() }

    private fun add(root: View, name: String, shows: String) {
        (find(root, "Kick channel name") as EditText).setText(name)
        click(root, "Add")
        await { find(root, shows) != null }
        assertNotNull(shows, find(root, shows))
    }

    private fun assertLines(root: View, vararg lines: String) {
        await { chatLines(root) == lines.toList() }
        assertEquals(lines.toList(), chatLines(root))
    }

    /** The chat lines on screen, without their times (the device's time zone). */
    private fun chatLines(root: View) = Start.screen(root).map { it.trim().removePrefix("Text: ") }
        .filter { it.startsWith("Kick ") || it == "loaded from history" }.map { it.replace(Regex("\\d\\d:\\d\\d "), "") }

    /** Publishes an event through Pusher's HTTP API, as Kick's servers do; the stand-in relays it to the subscribed sockets. */
    private fun publish(channel: String, name: String, data: String) {
        val body = JSONObject().put("name", "App\\Events\\$name").put("channel", channel).put("data", data).toString()
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("https://api-us2.pusher.com/apps/1/events")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { check(it.isSuccessful) }
    }

    @Test
    fun kickChannelAddedThroughTheFormShowsHistoryLinesEventsAndDeletes() {
        val channel = JSONObject(hosts.Hosts.control("kick/live", """{"slug":"bro_test_one","username":"Bro_Test_One","title":"Hi","viewers":5}"""))
        val room = "chatrooms." + channel.getJSONObject("chatroom").getLong("id") + ".v2"
        publish(room, "ChatMessageEvent", """{"id":"m0","content":"earlier","created_at":"2026-12-16T22:00:00Z","sender":{"username":"Ann"}}""")
        val root = Start.launch().window.decorView
        WhatsNew.requested.value = false // the what's-new prompt steps aside; unlike its buttons this stores nothing the later tests would see
        settle()
        click(root, "Settings", "Channels Add or remove the channels you follow.", "Add a stream")
        add(root, "@Nobody_Here", "No Kick channel named \u201cnobody_here\u201d.")
        add(root, "@Bro_Test_One", "Kick \u00b7 bro_test_one")
        click(root, "Back", "Back")
        // The history is asked for once the chat room is subscribed: from here on, what is published shows live.
        assertLines(root, "Kick Ann: earlier", "loaded from history")
        publish(room, "ChatMessageEvent", """{"id":"m1","content":"hi [emote:37226:KEKW]","created_at":"2026-12-16T23:00:00Z","sender":{"username":"Bob"}}""")
        publish(room, "SubscriptionEvent", """{"username":"Cid","months":3}""")
        publish(room, "MessageDeletedEvent", """{"id":"d1","message":{"id":"m1"}}""")
        assertLines(root, "Kick Ann: earlier", "loaded from history", "Kick Bob: hi KEKW (deleted)", "Kick Sub Cid subscribed for 3 months")
        println(Start.screen(root).joinToString("\n"))
        click(root, "Events")
        assertLines(root, "Kick Sub Cid subscribed for 3 months")
    }

    @Test
    fun aFollowedChannelKickNoLongerServesIsRemovedWithoutACrash() {
        var crash: Throwable? = null // on Android an exception no coroutine catches ends the app
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        val activity = Start.launch()
        runBlocking { AudioSourceApplier(activity, 28).edit { it + StreamItem("1", "", "closed_one", Platform.KICK, "closed_one") } }
        val root = activity.window.decorView
        WhatsNew.requested.value = false
        // Kick answers 404 for the channel, so its chat session ends and waits for the chat to be closed.
        val trouble = "Having trouble connecting to this channel \u2014 double-check the channel name or API key in Settings."
        await { find(root, trouble) != null }
        assertNotNull(trouble, find(root, trouble))
        click(root, "Settings", "Channels Add or remove the channels you follow.", "Remove this channel")
        Thread.setDefaultUncaughtExceptionHandler(null)
        assertNull(crash)
    }
}
