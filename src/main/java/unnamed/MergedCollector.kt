/*
 * Implements one suspend collector whose behaviour is picked by the kind byte, with the four slots
 * subject, extra, state and owner cast to a different type in each branch. Kind 0 turns a batch of
 * chat messages into speech: it records which message keys each channel has already seen, filters
 * and cleans new messages, censors matched ranges, picks a voice and appends utterances to the
 * speaker's queue under its lock. Kind 1 runs a binding's handler and then marks the owner ready
 * once, and kind 2 cancels and joins the previous child job before launching a new one. Kind 3
 * starts or stops a text input session on focus, and any other kind keeps press, hover and focus
 * counters and writes the derived flags to a node. emit delegates to invokeSuspend, so every
 * collected value passes through the same switch.
 */
package unnamed

import android.speech.tts.Voice
import java.io.Serializable
import java.text.Normalizer
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.SettingsCollector as SuspendBlock
import unnamed.Emitter as EditorState
import kotlinx.coroutines.Job as ChildJob
import unnamed.TextInputSession as InputSession
import unnamed.TextInputCalls as OptionsAccessor
import unnamed.StagedMessages as MessageFlow

/**
 * The slot types must match kind, because a plain cast such as owner as StreamConverter throws
 * ClassCastException when the pairing is wrong.
 */
