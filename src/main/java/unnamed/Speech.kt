package unnamed

import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import kotlinx.coroutines.flow.StateFlow

/** What one queued utterance plays: text, or the beep or quack that stands for a banned word. */
sealed interface SpeechPayload
data class TextPayload(@JvmField val text: String) : SpeechPayload
object BeepPayload : SpeechPayload
object QuackPayload : SpeechPayload
typealias SpokenText = TextPayload
typealias BleepSegment = BeepPayload
typealias MarkerSegment = QuackPayload

/** One queued utterance: the voice (null for the default), whether the current voice stays, what it plays, its id and its message's group. */
class SpeechSegment(
    @JvmField val voiceName: String?,
    @JvmField val useCurrentVoice: Boolean,
    @JvmField val payload: SpeechPayload,
    @JvmField val utteranceId: String,
    @JvmField val groupId: Int,
) {
    val batch get() = groupId
}
typealias QueuedUtterance = SpeechSegment

/** Ends the player's batch when the engine reports its closing utterance done (or failed). */
class UtteranceListener(private val player: TtsPlayer, private val token: Int) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {}

    override fun onDone(utteranceId: String?) = player.onUtteranceDone(token, utteranceId)

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) = player.onUtteranceDone(token, utteranceId)
}

/** The batch timeout: ends the batch [utteranceId] if the engine never reported it done. */
class DeferredTask(kind: Byte, private val token: Int, private val player: TtsPlayer, private val utteranceId: String) : Runnable {
    override fun run() = player.onUtteranceDone(token, utteranceId)
}

// The player under the names the read-aloud collector uses.
val TtsPlayer.engine get() = tts
val TtsPlayer.initialized get() = ready
@Suppress("UNCHECKED_CAST")
val TtsPlayer.pending get() = queue as java.util.ArrayDeque<QueuedUtterance>
/** The group being spoken, if any. */
val TtsPlayer.currentBatch get() = pendingUtteranceId
fun TtsPlayer.processQueue() = drainQueue()
var TtsPlayer.nextUtteranceId
    get() = utteranceCounter
    set(v) {
        utteranceCounter = v
    }

@Suppress("UNCHECKED_CAST")
fun TtsPlayer.voices(): List<Voice> = getVoicesForLanguage() as List<Voice>

/** A setting's state, as the read-aloud collector reads it. */
val <T> StateFlow<T>.state get() = this
