package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TwitchChatTest {
    @Test
    fun taggedPrivmsgBecomesChatMessageWithEmotesAndBadges() = runBlocking {
        val line = "@badge-info=subscriber/14;badges=subscriber/12,premium/1;color=#1E90FF;display-name=Some\\sUser;" +
            "emotes=25:6-10;id=abc-123;room-id=99;tmi-sent-ts=1700000000000 " +
            ":some_user!some_user@some_user.tmi.twitch.tv PRIVMSG #chan :hello Kappa there\r\n"
        val badges = EmoteSet("subscriber", arrayListOf(EmoteVersion("12", "https://badges.test/sub12.png", null, null)))
        val events = produce<Any?>(capacity = 4) {
            TwitchChatReader(
                "chan", AtomicLong(), TwitchChatParser(HttpClient()), this, AtomicLong(), AtomicBoolean(), LinkedHashSet<Any>(),
                AtomicReference(ChatSession(listOf(badges))), AtomicReference<Any>("99"), AtomicLong(-1), CompletableDeferred<Unit>(),
            ).onMessage(NoSocket, line)
        }
        assertEquals(StatusEvent(Connected), events.receive())
        val message = (events.receive() as ChatEventWrapper).a
        assertEquals("abc-123", message.id)
        assertEquals("Some User", message.author)
        assertEquals("some_user", message.login)
        assertEquals("hello Kappa there", message.text)
        assertEquals("#1E90FF", message.nameColor)
        assertEquals(1700000000000L, message.timestamp)
        assertEquals(Platform.TWITCH, message.source)
        assertEquals(listOf(ChatTag("hello "), EmoteChunk("25", "Kappa"), ChatTag(" there")), message.parts)
        assertEquals(
            listOf(Badge("subscriber", "Subscriber", "https://badges.test/sub12.png"), Badge("premium", "Premium", null)),
            message.badges,
        )
    }
}
