/*
 * Implements one two-argument suspend lambda whose caseIndex selects one of eleven bodies:
 * starting an input session, driving speech from combined settings flows, collecting a state flow,
 * tracking text field focus, bringing the caret into view, awaiting pointer and drag gestures,
 * feeding drag events into scrolling, running a recomposer, and fetching and registering a token.
 * invoke calls create to build a fresh instance, then runs invokeSuspend on it. Each body runs in
 * two phases keyed on started. The first call does setup and, unless it finishes early, calls a
 * suspending function with this instance as continuation. A later resumption sees started true,
 * rethrows a failed result and finishes. Values needed after resumption are written into
 * firstCapture and secondCapture before suspending.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import android.speech.tts.TextToSpeech
import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.jvm.internal.Ref.BooleanRef
import unnamed.NothingValueException as KotlinNothingValueException
import unnamed.StateForwarder as StateCollector
import unnamed.SnapshotRegistry as Snapshots
import unnamed.SlotScope as RecomposeScope
import unnamed.TextRect as Rect
import unnamed.ScrollDragEvent as DragEvent
import unnamed.TextDensity as Density
import unnamed.GestureAwait as Gestures

/**
 * Suspend lambda shared by several call sites. [caseIndex] selects which body runs
 * and how the captured values are interpreted.
 */
