package unnamed

import java.time.ZoneOffset
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RumbleChatTest {
    @Test
    fun chatAndRantItemsBecomeChatMessages() {
        val stream = JSONObject(
            """{"livestreams":[{"is_live":true,"chat":{
              "recent_messages":[{"id":"m1","username":"alice","text":"hi :r+wave_1: all","created_on":"2024-05-01T12:34:56+00:00"}],
              "recent_rants":[{"username":"bob","text":"great","amount_cents":123456,"created_on":"2024-05-01T12:35:00+00:00"}]}}]}""",
        )
        val chat = RumbleMessageParser.findLiveStream(stream)!!.getJSONObject("chat")
        val message = RumbleMessageParser.parseChat(chat.getJSONArray("recent_messages").getJSONObject(0), ZoneOffset.UTC)
        assertEquals("m1", message.id)
        assertEquals("alice", message.author)
        assertEquals("hi wave_1 all", message.text)
        assertEquals("12:34", message.prefix)
        assertEquals(1714566896000L, message.timestamp)
        assertEquals(Platform.RUMBLE, message.source)
        assertEquals(listOf(ChatTag("hi "), ChatTag("wave_1", hidden = true), ChatTag(" all")), message.parts)

        val rant = RumbleMessageParser.parseRant(chat.getJSONArray("recent_rants").getJSONObject(0), ZoneOffset.UTC)
        assertEquals("bob ranted $1,234.56: great", rant.text)
        assertEquals(ChatMessageKind.RANT, rant.kind)
        assertEquals(listOf(ChatTag("bob ranted $1,234.56: great")), rant.parts)
    }
}
