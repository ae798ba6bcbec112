package com.meldenor.bro

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

@RunWith(RobolectricTestRunner::class)
class KickChatJobTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() { hosts.Hosts.forTests() }
    }

    private fun settle() = repeat(10) { Shadows.shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

    private fun find(v: View, text: String): View? = if (v is TextView && (v.text.toString() == text || v.contentDescription == text || v.hint?.toString() == text)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    private fun click(root: View, vararg texts: String) = texts.forEach { find(root, it)!!.performClick(); settle() }

    /** Publishes an event through Pusher's HTTP API, as Kick's servers do. */
    private fun publish(channel: String, name: String, data: String) {
        val body = org.json.JSONObject().put("name", name).put("channel", channel).put("data", data).toString()
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("https://api-us2.pusher.com/apps/1/events")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { check(it.isSuccessful) }
    }

    @Test
    fun kickChannelAddedThroughTheFormShowsItsChat() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val root = Start.launch().window.decorView
        find(root, "Not now")?.performClick(); settle()
        val channel = org.json.JSONObject(hosts.Hosts.control("kick/live", """{"slug":"bro_test_one","username":"Bro_Test_One","title":"Hi","viewers":5}"""))
        val room = "chatrooms." + channel.getJSONObject("chatroom").getLong("id") + ".v2"
        publish(room, "App\\Events\\ChatMessageEvent", """{"id":"m0","content":"earlier","created_at":"2026-12-16T22:00:00Z","sender":{"username":"Ann"}}""")
        click(root, "Settings", "Channels Add or remove the channels you follow.", "Add a stream")
        (find(root, "Kick channel name") as EditText).setText("@Nobody_Here")
        click(root, "Add")
        Start.screen(root).forEach(::println)
        (find(root, "Kick channel name") as EditText).setText("@Bro_Test_One")
        click(root, "Add")
        Start.screen(root).forEach(::println)
        click(root, "Back", "Back")
        Start.screen(root).forEach(::println)
        publish(room, "App\\Events\\ChatMessageEvent", """{"id":"m1","content":"hi [emote:37226:KEKW]","created_at":"2026-12-16T23:00:00Z","sender":{"username":"Bob","identity":{"color":"#FF0000"}}}""")
        publish(room, "App\\Events\\SubscriptionEvent", """{"username":"Cid","months":3}""")
        settle()
        Start.screen(root).forEach(::println)
        publish(room, "App\\Events\\MessageDeletedEvent", """{"id":"d1","message":{"id":"m1"}}""")
        settle()
        Start.screen(root).forEach(::println)
        click(root, "Events")
        Start.screen(root).forEach(::println)
    }
}
