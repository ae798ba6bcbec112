/*
 * Acts as one flow collector whose emit behavior is picked by the state byte, with arg and
 * delegate cast to whatever that case needs. Most cases consume interaction events: they keep a
 * list or counter of started interactions, drop the entry an end event points to through origin,
 * and publish a derived flag, bit mask or highlight animation. Other cases read a settings
 * snapshot by key and forward a parsed list, pass or capture values and stop collection by
 * throwing AbortCollection, or animate a packed point value. The second constructor takes delegate
 * before arg, so callers must match the argument order to the fields each case reads.
 */
package unnamed

import java.io.Serializable
import unnamed.UserInteraction as UserEvent
import unnamed.HoverStarted as HoverStart
import unnamed.HoverEnded as HoverEnd
import unnamed.PressStarted as PressBegan
import unnamed.PressReleased as PressEnded
import unnamed.PressCancelled as PressAborted
import unnamed.PressInteraction as PressEvent
import unnamed.InteractionFlags as MutexCounter
import unnamed.InteractionList as DispatchingSuspendFunction
import unnamed.NodeDrawCalls as OptionsAccessor
import unnamed.PointAnimatable as AnimatableState
import unnamed.MutableState as ValueState

internal class EventRouter : ValueCollector {
    private val state: Byte
    private val arg: Any?
    private val delegate: Any?

    constructor(arg: Serializable, delegate: ValueCollector, state: Byte) {
        this.state = state
        this.arg = arg
        this.delegate = delegate
    }

    constructor(delegate: Any?, arg: Any?, state: Byte) {
        this.state = state
        this.delegate = delegate
        this.arg = arg
    }

