package com.meldenor.bro

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() { hosts.Hosts.forTests() }
    }

    private fun find(v: View, text: String): View? {
        if (v is TextView && v.text.toString().startsWith(text)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The switch on the row of [text]: a choice's switch stands just before its text. */
    private fun switchOf(root: View, text: String): CompoundButton {
        val label = find(root, text)!!
        var group = label.parent as ViewGroup
        (group.getChildAt(group.indexOfChild(label) - 1) as? CompoundButton)?.let { return it }
        while (true) {
            for (i in 0 until group.childCount) (group.getChildAt(i) as? CompoundButton)?.let { return it }
            group = group.parent as ViewGroup
        }
    }

    private fun idle() = repeat(10) { Shadows.shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun openChatPage(): View {
        val root = Start.launch().window.decorView
        find(root, "Not now")?.performClick(); idle()
        find(root, "Settings")!!.performClick(); idle()
        find(root, "Chat")!!.performClick(); idle()
        return root
    }

    @Test
    fun togglesAndChoicesAreStoredAndReadBackAfterARelaunch() {
        var root = openChatPage()
        switchOf(root, "Hide commands").performClick()
        switchOf(root, "Large").performClick()
        switchOf(root, "Show message timestamps").performClick()
        idle()
        root = openChatPage()
        assertEquals(listOf(true, true, false, false), listOf("Hide commands", "Large", "Medium", "Show message timestamps").map { switchOf(root, it).isChecked })
    }

    @Test
    fun theUpdateCheckShowsWhatTheDownloadServerPublished() {
        val root = Start.launch().window.decorView
        find(root, "OK")?.performClick(); idle()
        find(root, "Settings")!!.performClick(); idle()
        find(root, "App updates")!!.performClick(); idle()
        val outcomes = listOf(
            null to "Couldn't check for a newer build \u2014 couldn't reach the download server",
            """{"versionName":"0.1.558-beta","versionCode":29855976,"publishedAt":1791358576}""" to "You're on the latest version.",
            """{"versionName":"0.1.559-beta","versionCode":29855977,"publishedAt":1791400000}""" to "A newer release build is available: 0.1.559-beta.",
        )
        for ((published, text) in outcomes) {
            published?.let { hosts.Hosts.control("update/publish", it) }
            find(root, "Check for updates")!!.performClick()
            var shown: View? = null
            for (i in 0 until 100) { idle(); shown = find(root, text) ?: continue; break }
            assertNotNull(text, shown)
        }
        // With a newer build found, "What's new" shows the changelog as the About page's does.
        assertNull(find(root, "# Changelog"))
        Shadows.shadowOf(find(root, "What's new")).checkedPerformClick(); idle()
        assertNotNull(find(root, "# Changelog\n\n## 0.1.558-beta"))
    }
}
