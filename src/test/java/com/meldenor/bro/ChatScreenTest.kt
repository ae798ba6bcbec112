package com.meldenor.bro

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import unnamed.*

@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    private fun settle() = repeat(10) { Shadows.shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

    private fun find(v: View, text: String, type: Class<*> = TextView::class.java): View? = if (type.isInstance(v) && ((v as TextView).text.toString() == text || v.contentDescription == text)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text, type) } }

    private fun click(root: View, vararg texts: String) = texts.forEach { find(root, it, android.widget.Button::class.java)!!.performClick(); settle() }

    /** Flips the switch of the settings row titled [title]. */
    private fun toggle(root: View, title: String) {
        val row = find(root, title)!!.parent.parent as ViewGroup
        (0 until row.childCount).map { row.getChildAt(it) }.first { it is CompoundButton }.performClick()
        settle()
    }

    private fun chatLines(root: View) = Start.screen(root).map { it.trim().removePrefix("Text: ") }.filter { it.startsWith("Twitch ") || it.startsWith("Kick ") }

    /** Launches the app following Twitch "alpha" and Kick "beta". */
    private fun launchFollowingTwoChannels() = Start.launch().also { activity ->
        runBlocking {
            AudioSourceApplier(activity, 28).edit {
                it + StreamItem("1", "", "alpha", Platform.TWITCH, "alpha") + StreamItem("2", "", "beta", Platform.KICK, "beta")
            }
        }
        settle()
    }

    @Test
    fun linesOfTwoChannelsShowOnAllTheirTabAndEvents() {
        val activity = launchFollowingTwoChannels()
        val engine = (activity.application as BroApplication).chatEngine
        val twitch = ChannelSource(Platform.TWITCH, "alpha", null)
        ChatLines.hand(engine, twitch, ChatEventWrapper(ChatMessage(id = "t1", author = "Ann", text = "hi Kappa", timestamp = 1000L,
            source = Platform.TWITCH, parts = listOf(ChatTag("hi "), EmoteChunk("25", "Kappa")))))
        ChatLines.hand(engine, ChannelSource(Platform.KICK, "beta", null), ChatEventWrapper(ChatMessage(id = "k1", author = "Bob", text = "oops",
            timestamp = 2000L)), ClearEventWrapper(ClearMessageEvent("k1")))
        ChatLines.hand(engine, twitch, ChatEventWrapper(ChatMessage(id = "t2", author = "Cid", text = "subscribed", timestamp = 3000L,
            source = Platform.TWITCH, kind = ChatMessageKind.SUBSCRIPTION)))
        settle()
        val root = activity.window.decorView
        println(chatLines(root))
        assertEquals(listOf("Twitch Ann: hi Kappa", "Kick Bob: oops (deleted)", "Twitch Sub subscribed"), chatLines(root))
        click(root, "alpha")
        assertEquals(listOf("Twitch Ann: hi Kappa", "Twitch Sub subscribed"), chatLines(root))
        click(root, "Events")
        assertEquals(listOf("Twitch Sub subscribed"), chatLines(root))

        click(root, "All", "Settings", "Chat What chat shows and how.")
        toggle(root, "Hide deleted messages")
        toggle(root, "Show emotes as images")
        click(root, "Back", "Back")
        assertEquals(listOf("Twitch Ann: hi Kappa", "Twitch Sub subscribed"), chatLines(root))
        // The rows' emote images follow "Show emotes as images", not the 7TV/BTTV switch (still on).
        assertEquals(false, engine.showEmotes.value)
    }

    @Test
    fun theNewestLineComesIntoView() {
        val activity = launchFollowingTwoChannels()
        val engine = (activity.application as BroApplication).chatEngine
        val twitch = ChannelSource(Platform.TWITCH, "alpha", null)
        for (i in 1..42) {
            ChatLines.hand(engine, twitch, ChatEventWrapper(ChatMessage(id = "t$i", author = "Ann", text = "line $i", timestamp = 1000L * i, source = Platform.TWITCH)))
            if (i >= 41) settle()
        }
        val newest = find(activity.window.decorView, "Twitch Ann: line 42")!!
        println("newest line shown at ${IntArray(2).also { newest.getLocationInWindow(it) }.toList()} in a window ${activity.window.decorView.height} px high")
        assertEquals(true, newest.getGlobalVisibleRect(android.graphics.Rect()))
    }
}
