/*
 * Lists installed voice names that need no network and match the device language, taken from a
 * freshly initialized TextToSpeech engine, and can speak a sample in one of them. Each fetch
 * increments a generation counter under the lock, resolves any pending initialization as false,
 * and shuts down the old engine. It then suspends until the new engine's init listener reports
 * success. A fetch that a newer one has superseded returns an empty list, and previewVoice does
 * nothing until a fetch has set ready.
 */
package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class TextToSpeechVoices(context: Context) {
    val context: Context = context.applicationContext
    val lock = Any()
    var tts: TextToSpeech? = null
    var ready = false
    var generation = 0
    private var pending: CancellableContinuation<Boolean>? = null

    suspend fun fetchVoiceNames(): List<String> {
        val gen: Int
        synchronized(lock) {
            // Any fetch still running notices this change and discards its result.
            gen = ++generation
            pending?.let { if (it.isActive) it.resume(false) }
            pending = null
            tts?.stop()
            tts?.shutdown()
            tts = null
            ready = false
        }

        // Suspends until the init listener reports whether the status equals SUCCESS.
        val success = suspendCancellableCoroutine<Boolean> { cont ->
            val engine = TextToSpeech(context) { status ->
                synchronized(lock) {
                    // The continuation may already have been resumed by a newer fetch or
                    // cancelled, so the isActive check keeps it from being resumed twice.
                    if (cont.isActive) cont.resume(status == TextToSpeech.SUCCESS)
                }
            }

            synchronized(lock) {
                if (gen == generation) {
                    tts = engine
                    pending = cont
                } else {
                    // Superseded before we could store it
                    engine.shutdown()
                    if (cont.isActive) cont.resume(false)
                }
            }

            // On cancellation, tts is cleared only if it still points to this engine, so a newer
            // fetch's engine is left untouched.
            cont.invokeOnCancellation {
                synchronized(lock) {
                    if (tts === engine) {
                        tts = null
                    }
                }
                engine.shutdown()
            }
        }

        synchronized(lock) {
            // A newer fetch may have started during the suspension.
            if (gen != generation) {
                // A newer fetch superseded us; discard.
                return emptyList()
            }
            ready = success
            val t = tts
            if (!success || t == null) {
                return emptyList()
            }

            val defaultLocale = Locale.getDefault()
            val setResult = t.setLanguage(defaultLocale)
            // If the default locale lacks data or is unsupported, the engine switches to Locale.US
            // and voices are filtered by its language, so a device set to German would list only
            // English voices.
            val langForFilter =
                if (setResult == TextToSpeech.LANG_MISSING_DATA || setResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Locale.US.also { t.setLanguage(it) }.language
                } else {
                    defaultLocale.language
                }

            // A RuntimeException thrown while reading voices yields an empty list.
            return try {
                t.voices
                    ?.filter { v ->
                        !v.isNetworkConnectionRequired &&
                            v.locale.language == langForFilter &&
                            (v.features == null || !v.features.contains(TextToSpeech.Engine.KEY_FEATURE_NOT_INSTALLED))
                    }
                    ?.sortedByDescending { it.quality }
                    ?.map { it.name }
                    ?: emptyList()
            } catch (e: RuntimeException) {
                emptyList()
            }
        }
    }

    companion object {
        @JvmStatic
        fun previewVoice(voices: TextToSpeechVoices, name: String) {
            synchronized(voices.lock) {
                // Returns silently when there is no engine, it is not ready, the name is not
                // found, or setVoice fails; QUEUE_FLUSH drops any speech still queued.
                val t = voices.tts ?: return
                if (!voices.ready) return
                try {
                    val voice = t.voices?.firstOrNull { it.name == name } ?: return
                    if (t.setVoice(voice) != TextToSpeech.SUCCESS) return
                    t.speak("This is how this voice sounds.", TextToSpeech.QUEUE_FLUSH, null, "voice-preview")
                } catch (e: RuntimeException) {
                }
            }
        }
    }
}