@Suppress("UNCHECKED_CAST")
class MergedCollector(
    @JvmField val subject: Any?,
    @JvmField val extra: Any?,
    @JvmField val state: Any?,
    @JvmField val owner: Any?,
    @JvmField val kind: Byte,
) : SuspendBlock {

    /**
     * Reorders the arguments so the flag lands in state and the view model in owner, which is
     * where runOnce reads them; the Serializable goes into extra, which runOnce later casts to
     * LongHolder.
     */
    constructor(subject: Any?, flag: FlagHolder, viewModel: StreamConverter, extra: Serializable, kind: Byte) :
            this(subject, extra, flag, viewModel, kind)

    /**
     * Suspends in the binding's handler and discards its result, then returns Unit.
     */
    suspend fun runOnce(map: Map<*, *>): Any? {
        val viewModel = owner as StreamConverter
        val binding = subject as StreamBinding
        // The handler takes the continuation as its first argument, so it is passed on by hand.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> binding.handler.handle(continuation, map) }
        val flag = state as FlagHolder
        // The flag makes the ready and lastLoad updates happen only on the first completion; later
        // calls leave both values as they are.
        if (!flag.value) {
            flag.value = true
            viewModel.ready.value = true
            viewModel.lastLoad.value = (extra as LongHolder).value
        }
        return Unit
    }

    /**
     * The value from invokeSuspend is dropped, because the collector contract only needs the
     * suspension.
     */
    override suspend fun emit(value: Any?) { invokeSuspend(value) }

    suspend fun invokeSuspend(value: Any?): Any? {
        when (kind.toInt()) {
            // The value is a pair of an enabled flag and the speech inputs; a disabled batch
            // changes neither the stored seen keys nor the initialized flag.
            0 -> {
                val entry = value as ChatEntry
                val enabled = entry.first as Boolean
                val inputs = entry.second as TtsSpeakInputs
                if (enabled) {
                    // The map is rebuilt per batch and replaces the stored one after the loop, so
                    // channels missing from this batch lose their stored keys.
                    val assignments = HashMap<String, Any?>(inputs.bySourceWithEmotes.size)
                    val pending = ArrayList<ChatMessage>()
                    for ((channel, messages) in inputs.bySourceWithEmotes as Map<String, List<ChatMessage>>) {
                        // Keys stored for this channel by the previous batch, or an empty set for
                        // a channel not seen before.
                        val seen = ((subject as EditorState).value as Map<*, *>)[channel] as Set<String>? ?: emptySet()
                        // The flag is only set after the loop, so every channel in the first
                        // enabled batch reads false here.
                        val initialized = (state as FlagHolder).value
                        val staged: MessageFlow
                        // An empty channel keeps its old keys unchanged and contributes nothing to
                        // speak.
                        if (messages.isEmpty()) {
                            staged = MessageFlow(emptyList<ChatMessage>(), seen)
                        } else {
                            val keys = messages.map { "${it.source}:${it.id}" }
                            // LinkedHashSet keeps old keys first and then new ones in message
                            // order; a key already present stays in its old position.
                            val kept = LinkedHashSet(seen)
                            kept.addAll(keys)
                            // Each prefix keeps at most 720 stored keys; the oldest ones are dropped first.
                            val counts = HashMap<String, Int>()
                            // The prefix is the text before the first colon, or the whole key when
                            // it has no colon.
                            for (key in kept) {
                                counts.merge(key.substringBefore(':', key), 1) { old, added -> old + added }
                            }
                            val excess = HashMap<String, Int>()
                            for ((prefix, count) in counts) {
                                // Example: a prefix with 725 keys gets an excess of 5, so the
                                // first five keys of that prefix in iteration order, the oldest,
                                // are removed below.
                                if (count > 720) {
                                    excess[prefix] = count - 720
                                }
                            }
                            if (excess.isNotEmpty()) {
                                val iterator = kept.iterator()
                                // The scan stops as soon as every prefix's excess has been paid
                                // off, so it rarely walks the whole set.
                                while (iterator.hasNext() && excess.isNotEmpty()) {
                                    val key = iterator.next()
                                    val prefix = key.substringBefore(':', key)
                                    val remaining = excess[prefix]
                                    if (remaining != null) {
                                        iterator.remove()
                                        // Removing the last surplus key settles the prefix;
                                        // deleting its entry is what lets the loop condition end
                                        // the scan early.
                                        if (remaining <= 1) {
                                            excess.remove(prefix)
                                            continue
                                        }
                                        excess[prefix] = remaining - 1
                                    }
                                }
                            }
                            if (!initialized) {
                                // On the first load the existing messages are only remembered, not spoken.
                                staged = MessageFlow(emptyList<ChatMessage>(), kept)
                            } else {
                                // New messages are found against the keys stored before this
                                // batch, not against the trimmed set.
                                val fresh = messages.filter { "${it.source}:${it.id}" !in seen }
                                // Any source with at least one new message matching the predicate
                                // has all of its new messages withheld in this batch.
                                val blockedSources = fresh.asSequence()
                                    .filter(SpeechFunction(6.toByte()) as (ChatMessage) -> Boolean)
                                    .map { it.source }
                                    .toSet()
                                val speakable = fresh.filter {
                                    !it.hidden && it.deletion == null && it.source !in blockedSources
                                }
                                staged = MessageFlow(speakable, kept)
                            }
                        }
                        // The updated key set is stored even when nothing from the channel is
                        // spoken.
                        assignments[channel] = staged.seenKeys
                        pending.addAll(staged.messages)
                    }

                    (subject as EditorState).value = assignments
                    (state as FlagHolder).value = true
                    // Messages from all channels are sorted together before speaking.
                    if (pending.size > 1) {
                        pending.sortWith(SpeechComparator(7.toByte()) as Comparator<ChatMessage>)
                    }

                    // The multi-voice setting is read once, so every message in the batch uses the
                    // same mode.
                    val multiVoice = (owner as StreamConverter).multiVoice.state.value as Boolean
                    val voices: List<String>
                    if (multiVoice && pending.isNotEmpty()) {
                        // Voice names are cached in extra, but an empty list is not stored, so the
                        // speaker is asked again on the next batch.
                        var cached = (extra as EditorState).value as List<String>?
                        if (cached == null) {
                            val names = (owner as StreamConverter).speaker.voices().map { voice: Voice -> voice.name }
                            if (names.isNotEmpty()) {
                                (extra as EditorState).value = names
                            }
                            cached = names
                        }
                        voices = cached
                    } else {
                        voices = emptyList()
                    }

                    for (message in pending) {
                        // Bot and command filters apply only when their settings are on; a message
                        // that is skipped here produces no utterance.
                        if (inputs.skipBots && SpeechFilters.isIgnored(message.author, message.source, message.attributes) ||
                            inputs.skipCommands && SpeechFilters.isExcluded(message)
                        ) {
                            continue
                        }

                        // With skipEmotes the text is rebuilt from the visible TextSegment parts
                        // joined without a separator, instead of from message.text.
                        val useParts = inputs.skipEmotes
                        val removeMatches = inputs.skipEmojis
                        val announceAuthor = inputs.announceSender

                        val text: String?
                        if (!message.hidden && message.deletion == null) {
                            var raw: String = if (useParts) {
                                message.parts
                                    .filterIsInstance<TextSegment>()
                                    .filter { !it.hidden }
                                    .joinToString("", transform = SpeechFunction(7.toByte()) as (TextSegment) -> CharSequence)
                            } else {
                                message.text
                            }
                            if (removeMatches) {
                                raw = SpeechFilters.removablePattern.replace(raw, "")
                            }
                            // Runs of whitespace collapse to one space before trimming, so a
                            // message that was only emoji or spaces becomes blank and is skipped.
                            val cleaned = SpeechFilters.whitespacePattern.replace(raw, " ").trim()
                            text = if (!cleaned.isBlank()) {
                                val author = message.author.trim()
                                // Example: author " Ann " with text "hi" becomes "Ann says: hi";
                                // if the author is empty after trimming, only the text is spoken.
                                if (announceAuthor && author.length > 0) "$author says: $cleaned" else cleaned
                            } else {
                                null
                            }
                        } else {
                            text = null
                        }
                        if (text == null) {
                            continue
                        }

                        val voice: String?
                        if (multiVoice) {
                            val author = message.author
                            if (voices.isEmpty()) {
                                voice = null
                            } else {
                                // The same author always gets the same voice.
                                val hash = author.lowercase(Locale.ROOT).hashCode() % voices.size
                                // Adding the size first keeps the index in range: with 5 voices
                                // and a remainder of -2, (5 + -2) % 5 gives index 3.
                                voice = voices[(voices.size + hash) % voices.size]
                            }
                        } else {
                            val name = (owner as StreamConverter).voiceName.state.value as CharSequence
                            // A blank configured name becomes null.
                            voice = (if (name.isBlank()) null else name) as String?
                        }

                        // True when several voices were requested but none are known, and it
                        // travels with each queued utterance.
                        val fallback = multiVoice && voices.isEmpty()
                        val censoredWords = inputs.bannedWords
                        val censorPatterns = inputs.asteriskAsMatch
                        val censorMode = inputs.matchAction
                        var tokens: List<SpeechToken> = emptyList()
                        // Censor ranges are found in the NFC form, and the same string is cut
                        // below, so the indexes stay consistent.
                        val normalized = Normalizer.normalize(text, Normalizer.Form.NFC)
                        // Matches of tagPattern are censored only when asteriskAsMatch is set.
                        val patternRanges: List<IntRange> = if (censorPatterns) {
                            SpeechFilters.tagPattern.findAll(normalized)
                                .map(SpeechFunction(4.toByte()) as (MatchResult) -> IntRange)
                                .toList()
                        } else {
                            emptyList()
                        }
                        // Banned words pass through a map, two filters and a limiting wrapper, and
                        // each remaining entry yields its match ranges in the normalized text.
                        val candidates = (censoredWords as Set<Any?>).asSequence()
                            .map(SpeechFunction(8.toByte()) as (Any?) -> Any?)
                            .filterNot(SequencePredicate(0.toByte()) as (Any?) -> Boolean)
                            .filter(SpeechFunction(9.toByte()) as (Any?) -> Boolean)
                        val limited = (if (candidates is LimitableSequence) candidates.take() else LimitedSequence(candidates)) as Sequence<Any?>
                        // Pattern ranges are appended after word ranges; the order does not matter
                        // because the list is sorted next.
                        val ranges = limited
                            .flatMap(TextFunction(normalized, 3.toByte()) as (Any?) -> Sequence<IntRange>)
                            .toList() + patternRanges

                        // Overlapping or adjacent ranges are joined into one.
                        val merged: List<IntRange>
                        if (ranges.isEmpty()) {
                            merged = emptyList()
                        } else {
                            // A range is only joined to the previous one when it starts at most
                            // one past that range's end, so the merge expects ranges ordered by
                            // start.
                            val sorted = ranges.sortedWith(SpeechComparator(12.toByte()) as Comparator<IntRange>)
                            val result = arrayListOf(sorted.first())
                            merged = result
                            for (range in sorted.drop(1)) {
                                val last = merged.last()
                                // Example: 2..4 and 5..7 become 2..7, while 2..4 and 7..9 stay
                                // apart; for 2..10 followed by 3..5, Math.max keeps 2..10.
                                if (range.first <= last.last + 1) {
                                    result[result.size - 1] = IntRange(last.first, Math.max(last.last, range.last))
                                } else {
                                    result.add(range)
                                }
                            }
                        }

                        // With nothing to censor, the whole text becomes one token, unless it is
                        // blank.
                        if (merged.isEmpty()) {
                            if (!normalized.isBlank()) {
                                tokens = listOf(TextToken(normalized))
                            }
                        } else {
                            // One marker token stands for every censored range, chosen by the
                            // match action.
                            val marker: SpeechToken = when (censorMode) {
                                MatchAction.BEEP -> BleepToken
                                MatchAction.SILENCE -> SkipToken
                                MatchAction.QUACK -> MarkerToken
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val parts = ArrayList<SpeechToken>()
                            tokens = parts
                            var start = 0
                            // Example: "ab bad cd" with range 3..5 yields "ab", the marker and
                            // "cd"; ranges separated only by whitespace produce two markers in a
                            // row.
                            for (range in merged) {
                                val before = normalized.substring(start, range.first).trim()
                                if (before.length > 0) {
                                    parts.add(TextToken(before))
                                }
                                parts.add(marker)
                                start = range.last + 1
                            }
                            val rest = normalized.substring(start).trim()
                            if (rest.length > 0) {
                                parts.add(TextToken(rest))
                            }
                        }

                        val queue = (owner as StreamConverter).speaker
                        val segments = ArrayList<SpeechPayload>()
                        // SkipToken maps to no segment, so in silence mode the censored parts are
                        // simply left out.
                        for (token in tokens) {
                            val segment: SpeechPayload? = when {
                                token is TextToken -> SpokenText(token.text)
                                token == BleepToken -> BleepSegment
                                token == MarkerToken -> MarkerSegment
                                token == SkipToken -> null
                                else -> throw NoWhenBranchMatchedException()
                            }
                            if (segment != null) {
                                segments.add(segment)
                            }
                        }

                        // A message whose tokens were all skipped queues nothing.
                        if (segments.isNotEmpty()) {
                            // All queue fields are read and changed under queue.lock.
                            synchronized(queue.lock) {
                                // Without an engine, or before it has initialized, the utterances
                                // are dropped rather than kept for later.
                                if (queue.engine != null && queue.initialized) {
                                    // All segments of one message share a batch number, and each
                                    // segment gets its own rising utterance id.
                                    val batch = queue.nextBatch++
                                    val count = segments.size
                                    for (index in 0 until count) {
                                        val segment = segments[index]
                                        val utteranceId = (queue.nextUtteranceId++).toString()
                                        queue.pending.addLast(QueuedUtterance(voice, fallback, segment, utteranceId, batch))
                                    }
                                    while (true) {
                                        // Counts runs of neighbouring items whose batch numbers
                                        // differ, which matches the number of batches when each
                                        // batch's items are queued together.
                                        var batches = 0
                                        var previous: Int? = null
                                        for (item in queue.pending) {
                                            if (previous == null || item.batch != previous) {
                                                batches++
                                                previous = item.batch
                                            }
                                        }
                                        // With more than 50 queued batches the oldest one not being spoken is dropped.
                                        if (batches > 50) {
                                            // The batch being spoken is never dropped; if only
                                            // that batch is queued, nothing is removed and the
                                            // loop goes on to the speaking check.
                                            val oldest = queue.pending.firstOrNull { it.batch != queue.currentBatch }
                                            if (oldest != null) {
                                                val dropped = oldest.batch
                                                queue.pending.removeAll { it.batch == dropped }
                                                // Recounts after each removal, so a queue with 52
                                                // batches loses its two oldest over two passes.
                                                continue
                                            }
                                        }
                                        // Processing starts only when the speaker is idle, so an
                                        // active utterance is not interrupted.
                                        if (!queue.speaking) {
                                            queue.processQueue()
                                        }
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                return runOnce(value as Map<*, *>)
            }
            2 -> {
                // Cancelling and joining before the launch ensures the previous child has finished
                // before the next value's block starts.
                val jobRef = subject as EditorState
                val previous = jobRef.value as ChildJob?
                if (previous != null) {
                    previous.cancel(ScopedFlowCancellation("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                val scope = extra as LaunchScope
                val transform = state as LatestTransform
                val downstream = owner as SuspendBlock
                // The new job is stored so that the next value can cancel it.
                jobRef.value = Builders.launch(scope, null, LatestTransformBlock(transform, downstream, value, null), 1)
                return Unit
            }
            3 -> {
                val focused = value as Boolean
                val snapshot = state as FieldSnapshot
                val session = subject as InputSession
                // Input starts only when the field is focused and the session is open; in every
                // other case, including focus on a closed session, it is stopped.
                if (focused && session.isOpen()) {
                    OptionsAccessor.startInput(
                        extra as InputService,
                        session,
                        snapshot.currentValue(),
                        owner as OffsetMapper,
                        snapshot.options
                    )
                } else {
                    OptionsAccessor.stopInput(session)
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 to 3 treats the value as a UserInteraction.
                val interaction = value as UserInteraction
                val focusCount = state as CountHolder
                val hoverCount = extra as CountHolder
                val pressCount = subject as CountHolder
                // Counters rather than booleans let overlapping interactions nest: after two
                // presses and one release the node still counts as pressed; both release and
                // cancel end a press.
                when (interaction) {
                    is PressStarted -> pressCount.value++
                    is PressReleased -> pressCount.value--
                    is PressCancelled -> pressCount.value--
                    is HoverStarted -> hoverCount.value++
                    is HoverEnded -> hoverCount.value--
                    is FocusGained -> focusCount.value++
                    is FocusLost -> focusCount.value--
                }

                val pressed = pressCount.value > 0
                val hovered = hoverCount.value > 0
                val focused = focusCount.value > 0

                // Each flag is written only when it differs, and the node is invalidated only if
                // at least one changed.
                val node = owner as Session
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                if (changed) {
                    OptionsAccessor.invalidate(node)
                }
                return Unit
            }
        }
    }
}
