package unnamed

import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KickChatTest {
    @Test
    fun pusherFramesBecomeStatusChatLineAndHistoryRequest() = runBlocking {
        val tiers = listOf(SubscriberBadge(1, "https://badges.test/1.png"), SubscriberBadge(3, "https://badges.test/3.png"))
        val sender = JSONObject().put("username", "bob").put("identity", JSONObject().put("color", "#FF0000")
            .put("badges", JSONArray().put(JSONObject().put("type", "subscriber").put("text", "Subscriber").put("count", 4))))
        val data = JSONObject().put("id", "m1").put("content", "hi there").put("created_at", "2024-01-01T00:00:00Z").put("sender", sender)
        val events = produce<Any?>(capacity = 8) {
            val listener = KickChatListener(
                AtomicLong(), KickChatConnector(HttpClient()), this, ChannelConfig(1L, 2L, tiers), AtomicReference<Any>(tiers),
                AtomicReference<Any>(null), AtomicLong(), AtomicLong(-1L), CompletableDeferred<Unit>(),
            )
            listener.onMessage(NoSocket, """{"event":"pusher_internal:subscription_succeeded","channel":"chatrooms.1.v2"}""")
            listener.onMessage(NoSocket, JSONObject().put("event", "App\\Events\\ChatMessageEvent").put("data", data.toString()).toString())
        }
        assertEquals(StatusEvent(Connected), events.receive())
        val received = listOf(events.receive(), events.receive())
        val message = (received.single { it is ChatEventWrapper } as ChatEventWrapper).a
        assertEquals(listOf("m1", "bob", "hi there", "#FF0000"), listOf(message.id, message.author, message.text, message.nameColor))
        assertEquals(Platform.KICK, message.source)
        assertEquals(listOf(Badge("subscriber", "Subscriber", "https://badges.test/3.png")), message.badges)
        assertEquals(CommandEvent("2", tiers), received.single { it is CommandEvent })
    }
}