    override suspend fun emit(value: Any?) {
        when (state) {
            0.toByte() -> {
                val snapshot = value as SettingsMap
                // A missing key falls back to "[]", so the parser always receives a list literal
                // rather than null.
                val source = snapshot.get((arg as AudioSourceApplier).key) as String? ?: "[]"
                (delegate as ValueCollector).emit(CommonUtils.parseSourceList(source))
            }
            1.toByte() -> {
                // Values are forwarded only while the predicate in arg returns true; the first
                // false value is dropped and AbortCollection ends the upstream collection.
                if ((arg as suspend (Any?) -> Any?)(value) as Boolean) {
                    (delegate as ValueCollector).emit(value)
                } else {
                    throw AbortCollection(this)
                }
            }
            2.toByte() -> {
                // Values the predicate rejects are ignored; the first accepted one is stored in
                // the Emitter and collection stops, so the Emitter keeps its earlier value if
                // nothing matches.
                if ((delegate as suspend (Any?) -> Any?)(value) as Boolean) {
                    (arg as Emitter).value = value

                    throw AbortCollection(this)
                }
            }
            3.toByte() -> {
                val spec = value as UserEvent
                val mode = delegate as ArrayList<Any?>
                // The list holds focus events still open and the state is true while it is
                // non-empty, e.g. two gains and one loss leave one entry and true.
                when (spec) {
                    is FocusGained -> mode.add(spec)
                    is FocusLost -> mode.remove(spec.origin)
                    else -> Unit
                }
                (arg as ValueState).setValue(!mode.isEmpty())
            }
            4.toByte() -> {
                val spec = value as UserEvent
                val optimizedSpecs = arg as MutexCounter
                val tracked = delegate as DispatchingSuspendFunction
                // Start events are added and end events remove the start they reference through
                // origin; other interaction kinds leave the list unchanged.
                when (spec) {
                    is HoverStart, is FocusGained, is PressBegan -> {
                        tracked.add(spec)
                    }
                    is HoverEnd -> tracked.remove(spec.origin)
                    is FocusLost -> tracked.remove(spec.origin)
                    is PressEnded -> tracked.remove(spec.origin)
                    is PressAborted -> tracked.remove(spec.origin)
                }

                // The mask is rebuilt from the whole list on every event: focus sets bit 1, hover
                // bit 2, press bit 4, so a held hover plus a press yields 6 and a bit clears once
                // its last start is removed.
                var mask = 0
                val trackedItems = tracked.content
                for (i in 0 until tracked.size) {
                    when (trackedItems[i]) {
                        is HoverStart -> {
                            mask = mask or 2
                        }
                        is FocusGained -> {
                            mask = mask or 1
                        }
                        is PressBegan -> {
                            mask = mask or 4
                        }
                    }
                }
                optimizedSpecs.flags.update(mask)
            }
            5.toByte() -> {
                // The string under the key may be null; the parsed list is capped at 4 entries, so
                // a 6-entry list is cut to its first 4 and a 3-entry list passes unchanged.
                val limited = AppUtils2.parseVideoSources((value as SettingsMap).get((arg as AudioSourceApplier).key) as String?)
                val maxEntries = if (limited.size > 4) CollectionUtils.takeFirst(4, limited) else limited
                (delegate as ValueCollector).emit(maxEntries)
            }
            6.toByte() -> {
                val spec = value as UserEvent
                val sharedState = delegate as HighlightNode
                // Press events go straight to the node once it is ready and are otherwise queued
                // in pendingEvents; every other event updates the highlight layer.
                when (spec) {
                    is PressEvent -> if (sharedState.ready) sharedState.handlePress(spec) else sharedState.pendingEvents.add(spec)
                    else -> {
                        val scope = arg as TaskScope
                        // The layer is created lazily on the first non-press event, starting at
                        // alpha 0 with an empty event list, and stored on the node so later events
                        // reuse it.
                        val state = sharedState.layer ?: run {
                            val mutableState = sharedState.bounded
                            val ownerScope = sharedState.colorSource
                            HighlightLayer().apply {
                                bounded = mutableState
                                colorSource = ownerScope
                                alpha = MotionHelpers.animatable(0f)
                                events = ArrayList<Any?>()
                                OptionsAccessor.refresh(sharedState)
                                sharedState.layer = this
                            }
                        }

                        @Suppress("UNCHECKED_CAST")
                        val collectedSpecs = state.events as ArrayList<Any?>
                        // Events other than hover, focus and drag return from emit here, leaving
                        // the layer's current event untouched.
                        when (spec) {
                            is HoverStart -> collectedSpecs.add(spec)
                            is HoverEnd -> collectedSpecs.remove(spec.origin)
                            is FocusGained -> collectedSpecs.add(spec)
                            is FocusLost -> collectedSpecs.remove(spec.origin)
                            is DragBegan -> collectedSpecs.add(spec)
                            is DragEnded -> collectedSpecs.remove(spec.origin)
                            is DragAborted -> collectedSpecs.remove(spec.origin)
                            else -> return
                        }

                        // The most recently added event still open decides the highlight, and work
                        // happens only when it differs from the one last applied in current.
                        val bestSpec = CollectionUtils.lastOrNull(collectedSpecs) as UserEvent?
                        if (state.current as UserEvent? != bestSpec) {
                            if (bestSpec != null) {
                                (state.colorSource as ColorSource).update()

                                // A new winning event animates alpha to its level, e.g. a drag
                                // over a hover shows 0.16 using TimedSpec(45); hover uses the
                                // standard spec.
                                val estimatedStart = when (bestSpec) {
                                    is HoverStart -> 0.08f
                                    is FocusGained -> 0.1f
                                    is DragBegan -> 0.16f
                                    else -> 0f
                                }

                                val fallbackDelay = when {
                                    bestSpec is HoverStart -> SpecDefaults.standard
                                    bestSpec is FocusGained -> TimedSpec(45, SuspendHelper.easing)
                                    bestSpec is DragBegan -> TimedSpec(45, SuspendHelper.easing)
                                    else -> SpecDefaults.standard
                                }

                                Builders.launch(scope, null, AlphaAnimateTask(state, estimatedStart, fallbackDelay, null), 3)
                            } else {
                                // With no events left the layer fades out, with the spec chosen
                                // from the event that was showing: TimedSpec(150) after a drag,
                                // the standard spec otherwise.
                                val delay = when (state.current as UserEvent?) {
                                    is HoverStart, is FocusGained -> SpecDefaults.standard
                                    is DragBegan -> TimedSpec(150, SuspendHelper.easing)
                                    else -> SpecDefaults.standard
                                }
                                Builders.launch(scope, null, LayerJob(state, delay, null, 5), 3)
                            }
                            // Recording the applied event keeps the same winner from relaunching
                            // an animation on the next event.
                            state.current = bestSpec
                        }
                    }
                }
            }
            7.toByte() -> {
                // Packed 64-bit point values are compared: a PositionTask is launched only when
                // both pass the masked bit check and their low 32-bit floats differ; otherwise the
                // animatable is set directly to the new value.
                val target = (value as PointValue).bits
                val animatable = delegate as AnimatableState
                val current = (animatable.value() as PointValue).bits
                val currentIsNaN = (current and 9223372034707292159L) != 9205357640488583168L
                val targetIsNaN = (target and 9223372034707292159L) != 9205357640488583168L
                val changed = Float.fromBits((current and 0xFFFFFFFF).toInt()) !=
                    Float.fromBits((target and 0xFFFFFFFF).toInt())

                if (currentIsNaN && targetIsNaN && changed) {
                    Builders.launch(arg as TaskScope, null, PositionTask(animatable, target, null, 2), 3)
                } else {
                    animatable.update(value)
                }
            }
            8.toByte() -> startOnce((value as Number).toInt())
            else -> {
                val spec = value as UserEvent
                val counter = delegate as CountHolder
                // Presses in flight are counted: each start adds one and each release or cancel
                // subtracts one.
                when (spec) {
                    is PressBegan -> counter.value += 1
                    is PressEnded -> counter.value -= 1
                    is PressAborted -> counter.value -= 1
                }

                val running = counter.value > 0
                val listState = arg as PressTracker
                // The tracker is written and invalidated only when pressed flips, e.g. a second
                // concurrent press keeps it true and requests nothing.
                if (listState.pressed != running) {
                    listState.pressed = running
                    Invalidation.request(listState)
                }
            }
        }
    }

    /**
     * Emits START to delegate the first time a positive count arrives; once the FlagHolder in arg
     * is true, later positive counts emit nothing, and zero or negative counts never emit.
     */
    suspend fun startOnce(any: Int) {
        if (any > 0) {
            if (!(arg as FlagHolder).value) {
                arg.value = true
                (delegate as ValueCollector).emit(RunPhase.START)
            }
        }
    }
}