class SuspendBlock(
    @JvmField
    var firstCapture: Any?,
    @JvmField
    var secondCapture: Any?,
    @JvmField
    val thirdCapture: Any?,
    @JvmField
    val fourthCapture: Any?,
    @JvmField
    val fifthCapture: Any?,
    completion: Continuation<Any?>,
    @JvmField
    val caseIndex: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Starts false on every instance that create builds. The first invokeSuspend sets it true just
     * before its suspending call, so a later call on the same instance is treated as a resumption
     * that only checks the result and finishes the work.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Leaves firstCapture null. create uses this constructor for cases 0, 1, 5, 8 and 10 and then
     * stores the invoke argument there.
     */
    constructor(
        secondCapture: Any?,
        thirdCapture: Any?,
        fourthCapture: Any?,
        fifthCapture: Any?,
        completion: Continuation<Any?>,
        caseIndex: Byte
    ) : this(null, secondCapture, thirdCapture, fourthCapture, fifthCapture, completion, caseIndex)

    /**
     * Leaves firstCapture and secondCapture null. Cases 7 and 9 use this constructor, store the
     * invoke argument in firstCapture, and write their own value into secondCapture before
     * suspending.
     */
    constructor(
        thirdCapture: Any?,
        fourthCapture: Any?,
        fifthCapture: Any?,
        completion: Continuation<Any?>,
        caseIndex: Byte
    ) : this(null, null, thirdCapture, fourthCapture, fifthCapture, completion, caseIndex)

    /**
     * Body of case 7. The first call claims the recomposer for the scope's Job, registers a
     * snapshot apply observer, adds the recomposer to the shared running set, and invalidates the
     * recompose scopes of its compositions. It then runs RecomposeRunnerBlock inside
     * coroutineScope. The same teardown runs whether that block ends at once, after a resume, or
     * with an exception: the observer handle is disposed, runnerJob is cleared if it still holds
     * this Job, and the info is removed from RecomposerRegistry. Exceptions are rethrown after
     * teardown; normal completion returns Unit.
     */
    private fun runRecomposer(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val job: Job
        val handle: ObserverRegistration
        // First entry: firstCapture is the CoroutineScope that create stored from the invoke
        // argument.
        if (!started) {
            Results.throwOnFailure(result)
            job = CoroutineUtils.requireJob((firstCapture as CoroutineScope).getCoroutineContext())
            val recomposer = thirdCapture as Recomposer
            // The three checks and the runnerJob assignment sit in one stateLock block. A stored
            // closeCause is rethrown as is. A state that compares at or below ShuttingDown fails
            // with "Recomposer shut down".
            synchronized(recomposer.stateLock) {
                val cause = recomposer.closeCause
                if (cause != null) {
                    throw cause
                }
                if ((recomposer.state.getValue() as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                    throw IllegalStateException("Recomposer shut down")
                }
                // Only one runner per recomposer: any non-null runnerJob fails, even if it is this
                // same Job.
                if (recomposer.runnerJob != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                recomposer.runnerJob = job
                if (recomposer.deriveStateLocked() != null) {
                    Preconditions.fail("called outside of runRecomposeAndApplyChanges")
                }
            }
            val observer = ApplyObserverLambda(recomposer, 19.toByte())
            Snapshots.advanceGlobal(Snapshots.emptyAction)
            // The observer list is replaced by a new collection built with plus while
            // Snapshots.lock is held.
            synchronized(Snapshots.lock) {
                Snapshots.applyObservers = CollectionUtils.plus(Snapshots.applyObservers, observer)
            }
            // This handle is used by every teardown path. It is stored in secondCapture before
            // suspending so that the resume branch can dispose it.
            handle = ObserverRegistration(observer, 23.toByte())
            // Append this recomposer to the shared ordered set of running recomposers.
            val info = recomposer.recomposerInfo
            var running: MutableValueFlow
            var current: PersistentOrderedSet
            var updated: PersistentOrderedSet
            do {
                running = Recomposer.runningRecomposers
                current = running.getValue() as PersistentOrderedSet
                val none = Placeholder.NONE
                val map = current.hashMap
                // If the info is already present, updated is the same object as current, so the
                // loop condition ends without a compareAndSet.
                if (map.containsKey(info)) {
                    updated = current
                } else if (current.isEmpty()) {
                    // Empty set: info becomes both first and last element, with Placeholder.NONE
                    // as both of its neighbours.
                    val newMap = map.put(info, Links(none, none))
                    updated = PersistentOrderedSet(info, info, newMap)
                } else {
                    // Otherwise info is linked after the current last element. Example: for the
                    // set [a], a's links change from (NONE, NONE) to (NONE, info) and info gets
                    // (a, NONE). First stays a and last becomes info.
                    val last = current.lastElement
                    val links = map.get(last) as Links
                    val newMap = map.put(last, Links(links.previous, info)).put(info, Links(last, none))
                    updated = PersistentOrderedSet(current.firstElement, info, newMap)
                }
            } while (current !== updated && !running.compareAndSet(current, updated))
            try {
                // The composition list is read under stateLock, and the invalidation loop then
                // runs outside the lock.
                val compositions = synchronized(recomposer.stateLock) {
                    recomposer.getCompositions()
                }
                val size = compositions.size
                for (i in 0 until size) {
                    // In every composition, each slot that is a RecomposeScope with a non-null
                    // owner is passed to that owner's invalidate before the runner block starts.
                    for (slot in (compositions[i] as CompositionImpl).slotTable.slots) {
                        val scope: RecomposeScope? = if (slot is RecomposeScope) slot else null
                        if (scope != null) {
                            val owner = scope.owner
                            if (owner != null) {
                                owner.invalidate(scope, null)
                            }
                        }
                    }
                }
                val block = RecomposeRunnerBlock(fourthCapture as RecomposeBlock, fifthCapture as FrameClock, null, 25.toByte())
                // Job and handle are saved in the captures because the resume branch has no locals
                // from this call and reads them back from firstCapture and secondCapture.
                firstCapture = job
                secondCapture = handle
                started = true
                // If coroutineScope finishes without suspending, control falls through to the
                // shared teardown at the end of the method.
                val outcome = Builders.coroutineScope(block, this)
                if (outcome === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                // Any exception from the invalidation loop or from the runner block runs the full
                // teardown before it is rethrown.
                handle.dispose()
                val stopping = thirdCapture as Recomposer
                synchronized(stopping.stateLock) {
                    if (stopping.runnerJob === job) {
                        stopping.runnerJob = null
                    }
                    if (stopping.deriveStateLocked() != null) {
                        Preconditions.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }
                RecomposerRegistry.remove((thirdCapture as Recomposer).recomposerInfo)
                throw e
            }
        } else {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resume path: the Job and the handle saved before suspending are restored from the
            // captures.
            handle = secondCapture as ObserverRegistration
            job = firstCapture as Job
            try {
                // A failed result runs the teardown and rethrows the exception. A successful
                // result falls through to the normal teardown.
                Results.throwOnFailure(result)
            } catch (e: Throwable) {
                handle.dispose()
                val stopping = thirdCapture as Recomposer
                synchronized(stopping.stateLock) {
                    if (stopping.runnerJob === job) {
                        stopping.runnerJob = null
                    }
                    if (stopping.deriveStateLocked() != null) {
                        Preconditions.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }
                RecomposerRegistry.remove((thirdCapture as Recomposer).recomposerInfo)
                throw e
            }
        }
        // Normal teardown. It is reached both when coroutineScope returned without suspending and
        // after a successful resume.
        handle.dispose()
        val stopping = thirdCapture as Recomposer
        synchronized(stopping.stateLock) {
            // runnerJob is cleared only when it still refers to this Job; any other value is left
            // untouched.
            if (stopping.runnerJob === job) {
                stopping.runnerJob = null
            }
            if (stopping.deriveStateLocked() != null) {
                Preconditions.fail("called outside of runRecomposeAndApplyChanges")
            }
        }
        RecomposerRegistry.remove((thirdCapture as Recomposer).recomposerInfo)
        return Unit.INSTANCE
    }

    /**
     * p1 is the lambda's first argument and p2 is its completion. The cast on p1 differs per case,
     * but the value is only passed on to create. Cases 0 and 2 return COROUTINE_SUSPENDED
     * themselves. Their first invokeSuspend run either returns that marker or throws, so the
     * outcome is the same. The other cases return whatever invokeSuspend returned, which can be a
     * final value when nothing suspended.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex.toInt()) {
        0 -> {
            (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as SuspendBlock).invokeSuspend(
                Unit.INSTANCE
            )
            CoroutineSingletons.COROUTINE_SUSPENDED
        }
        1 -> (create(p2 as Continuation<Any?>, p1 as ValuePair) as SuspendBlock).invokeSuspend(
            Unit.INSTANCE
        )
        2 -> {
            (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as SuspendBlock).invokeSuspend(
                Unit.INSTANCE
            )
            CoroutineSingletons.COROUTINE_SUSPENDED
        }
        5 -> (create(p2 as Continuation<Any?>, p1 as PointerScope) as SuspendBlock).invokeSuspend(
            Unit.INSTANCE
        )
        9 -> (create(p2 as Continuation<Any?>, p1 as ScrollScope) as SuspendBlock).invokeSuspend(
            Unit.INSTANCE
        )
        else -> (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as SuspendBlock).invokeSuspend(
            Unit.INSTANCE
        )
    }

    /**
     * Builds the instance a call runs on, so a run changes only the new instance's captures and
     * not this one's. Cases 0, 1, 5, 8 and 10 shift this instance's second to fifth captures into
     * the new one and put value in firstCapture. Cases 7 and 9 keep the third to fifth captures,
     * put value first and leave secondCapture null. Cases 2, 3, 4 and 6 copy all five captures and
     * ignore value. Any caseIndex outside 0..9 yields an instance with caseIndex 10.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (caseIndex.toInt()) {
            0 -> {
                val block = SuspendBlock(secondCapture, thirdCapture, fourthCapture, fifthCapture, completion, 0.toByte())
                block.firstCapture = value
                return block
            }
            1 -> {
                val block = SuspendBlock(secondCapture, thirdCapture, fourthCapture, fifthCapture, completion, 1.toByte())
                block.firstCapture = value
                return block
            }
            2 -> return SuspendBlock(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, completion, 2.toByte())
            3 -> return SuspendBlock(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, completion, 3.toByte())
            4 -> return SuspendBlock(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, completion, 4.toByte())
            5 -> {
                val block = SuspendBlock(secondCapture, thirdCapture, fourthCapture, fifthCapture, completion, 5.toByte())
                block.firstCapture = value
                return block
            }
            6 -> return SuspendBlock(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, completion, 6.toByte())
            7 -> {
                val block = SuspendBlock(thirdCapture, fourthCapture, fifthCapture, completion, 7.toByte())
                block.firstCapture = value
                return block
            }
            8 -> {
                val block = SuspendBlock(secondCapture, thirdCapture, fourthCapture, fifthCapture, completion, 8.toByte())
                block.firstCapture = value
                return block
            }
            9 -> {
                val block = SuspendBlock(thirdCapture, fourthCapture, fifthCapture, completion, 9.toByte())
                block.firstCapture = value
                return block
            }
            else -> {
                val block = SuspendBlock(secondCapture, thirdCapture, fourthCapture, fifthCapture, completion, 10.toByte())
                block.firstCapture = value
                return block
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex.toInt()) {
            // Case 0 opens an input session on host.view and hands it to host.startInput.
            // dataGenerationHolder.session is set before startInput and cleared on each way out of
            // this case.
            0 -> {
                val dataGenerationHolder = fourthCapture as DataGenerationHolder
                val host = secondCapture as InputHost
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(result)
                        // Even a successful resume ends in NothingValueException, so the catch
                        // below clears the session on every resume.
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        dataGenerationHolder.session = null
                        throw e
                    }
                } else {
                    Results.throwOnFailure(result)
                    val scope = firstCapture as CoroutineScope
                    val view: View = host.view
                    val viewWrapper = ViewWrapper(view)
                    val session = InputSession(host.view, ConfigurationSupplier(fifthCapture as InputConfiguration), viewWrapper)
                    if (DebugFlags.enabled) {
                        // The SessionMonitor coroutine is launched in the caller's scope only when
                        // DebugFlags.enabled is set. It gets the same holder and the same wrapper
                        // that the session uses.
                        Builders.launch(scope, null, SessionMonitor(dataGenerationHolder, viewWrapper, null, 0.toByte()), 3)
                    }
                    val listener = thirdCapture as SessionListener?
                    if (listener != null) {
                        listener.onSessionStarted(session)
                    }
                    // The session is published before startInput is called. If startInput throws
                    // synchronously, the catch clears it again.
                    dataGenerationHolder.session = session
                    try {
                        started = true
                        host.startInput(session, this)
                        // The return value of startInput is not inspected. This branch always
                        // reports suspension, so completion comes only through resumption.
                        return suspended
                    } catch (e: Throwable) {
                        dataGenerationHolder.session = null
                        throw e
                    }
                }
            }
            // Case 1 reacts to an (enabled, available) pair. If disabled, it stops speech and
            // resets all three refs. If enabled but unavailable, it clears only the BooleanRef and
            // the fifth ref and leaves the status ref as it was. Otherwise it collects playback
            // state combined with the settings and document flows.
            1 -> {
                val pair = firstCapture as ValuePair?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val enabled = pair!!.first as Boolean
                    val available = pair.second as Boolean
                    if (!enabled) {
                        val controller = (secondCapture as SpeechViewModel).speechController
                        // Under controller.lock the pending queue, the speaking flag, the current
                        // utterance and the current range are reset and TextToSpeech.stop is
                        // called. A null textToSpeech only skips the stop.
                        synchronized(controller.lock) {
                            controller.pendingUtterances.clear()
                            controller.speaking = false
                            controller.currentUtterance = null
                            controller.currentRange = null
                            val textToSpeech: TextToSpeech? = controller.textToSpeech
                            if (textToSpeech != null) {
                                textToSpeech.stop()
                            }
                        }
                        (thirdCapture as ObjectRef).element = SpeechStatus.STOPPED
                        (fourthCapture as BooleanRef).element = false
                        (fifthCapture as ObjectRef).element = null
                        return Unit.INSTANCE
                    }
                    if (!available) {
                        (fourthCapture as BooleanRef).element = false
                        (fifthCapture as ObjectRef).element = null
                        return Unit.INSTANCE
                    }
                    val model = secondCapture as SpeechViewModel
                    val playbackState = model.playbackState
                    val settings = model.settingsFlow
                    val voice = model.voiceFlow
                    val rate = model.rateFlow
                    val pitch = model.pitchFlow
                    val volume = model.volumeFlow
                    // Settings, voice, rate, pitch and volume are combined as one array flow,
                    // which is then paired with languageFlow. Document, page and position are
                    // combined separately and then joined with that result.
                    val settingsCombiner = SettingsCombiner(null)
                    val settingsSources = arrayOf<FlowSource>(settings, voice, rate, pitch, volume)
                    val combinedSettings = ArrayCombineFlow(settingsSources, settingsCombiner, 1.toByte())
                    val language = (secondCapture as SpeechViewModel).languageFlow
                    val languageCombiner = PairCombiner(3, null, 0.toByte())
                    val withLanguage = CombinedFlow(combinedSettings, language, languageCombiner, 18.toByte())
                    val documentModel = secondCapture as SpeechViewModel
                    val documentState = FlowCombiners.combine(
                        documentModel.documentFlow,
                        documentModel.pageFlow,
                        documentModel.positionFlow,
                        TripleCombiner(4, null, 0.toByte())
                    )
                    val resultCombiner = ResultCombiner(3, null)
                    val withDocument = CombinedFlow(withLanguage, documentState, resultCombiner, 18.toByte())
                    val stateCombiner = PairCombiner(3, null, 1.toByte())
                    val collector = StateCollector(
                        thirdCapture as ObjectRef,
                        fourthCapture as BooleanRef,
                        secondCapture as SpeechViewModel,
                        fifthCapture as ObjectRef,
                        0.toByte()
                    )
                    // The pair is no longer needed. The resume branch only casts firstCapture to a
                    // nullable ValuePair and never reads it.
                    firstCapture = null
                    started = true
                    val sources = arrayOf<FlowSource>(playbackState, withDocument)
                    // Collects playbackState together with the combined settings and document
                    // flow. Each pair goes through PairTransform before it reaches the
                    // StateCollector built from the three refs and the view model.
                    val outcome = Builders.combineCollect(this, collector, PairTransform(stateCombiner, null, 3.toByte()), sources)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Case 2 collects the MutableValueFlow in firstCapture into a StateCollector built
            // over the remaining captures. The first run returns COROUTINE_SUSPENDED whatever
            // collect returned. A successful resume reaches FlowErrors.unreachable, so the code
            // treats normal completion of this collection as unreachable.
            2 -> {
                var suspended: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        Results.throwOnFailure(result)
                        FlowErrors.unreachable()
                    }
                    suspended = null
                } else {
                    Results.throwOnFailure(result)
                    val state = firstCapture as MutableValueFlow
                    val collector = StateCollector(
                        secondCapture as SessionState,
                        thirdCapture as BooleanRef,
                        fourthCapture as SpeechViewModel,
                        fifthCapture as CounterRef,
                        1.toByte()
                    )
                    started = true
                    state.collect(collector, this)
                }
                return suspended
            }
            // Case 3 collects a flow built by asFlow from a StateReader over the FocusInfo in
            // secondCapture. The collector is built from the text field state, the input adapter,
            // the keyboard options and the IME handler. CoroutineUtils.endSession(textFieldState)
            // runs on each exit: normal completion, a synchronous exception, or a failed resume.
            3 -> {
                val textFieldState = firstCapture as TextFieldState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        CoroutineUtils.endSession(textFieldState)
                        throw e
                    }
                } else {
                    Results.throwOnFailure(result)
                    try {
                        val focus = secondCapture as FocusInfo
                        val flow = CoroutineUtils.asFlow(StateReader(focus, 28.toByte()))
                        val collector = StateCollector(
                            textFieldState,
                            thirdCapture as TextInputAdapter,
                            fourthCapture as KeyboardOptions,
                            fifthCapture as ImeActionHandler,
                            3.toByte()
                        )
                        started = true
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        CoroutineUtils.endSession(textFieldState)
                        throw e
                    }
                }
                // Reached both when collect finishes without suspending and after a successful
                // resume.
                CoroutineUtils.endSession(textFieldState)
                return Unit.INSTANCE
            }
            // Case 4 asks the BringIntoViewRequester to show a rectangle at the selection's end
            // offset, mapped from original to transformed text.
            4 -> {
                val done = Unit.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val requester = firstCapture as BringIntoViewRequester
                    val value = secondCapture as TextFieldValue
                    val textDelegate = (thirdCapture as TextFieldState).textDelegate
                    val layout = (fourthCapture as LayoutResultHolder).value
                    val mapping = fifthCapture as OffsetMapping
                    started = true
                    val offset = mapping.originalToTransformed(TextRanges.end(value.selection))
                    val bounds: Rect
                    // The caret box is the character at offset when one exists, or the character
                    // before it when offset is at or past the end. Empty text gets a synthetic
                    // rect. Example: text "abc" with selection end 3 and identity mapping gives
                    // offset 3, which is not below length 3, so the box of offset 2 is used.
                    if (offset < layout.layoutInput.text.content.length) {
                        bounds = layout.getBoundingBox(offset)
                    } else if (offset != 0) {
                        bounds = layout.getBoundingBox(offset - 1)
                    } else {
                        // Empty text with offset 0 gets a rect 1 wide. Its height is the low 32
                        // bits of computeMinSize's packed result, taken as an integer and
                        // converted to Float, not reinterpreted as float bits.
                        val size = TextSizing.computeMinSize(
                            textDelegate.style as TextStyle,
                            textDelegate.density as Density,
                            textDelegate.fontResolver as FontResolver
                        )
                        bounds = Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    // If bringIntoView completes without suspending, Unit is returned directly.
                    // Otherwise the resume branch returns Unit after checking the result.
                    val outcome = requester.bringIntoView(bounds, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return done
            }
            // Case 5 awaits a gesture on gestureState and interactionSource. It uses a
            // GestureHandler built from the gesture scope, the flow source and the PointerScope
            // passed to invoke.
            5 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val pointerScope = firstCapture as PointerScope
                    val gestureState = secondCapture as GestureState
                    val interactionSource = thirdCapture as InteractionSource
                    val handler = GestureHandler(fourthCapture as GestureScope, fifthCapture as FlowSource, pointerScope, null, 3.toByte())
                    started = true
                    if (Gestures.awaitGesture(gestureState, interactionSource, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Case 6 builds a LayoutJob from the NodeScope (passed twice), the current settings
            // value, the scroll state and the placeholder. It returns execute's result unchanged,
            // so a completed value goes straight back to invoke's caller. The last argument is
            // true only when a LayoutCallback is present.
            6 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val scope = firstCapture as NodeScope
                    val job = LayoutJob(
                        scope,
                        (secondCapture as LayoutState).settings.value,
                        0,
                        scope,
                        thirdCapture as ScrollState,
                        fourthCapture as Placeholder,
                        (fifthCapture as LayoutCallback?) != null
                    )
                    started = true
                    outcome = job.execute(this)
                }
                return outcome
            }
            7 -> {
                return runRecomposer(result)
            }
            // Case 8 awaits each gesture on the PointerInputScope. It uses a DragGestureHandler
            // given the invoke scope, the scroll logic, the overscroll effect and the fling
            // behavior.
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = firstCapture as CoroutineScope
                    val pointerInputScope = secondCapture as PointerInputScope
                    val handler = DragGestureHandler(
                        scope,
                        thirdCapture as ScrollLogic,
                        fourthCapture as OverscrollEffect,
                        fifthCapture as FlingBehavior,
                        null
                    )
                    started = true
                    if (PointerGestures.awaitEachGesture(pointerInputScope, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Case 9 scrolls by drag events. latest (fifthCapture) holds the event being applied.
            // Events from controller.events are received one at a time until an event marked
            // isFinal has been scrolled.
            9 -> {
                val axis = fourthCapture as ScrollAxis
                val latest = fifthCapture as ObjectRef
                val controller = thirdCapture as DragController
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var received: Any?
                var target: ObjectRef
                val scrollScope: ScrollScope
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume: the received event arrives as result, and target and scrollScope
                    // come back from the captures saved before suspending.
                    target = secondCapture as ObjectRef
                    scrollScope = firstCapture as ScrollScope
                    Results.throwOnFailure(result)
                    received = result
                } else {
                    Results.throwOnFailure(result)
                    scrollScope = firstCapture as ScrollScope
                    // The delta is reversed and reduced to a float for the axis. The scrollable
                    // turns it back into an offset, which is passed to scrollBy. scrollBy's return
                    // value is reversed again and handed to project.
                    val amount = axis.offsetToFloat(axis.reverseOffset((latest.element as DragEvent).delta))
                    val scrollable = controller.scrollable
                    scrollable.project(scrollable.reverseOffset(scrollScope.scrollBy(1, scrollable.floatToOffset(scrollable.reverseDelta(amount)))))
                    // A final event ends the case after its own delta has been scrolled, without
                    // receiving more events.
                    if ((latest.element as DragEvent).isFinal) {
                        return Unit.INSTANCE
                    }
                    val events = controller.events
                    // scrollScope and latest go into the captures because the resume branch reads
                    // them back from there.
                    firstCapture = scrollScope
                    secondCapture = latest
                    started = true
                    // Receives the next event inside coroutineScope. A value returned without
                    // suspending goes straight into the loop.
                    received = Builders.coroutineScope(ReceiveBlock(events, null, 0.toByte()), this)
                    if (received === suspended) {
                        return suspended
                    }
                    target = latest
                }
                // Feed each drag event to the velocity tracker and scroll by it until the final event arrives.
                while (true) {
                    // target is always latest here, so the received event replaces the one just
                    // applied.
                    target.element = received
                    val event = latest.element as DragEvent
                    val tracker = controller.velocityTracker
                    // delta packs x in its upper 32 bits and y in its lower 32 bits, each as raw
                    // float bits. Each half goes to its axis tracker at the event's uptime.
                    // Example: a delta packing x = 1f and y = 2f adds 1f to xTracker and 2f to
                    // yTracker.
                    val uptime = event.uptime
                    val delta = event.delta
                    (tracker.xTracker as AxisVelocityTracker).addPoint(Float.fromBits((delta shr 32).toInt()), uptime)
                    (tracker.yTracker as AxisVelocityTracker).addPoint(Float.fromBits((delta and 0xffffffffL).toInt()), uptime)
                    // At most one more queued event is taken without suspending. Its delta is also
                    // tracked, and it is merged into latest before the scroll below.
                    val next = DragController.pollEvent(controller.events)
                    if (next != null) {
                        val nextTracker = controller.velocityTracker
                        val nextUptime = next.uptime
                        val nextDelta = next.delta
                        (nextTracker.xTracker as AxisVelocityTracker).addPoint(Float.fromBits((nextDelta shr 32).toInt()), nextUptime)
                        (nextTracker.yTracker as AxisVelocityTracker).addPoint(Float.fromBits((nextDelta and 0xffffffffL).toInt()), nextUptime)
                        latest.element = (latest.element as DragEvent).merge(next)
                    }
                    val amount = axis.offsetToFloat(axis.reverseOffset((latest.element as DragEvent).delta))
                    val scrollable = controller.scrollable
                    scrollable.project(scrollable.reverseOffset(scrollScope.scrollBy(1, scrollable.floatToOffset(scrollable.reverseDelta(amount)))))
                    // Checked after the merge, so the merged event's isFinal decides whether the
                    // loop ends.
                    if ((latest.element as DragEvent).isFinal) {
                        return Unit.INSTANCE
                    }
                    val events = controller.events
                    firstCapture = scrollScope
                    secondCapture = latest
                    started = true
                    received = Builders.coroutineScope(ReceiveBlock(events, null, 0.toByte()), this)
                    // A suspension breaks out of the loop and returns the marker. The resume
                    // branch restores state and enters the loop again.
                    if (received === suspended) {
                        break
                    }
                    target = latest
                }
                return suspended
            }
            else -> {
                // The remaining case fetches a token once and registers it. If tokenRef already
                // holds a value, the fetch is skipped. Otherwise FetchBlock runs on
                // IoDispatcher.INSTANCE with the name in fourthCapture. A fetched token that does
                // not match TokenService.FORMAT is dropped. Whatever tokenRef holds afterwards,
                // stored by this or by another caller, is registered by a launched RegisterBlock
                // unless the SyncState in stateRef is already done.
                val service = thirdCapture as TokenService
                val tokenRef = secondCapture as AtomicReference<Any?>
                val scope = firstCapture as CoroutineScope
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                run store@{
                    val fetched: Any?
                    if (started) {
                        if (!started) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwOnFailure(result)
                        fetched = result
                    } else {
                        Results.throwOnFailure(result)
                        // return@store leaves only the fetch-and-store block; the registration
                        // below still runs.
                        if (tokenRef.get() != null) {
                            return@store
                        }
                        val name = fourthCapture as String
                        firstCapture = scope
                        started = true
                        val ioDispatcher: CoroutineDispatcher = DispatcherRegistry.io
                        // withContext runs the fetch with this instance as continuation. The
                        // fetched string comes back either directly or as result on resume.
                        fetched = Builders.withContext(IoDispatcher.INSTANCE, FetchBlock(name, service, null, 1.toByte()), this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    // A null result stores nothing, but a token stored earlier by another caller
                    // can still be registered below.
                    var token = fetched as String?
                    if (token != null) {
                        if (!TokenService.FORMAT.matches(token)) {
                            token = null
                        }
                        // The loop stops once compareAndSet succeeds or tokenRef holds any value,
                        // so an existing token is never replaced.
                        if (token != null) {
                            // Store the token only if no other caller stored one first.
                            while (!tokenRef.compareAndSet(null, token) && tokenRef.get() == null) {
                            }
                        }
                    }
                }
                val stored = tokenRef.get() as String?
                if (stored != null) {
                    val stateRef = fifthCapture as AtomicReference<Any?>
                    // Registration is launched in the invoke scope and not awaited, so this case
                    // returns Unit without waiting for it.
                    if (!(stateRef.get() as SyncState).done) {
                        Builders.launch(scope, null, RegisterBlock(service, stored, stateRef, null), 3)
                    }
                }
                return Unit.INSTANCE
            }
        }
    }
}

/**
 * Reads the scope's coroutineContext. The recomposer body uses it to find the Job that becomes
 * runnerJob.
 */
private fun CoroutineScope.getCoroutineContext() = coroutineContext
