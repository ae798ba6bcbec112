/*
 * Speaks queued speech segments through the platform TextToSpeech engine, in batches that share a
 * group id. initEngine sets the language, registers two censor earcons and attaches a progress
 * listener tied to a token. drainQueue takes a batch, switches voice when asked and queues its
 * text and earcons. It then adds a trailing silent utterance and posts a delayed task whose timing
 * comes from computeDelay. onUtteranceDone, given the current token and that silent utterance's
 * id, clears the speaking state and drains again. The lock object guards engine and utterance
 * state, but drainQueue reads tts without taking it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import com.meldenor.bro.BroApplication;
import com.meldenor.bro.beta.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class TtsPlayer {

	public final Context context;
	// guards the engine handle and the utterance state
	public final Object lock;
	/**
	 * Pending segments, consumed front first by drainQueue in runs of equal group id.
	 */
	public final ItemDeque queue;
	/**
	 * Delayed batch tasks are posted here, so they run on the main looper.
	 */
	public final Handler mainHandler;

    public TextToSpeech tts;
    /**
     * getVoicesForLanguage and the voice switch in drainQueue need this to be true, as well as a
     * non-null tts.
     */
    public boolean ready;

    /**
     * Holds the group id of the batch being spoken, or null when idle.
     */
    public Integer pendingUtteranceId;

    /**
     * onUtteranceDone ignores callbacks whose token differs from this value; drainQueue also
     * passes it to each DeferredTask.
     */
    public int currentToken;

    public String language;
    public int queueDepth;
    /**
     * The name of the last voice that was applied successfully, so that repeated requests for the
     * same voice skip the engine call.
     */
    public String lastVoiceName;
    /**
     * The id of the current batch's silent utterance; drainQueue and onUtteranceDone both compare
     * against it.
     */
    public String currentUtterance;

    /**
     * Incremented once per batch, so each silent utterance gets a distinct decimal id, for example
     * 0, then 1.
     */
    public int utteranceCounter;

    public boolean speaking;

    /** The group id the next queued message gets. */
    public int nextBatch;

    public TtsPlayer(BroApplication app) {
        this.context = app.getApplicationContext();
        this.lock = new Object();
        this.queue = new ItemDeque();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static final void initEngine(final TtsPlayer tp, int token, final TextToSpeech ttsEngine) {
        // --- language
        int langResult = ttsEngine.setLanguage(Locale.getDefault());
        String resolvedLanguage;
        // Any result other than not-supported or missing-data keeps the default locale's language.
        if (langResult != TextToSpeech.LANG_NOT_SUPPORTED && langResult != TextToSpeech.LANG_MISSING_DATA) {
            resolvedLanguage = Locale.getDefault().getLanguage();
        } else {
            // system locale not usable: fall back to US English
            Locale en = Locale.US;
            ttsEngine.setLanguage(en);
            resolvedLanguage = en.getLanguage();
        }
        tp.language = resolvedLanguage;

        // --- earcons for censored words
        Context appContext = tp.context;

        try {
            // These earcon names must match the ones passed to playEarcon in drainQueue.
            ttsEngine.addEarcon("meldenor_censor_beep", appContext.getPackageName(), R.raw.tts_censor_beep);
        } catch (RuntimeException ignored) {
            // TTS errors must not propagate here
        }

        try {
            ttsEngine.addEarcon("meldenor_censor_quack", appContext.getPackageName(), R.raw.tts_censor_quack);
        } catch (RuntimeException ignored) {
            // TTS errors must not propagate here
        }

        // utterance callbacks
        ttsEngine.setOnUtteranceProgressListener(new UtteranceListener(tp, token));
    }

    /**
     * A stale token or any utterance id other than the batch's silent marker leaves all state
     * unchanged. The next batch is drained while the lock is still held.
     */
    public final void onUtteranceDone(int token, String utteranceId) {
        synchronized (lock) {
            if (token != currentToken) return;
            // only the trailing silent utterance of the current batch ends it
            if (!KotlinChecks.valuesEqual(utteranceId, currentUtterance)) return;
            speaking = false;
            currentUtterance = null;
            pendingUtteranceId = null;
            drainQueue();
        }
    }

    /**
     * Returns the installed offline voices whose locale language equals the stored language,
     * sorted by a KindComparator. The list is empty when the engine is missing or not ready, when
     * no language is set, or when the engine throws.
     */
    public final List getVoicesForLanguage() {
        // TTS errors must not propagate here.
        synchronized (lock) {
            TextToSpeech engine = tts;
            if (engine == null) {
                return EmptyListSingleton.INSTANCE;
            } else if (!ready) {
                return EmptyListSingleton.INSTANCE;
            } else {
                String lang = language;
                if (lang == null) {
                    return EmptyListSingleton.INSTANCE;
                }
                try {
                    Set<Voice> voices = engine.getVoices();
                    // A null result from getVoices is treated as no voices.
                    Iterable allVoices = (Iterable) (voices == null ? EmptySetSingleton.INSTANCE : voices);
                    ArrayList matching = new ArrayList();
                    for (Object element : allVoices) {
                        Voice it = (Voice) element;
                        // offline voices of the current language that are installed
                        if (!it.isNetworkConnectionRequired()
                                && KotlinChecks.valuesEqual(it.getLocale().getLanguage(), lang)) {
                            Set features = it.getFeatures();
                            if (features == null) {
                                features = EmptySetSingleton.INSTANCE;
                            }
                            if (!features.contains("notInstalled")) {
                                matching.add(element);
                            }
                        }
                    }

                    return CollectionHelpers.sortedWith(new KindComparator((byte) 10), matching);
                } catch (RuntimeException ignored) {
                    return EmptyListSingleton.INSTANCE;
                }
            }
        }
    }

    /**
     * Loops over batches until one is handed to the engine or the queue runs out. It takes the tts
     * handle once and uses it for every call in this run, and returns at once if there is no
     * engine.
     */
    public final void drainQueue() {
        TextToSpeech localTts = tts;
        if (localTts == null) {
            return;
        }

        while (true) {
            SpeechSegment head = (SpeechSegment) queue.firstOrNull();
            if (head == null) {
                return;
            }
            // take all leading segments that share the head's group id
            int groupId = head.groupId;
            ArrayList chunk = new ArrayList();
            while (true) {
                SpeechSegment next = (SpeechSegment) queue.firstOrNull();
                // For example, group ids 3, 3, 4 at the front give a chunk of two segments and
                // leave the 4 at the head.
                if (next == null || next.groupId != groupId) {
                    break;
                }
                chunk.add(queue.removeFirst());
            }

            // --- switch voice in the tts engine if needed
            if (!head.useCurrentVoice && !KotlinChecks.valuesEqual(head.voiceName, lastVoiceName)) {
                String voiceName = head.voiceName;
                boolean voiceApplied;
                // Each success path leaves the labeled block with voiceApplied already set.
                // Falling out of it means no engine, not ready, an empty name or no matching
                // voice, and each of these counts as failure.
                applyVoice:
                {
                    if (voiceName != null) {
                        synchronized (lock) {
                            TextToSpeech engine = tts;
                            if (engine != null && ready && voiceName.length() != 0) {
                                Voice match = null;
                                Iterator voiceIterator = getVoicesForLanguage().iterator();
                                while (voiceIterator.hasNext()) {
                                    Voice it = (Voice) voiceIterator.next();
                                    if (KotlinChecks.valuesEqual(it.getName(), voiceName)) {
                                        match = it;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    try {
                                        // Only a return of 0 from setVoice counts as applied.
                                        voiceApplied = engine.setVoice(match) == 0;
                                    } catch (RuntimeException ignored) {
                                        voiceApplied = false;
                                    }
                                    break applyVoice;
                                }
                            }
                        }
                    } else {
                        // no voice requested: go back to the system locale
                        synchronized (lock) {
                            TextToSpeech engine = tts;
                            if (engine != null && ready) {
                                try {
                                    int result = engine.setLanguage(Locale.getDefault());
                                    // -2 and -1 are the same not-supported and missing-data
                                    // results that initEngine checks by name.
                                    if (result == -2 || result == -1) {
                                        result = engine.setLanguage(Locale.US);
                                    }

                                    voiceApplied = result != -1 && result != -2;
                                } catch (RuntimeException ignored) {
                                    voiceApplied = false;
                                }
                                break applyVoice;
                            }
                        }
                    }
                    voiceApplied = false;
                }

                // A failed switch leaves lastVoiceName as it was, so the next batch that asks for
                // this voice tries again.
                if (voiceApplied) {
                    lastVoiceName = head.voiceName;
                }
            }

            // The batch is marked active before anything is queued, so the state is set even if
            // every speak call fails.
            pendingUtteranceId = groupId;
            speaking = true;

            boolean segFired = false;
            for (Object element : chunk) {
                SpeechSegment segment = (SpeechSegment) element;
                try {
                    SpeechPayload payload = segment.payload;
                    int r;
                    if (payload instanceof TextPayload) {
                        // Queue mode 1 adds to the engine's queue instead of flushing it. One
                        // segment returning 0 is enough to set segFired.
                        r = localTts.speak(((TextPayload) payload).text, 1, null, segment.utteranceId);
                    } else if (KotlinChecks.valuesEqual(payload, BeepPayload.INSTANCE)) {
                        r = localTts.playEarcon("meldenor_censor_beep", 1, null,
                                segment.utteranceId);
                    } else {
                        if (!KotlinChecks.valuesEqual(payload, QuackPayload.INSTANCE)) {
                            throw new UnmatchedBranchException();
                        }
                        r = localTts.playEarcon("meldenor_censor_quack", 1, null,
                                segment.utteranceId);
                    }

                    if (r == 0) segFired = true;
                }
                catch (RuntimeException ignored) {
                    // TTS errors must not propagate here
                }
            }

            // a trailing silent utterance marks the end of the batch
            String silenceId = String.valueOf(utteranceCounter++);
            currentUtterance = silenceId;
            boolean silenceQueued = true;
            try {
                if (localTts.playSilentUtterance(1L, 1, silenceId) != 0) {
                    silenceQueued = false;
                }
            } catch (RuntimeException ignored) {
                silenceQueued = false;
            }

            // If currentUtterance no longer holds this id, other code has taken over the batch
            // state and this run stops.
            if (!KotlinChecks.valuesEqual(currentUtterance, silenceId)) {
                return;
            }
            // A queued silent marker, or at least one accepted segment, schedules a DeferredTask
            // carrying the current token and the silence id after computeDelay. Either case ends
            // the drain.
            if (silenceQueued) {
                // timeout for this batch, scaled by its estimated speaking time
                long delayMs = computeDelay(chunk);
                int token = this.currentToken;
                mainHandler.postDelayed(new DeferredTask((byte) 0, token, this, silenceId), delayMs);
                return;
            }
            if (segFired) {
                long delayMs = computeDelay(chunk);
                int token = this.currentToken;
                mainHandler.postDelayed(new DeferredTask((byte) 0, token, this, silenceId), delayMs);
                return;
            }

            // nothing was queued: reset and try the next group
            speaking = false;
            currentUtterance = null;
            pendingUtteranceId = null;
            // stop() clears whatever the engine may still hold before the loop looks at the next
            // group.
            localTts.stop();
        }
    }

    /**
     * Estimates how long a batch takes at the system default rate, then adds slack. Each character
     * costs 12500/rate ms and each earcon 50000/rate ms, and the sum plus 3000 ms is clamped to
     * 5000..300000. At rate 100, 40 characters at 125 ms plus one earcon at 500 ms gives 5500, so
     * the result is 8500 ms.
     */
    public final long computeDelay(ArrayList chunk) {
        // engine default rate is 100 (=1.0x)
        int rawRate = 100;
        try {
            rawRate = Settings.Secure.getInt(context.getContentResolver(), "tts_default_rate",
                    100);
        } catch (RuntimeException ignored) {
            // settings errors must not propagate here
        }

        // A rate below 10 is raised to 10 so the per-item costs stay bounded; rate 10 gives 1250
        // ms per character.
        long rate = rawRate < 10 ? 10L : (long) rawRate;
        long charMs = 12500L / rate;
        long earconMs = 50000L / rate;
        long total = 0L;
        Iterator segmentIterator = chunk.iterator();
        while (segmentIterator.hasNext()) {
            SpeechSegment it = (SpeechSegment) segmentIterator.next();
            long estimate;
            SpeechPayload payload = it.payload;
            if (payload instanceof TextPayload) {
                estimate = (long) ((TextPayload) payload).text.length() * charMs;
            } else if (KotlinChecks.valuesEqual(payload, BeepPayload.INSTANCE) || KotlinChecks.valuesEqual(payload, QuackPayload.INSTANCE)) {
                estimate = earconMs;
            } else {
                ErrorHelpers.raiseUnreachable();
                return 0L;
            }

            total += estimate;
        }

        // A short batch falls to the lower bound. For example, 4 characters at rate 100 give 500 +
        // 3000 = 3500, which is raised to 5000.
        return AppUtils2.coerceInLong(total + 3000L, 5000L, 300000L);
    }
}
