package com.meldenor.bro

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StreamMonitorViewModel

/** The stream monitor's tiles on the root screen, and the channel list, with the lookups answered by the stand-in hosts. */
@RunWith(RobolectricTestRunner::class)
class StreamMonitorTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() { hosts.Hosts.forTests() }
    }

    @Test
    fun tilesShowAndFollowTheHostsLiveState() {
        hosts.Hosts.control("twitch/live", """{"login":"livechan","displayName":"LiveChan","title":"Speedrun","viewers":321}""")
        hosts.Hosts.control("twitch/offline", """{"login":"offchan","displayName":"OffChan"}""")
        val activity = Start.launch()
        val monitor = ViewModelProvider(activity)[StreamMonitorViewModel::class.java]
        runBlocking { monitor.addTwitchChannel("livechan"); monitor.addTwitchChannel("offchan") }
        await(activity) { "Text: OffChan" in it && "Text: Offline" in it && "Text: Live" in it }
        val screen = lines(activity).dropWhile { it != "Text: LiveChan" }
        println("Tiles:\n" + screen.take(6).joinToString("\n"))
        assertEquals(listOf("Text: LiveChan", "Text: Live", "Text: Speedrun", "Text: 321 viewers", "Text: OffChan", "Text: Offline"), screen.take(6))
        hosts.Hosts.control("twitch/live", """{"login":"livechan","title":"Speedrun","viewers":999}""")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        await(activity) { "Text: 999 viewers" in it }
        println("After the refresh:\n" + lines(activity).dropWhile { it != "Text: LiveChan" }.take(6).joinToString("\n"))
    }

    @Test
    fun channelsAreAddedAndRemovedOneEntryAtATime() {
        hosts.Hosts.control("kick/offline", """{"slug":"samename","username":"samename"}""")
        hosts.Hosts.control("twitch/offline", """{"login":"samename"}""")
        val activity = Start.launch()
        click(activity, "Settings")
        click(activity, "Channels")
        for ((platform, name) in listOf("Kick" to "samename", "Twitch" to "samename", "Kick" to "")) {
            click(activity, "Add a stream")
            (find(activity) { it is TextView && it.text.toString() == platform }!!.let { (it.parent as ViewGroup).run { getChildAt(indexOfChild(it) - 1) } }).performClick()
            settle()
            (find(activity) { it is EditText && it.hint == "$platform channel name" } as EditText).setText(name)
            click(activity, "Add")
            if (name.isNotEmpty()) await(activity) { "Text: $platform \u00b7 $name" in it }
        }
        await(activity) { "Text: Enter a channel name." in it }
        click(activity, "Cancel")
        val kickRow = find(activity) { it is TextView && it.text.toString() == "Kick \u00b7 samename" }!!.parent.parent as ViewGroup
        kickRow.getChildAt(kickRow.childCount - 1).performClick()
        await(activity) { "Text: Kick \u00b7 samename" !in it }
        val again = Start.launch()
        click(again, "Settings")
        click(again, "Channels")
        await(again) { "Text: Twitch \u00b7 samename" in it }
        assertFalse("Text: Kick \u00b7 samename" in lines(again))
    }

    private fun lines(activity: MainActivity) = Start.screen(activity.window.decorView).map { it.trim() }

    private fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun await(activity: MainActivity, shown: (List<String>) -> Boolean) {
        repeat(200) { if (shown(lines(activity))) return; settle() }
        throw AssertionError(lines(activity).joinToString("\n"))
    }

    private fun find(activity: MainActivity, match: (View) -> Boolean): View? {
        fun walk(v: View): View? = if (match(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(activity.window.decorView)
    }

    private fun click(activity: MainActivity, label: String) {
        (find(activity) { it is Button && it.text.toString() == label } ?: find(activity) { it is Button && it.text.startsWith("$label ") })!!.performClick()
        settle()
    }
}
