package unnamed

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfigUpdateContinuationTest {
    @Test
    fun realCombineRunsTheFirstCommitSuspendLambdaToItsResult() = runBlocking {
        val inputs = TtsSpeakInputs(mapOf("KICK:chan" to emptyList<Any>()), true, false, true, false, false, setOf("word"), MatchAction.BEEP, true)
        @Suppress("UNCHECKED_CAST")
        val transform = ConfigUpdateContinuation(3, null, 0) as suspend (Any?, Any?) -> Any?
        val result = combine(flowOf(inputs), flowOf(true), transform).first() as TtsSpeakInputs
        assertTrue(result.skipEmojis)
        assertEquals(TtsSpeakInputs.copy(inputs, true, null, null, false, 479), result)
    }
}
