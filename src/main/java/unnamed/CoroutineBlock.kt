/*
 * Runs one of several suspending bodies held in this single class, picked by the label byte. A
 * call to invoke goes through create, which builds a fresh instance for that call and usually puts
 * the receiver into the first slot, and then runs invokeSuspend once. When a callee suspends, the
 * same instance is resumed through invokeSuspend. The resumed flag tells it to skip setup and only
 * check the incoming result. The four argument slots are both the inputs and the place where
 * locals are kept across a suspension, so each body has to write back any value it needs after
 * resuming. The bodies cover chat event flows, drag and pointer gestures, an animation, scroll
 * capture, an audio level meter and a lifecycle-bound session.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref.BooleanRef
import unnamed.CoroutineContinuation as Continuation
import unnamed.RawFunction1 as Function1
import unnamed.RawFunction3 as Function3
import unnamed.Builders as CoroutineBuilders
import unnamed.ImportActionReducer as ChatCollector
import unnamed.EventQueue as MessageQueue
import unnamed.MessageFlow as StateFlowSink
import unnamed.UpdateChecking as PendingUpdate
import kotlinx.coroutines.Job as ConnectionJob
import kotlin.jvm.internal.Ref.IntRef as NumberRef
import unnamed.ChannelConfig as ChatChannel
import unnamed.InputSessionBody as SessionBlock

// Several coroutine bodies share this class; [label] selects the one that runs.
class CoroutineBlock(
    var firstArg: Any?,
    var secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    continuation: Continuation?,
    val label: Byte
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Stays false on first entry and is set to true just before the one suspending call. A later
     * invokeSuspend then treats p1 as that call's result or failure. The looping bodies 5 and 10
     * set it again on every pass.
     */
    var resumed = false

    /**
     * Every invoke gets its own instance from create, with p2 as the continuation and p1 as the
     * receiver, so state from one call never leaks into another.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Labels 0 and 10 report suspension to the caller even when invokeSuspend returns. Body 0
        // ends in nothingValue, and body 10 only leaves its loop by suspending or by throwing.
        if (label.toInt() == 0 || label.toInt() == 10) {
            // these bodies never complete with a value
            (create(p2 as Continuation, p1) as CoroutineBlock).invokeSuspend(Unit)
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return (create(p2 as Continuation, p1) as CoroutineBlock).invokeSuspend(Unit)
    }

    /**
     * Copies the slots into a new instance with resumed false. Labels 0, 2, 6, 7, 8, 11, 5, 12 and
     * the fallback write the receiver p1 into the first slot. Labels 1, 3, 4, 9, 13 and 14 ignore
     * p1 and keep all four slots. Label 10 drops p1, because its first slot later holds the meter
     * reading.
     */
    override fun create(continuation: Continuation, p1: Any?): Continuation {
        when (label.toInt()) {
            0, 2, 6, 7, 8, 11 -> {
                // The five-argument constructor starts the first slot as null, so the receiver
                // written next is the only value it holds.
                val block = CoroutineBlock(secondArg, thirdArg, fourthArg, continuation, label)
                block.firstArg = p1
                return block
            }
            1, 3, 4, 9, 13, 14 -> return CoroutineBlock(firstArg, secondArg, thirdArg, fourthArg, continuation, label)
            5 -> {
                // This constructor keeps the event holder in the third slot and the drag node in
                // the fourth, and fixes the label at 5. The receiver becomes the callback the loop
                // feeds deltas to.
                val block = CoroutineBlock(thirdArg as ObjectRef, fourthArg as DragGestureNode, continuation)
                block.firstArg = p1
                return block
            }
            10 -> return CoroutineBlock(secondArg, thirdArg, fourthArg, continuation, label)
            12 -> {
                // The pointer scope goes in the third slot, the handler in the fourth and the
                // callback in the second, which is the layout body 12 reads back.
                val block = CoroutineBlock(thirdArg as PointerScope, fourthArg as Function3, secondArg as Function1, continuation)
                block.firstArg = p1
                return block
            }
            else -> {
                // Any other label, such as 15, is rebuilt with 15, so it always runs the fallback
                // body.
                val block = CoroutineBlock(secondArg, thirdArg, fourthArg, continuation, 15)
                block.firstArg = p1
                return block
            }
        }
    }

    override fun invokeSuspend(p1: Any?): Any? {
        // A body returns this marker when a callee suspended. The result or failure then comes
        // back later as p1.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label.toInt()) {
            // Runs a ScopedBlock that gets all four slots inside coroutineScope, with this block
            // as the continuation.
            0 -> {
                if (resumed) {
                    CoroutineUtils.throwOnFailure(p1)
                } else {
                    CoroutineUtils.throwOnFailure(p1)
                    val block = ScopedBlock(firstArg, secondArg, thirdArg, fourthArg, null, 0)
                    resumed = true
                    if (CoroutineBuilders.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                // Reaching this point means the scoped body returned, and that return is handed to
                // nothingValue.
                NothingErrors.nothingValue()
                return null
            }
            1 -> {
                val animated = secondArg as AnimatedValue
                if (resumed) {
                    CoroutineUtils.throwOnFailure(p1)
                } else {
                    CoroutineUtils.throwOnFailure(p1)
                    // If the value in the first slot already equals the target state, nothing is
                    // animated and the callback is skipped. For example, with a target of 1.0 and
                    // a first slot of 1.0, the body returns at once.
                    if (firstArg == animated.targetState.getValue()) {
                        return Unit
                    }
                    // The animation spec is read from the third slot's state at the moment the
                    // animation starts.
                    val spec = (thirdArg as MutableStateHolder).getValue() as AnimSpec
                    resumed = true
                    if (AnimatedValue.animateToDefault(animated, firstArg, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The callback is read only after the animation call has finished, whether or not
                // it suspended. It gets the current value, and a null callback is skipped.
                val callback = (fourthArg as MutableStateHolder).getValue() as Function1?
                if (callback != null) {
                    callback.invoke(animated.currentValue())
                }
                return Unit
            }
            2 -> {
                // Chooses an event flow by platform ordinal: 0 uses the client, 1 the connector, 2
                // the socket, and 3 or 4 an empty array. Any other ordinal goes to
                // noWhenBranchMatched. The chosen flow is then collected into a ChatCollector that
                // shares the flag, the queue and the scope.
                val source = thirdArg as ChatSource
                val repository = secondArg as ChatRepository
                if (!resumed) {
                    CoroutineUtils.throwOnFailure(p1)
                    val scope = firstArg as CoroutineScope
                    val flag = FlagHolder()
                    val pending = MessageQueue()
                    val platform = source.platform
                    val channelName = source.channelName
                    val ordinal = platform.ordinal
                    val flow: EventFlow
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3 && ordinal != 4) {
                                    BranchErrors.noWhenBranchMatched()
                                    return null
                                }
                                // Ordinals 3 and 4 get an ArrayFlow built from an array with no
                                // elements.
                                flow = ArrayFlow(arrayOf<FlowElement>(), 21)
                            } else {
                                val socket = repository.socket
                                val channelId = source.channelId
                                val events = repository.session.events
                                // The socket case runs this class's fallback body, label 15, with
                                // the events, socket and channel id in slots two to four, wrapped
                                // in a BlockFlow with SUSPEND overflow.
                                val block = CoroutineBlock(events, socket, channelId, null, 15)
                                flow = BlockFlow(block, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND)
                            }
                        } else {
                            val connector = repository.connector
                            // The connector flow is buffered with a capacity of 1024, the same as
                            // the client flow.
                            flow = FlowOps.buffer(FlowBuilders.fromBlock(ConnectorFlowBlock(channelName, connector, null)), 1024)
                        }
                    } else {
                        val client = repository.client
                        flow = FlowOps.buffer(FlowBuilders.fromBlock(ClientFlowBlock(client, channelName, null)), 1024)
                    }
                    val sink = fourthArg as StateFlowSink
                    val collector = ChatCollector(sink, flag, source, repository, scope, pending)
                    // The scope has already been passed to the collector, so the first slot is
                    // cleared before collection suspends.
                    firstArg = null
                    resumed = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                // On resume, collection has ended, and only a failure in p1 is raised.
                CoroutineUtils.throwOnFailure(p1)
                return Unit
            }
            3 -> {
                val updateState = fourthArg as MutableStateHolder
                if (resumed) {
                    CoroutineUtils.throwOnFailure(p1)
                } else {
                    CoroutineUtils.throwOnFailure(p1)
                    // The body acts only when the second slot's mode is APP_UPDATES and the third
                    // slot holds true. Otherwise it returns and leaves the panel untouched.
                    if ((secondArg as MutableStateHolder).getValue() != SessionMode.APP_UPDATES ||
                        !((thirdArg as MutableStateHolder).getValue() as Boolean)
                    ) {
                        return Unit
                    }
                    // With a PendingUpdate in the state, it first waits for the first value of
                    // that state's flow that ConditionBlock accepts. Without one, it deactivates
                    // the panel right away.
                    if (updateState.getValue() is PendingUpdate) {
                        val flow = CoroutineUtils.asFlow(StateReader(updateState, 27))
                        val condition = ConditionBlock(2, null, 0)
                        resumed = true
                        if (FlowTerminals.first(flow, condition, this) === suspended) {
                            return suspended
                        }
                    }
                }
                (firstArg as SettingsPanel).setActive(false)
                return Unit
            }
            4 -> {
                val captured: Any?
                if (resumed) {
                    CoroutineUtils.throwOnFailure(p1)
                    // When requestImage suspended, its PixelRect result arrives here as p1.
                    captured = p1
                } else {
                    CoroutineUtils.throwOnFailure(p1)
                    // The Android Rect is copied field by field into a PixelRect. For example,
                    // Rect(0, 0, 100, 200) becomes PixelRect(0, 0, 100, 200).
                    val adapter = firstArg as ScrollCaptureAdapter
                    val session = secondArg as ScrollCaptureSession
                    val rect = thirdArg as Rect
                    val area = PixelRect(rect.left, rect.top, rect.right, rect.bottom)
                    resumed = true
                    captured = adapter.requestImage(session, area, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                (fourthArg as Consumer<Any?>).accept(RectConversions.toAndroidRect(captured as PixelRect))
                return Unit
            }
            5 -> {
                // The holder always keeps the latest drag event. The loop stops only when that
                // event is DragStopped or DragCancelled.
                val holder = thirdArg as ObjectRef
                val callback: Function1
                if (resumed) {
                    // After a suspended receive, p1 is the new event. It is stored into the
                    // holder, which was saved in the second slot, and then the loop starts again.
                    val ref = secondArg as ObjectRef
                    callback = firstArg as Function1
                    CoroutineUtils.throwOnFailure(p1)
                    ref.element = p1 as DragEvent?
                } else {
                    CoroutineUtils.throwOnFailure(p1)
                    callback = firstArg as Function1
                }
                var outcome: Any? = Unit
                while (true) {
                    val current = holder.element
                    if (current is DragStopped || current is DragCancelled) {
                        break
                    }
                    // Only DragDelta events reach the callback. Other events just move the loop on
                    // to the next receive.
                    val delta = if (current is DragDelta) current else null
                    if (delta != null) {
                        callback.invoke(delta)
                    }
                    val channel = (fourthArg as DragGestureNode).channel
                    val next: DragEvent?
                    if (channel != null) {
                        // The callback and the holder are saved into slots before receive, because
                        // local variables do not survive the suspension.
                        firstArg = callback
                        secondArg = holder
                        resumed = true
                        val received = channel.receive(this)
                        if (received === suspended) {
                            outcome = suspended
                            break
                        }
                        next = received as DragEvent?
                    } else {
                        next = null
                    }
                    holder.element = next
                }
                return outcome
            }
            6 -> {
                var outcome: Any? = Unit
                if (resumed) {
                    CoroutineUtils.throwOnFailure(p1)
                } else {
                    CoroutineUtils.throwOnFailure(p1)
                    val scope = firstArg as PointerDragScope
                    val block = secondArg as CoroutineBlock
                    val node = thirdArg as DraggableNode
                    val orientation = fourthArg as DragOrientation
                    // Combines the pointer scope with the draggable node and orientation, then
                    // runs the block from the second slot with that combined scope as its
                    // receiver.
                    val wrapper = DragScopeWrapper(scope, node, orientation)
                    resumed = true
                    if (block.invoke(wrapper, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            7 -> {
                var outcome: Any? = Unit
                if (resumed) {
                    CoroutineUtils.throwOnFailure(p1)
                } else {
                    CoroutineUtils.throwOnFailure(p1)
                    val scope = firstArg
                    val onStopped = (secondArg as DraggableNode).onDragStopped
                    // Only the velocity component along the drag axis is passed to onDragStopped:
                    // y for Vertical, x for any other orientation.
                    val velocity = VelocityMath.scale(1.0F, (thirdArg as DragStopped).velocity)
                    val orientation = fourthArg as DragOrientation
                    val amount = if (orientation == DragOrientation.Vertical) VelocityMath.y(velocity) else VelocityMath.x(velocity)
                    resumed = true
                    if (onStopped.invoke(scope, amount, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            8 -> {
                val sink = thirdArg as StateFlowSink
                if (resumed) {
                    CoroutineUtils.throwOnFailure(p1)
                    return Unit
                }
                CoroutineUtils.throwOnFailure(p1)
                // ShareCommand ordinal 0 collects the upstream into the sink, 1 does nothing, and
                // 2 writes the fourth slot into the sink. Any other ordinal goes to
                // noWhenBranchMatched.
                val ordinal = (firstArg as ShareCommand).ordinal
                if (ordinal == 0) {
                    val upstream = secondArg as EventFlow
                    firstArg = null
                    resumed = true
                    if (upstream.collect(sink, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                if (ordinal == 1) {
                    return Unit
                }
                if (ordinal == 2) {
                    // NO_VALUE in the fourth slot means there is no value to restore, so the
                    // command is refused with an exception instead of being emitted.
                    if (fourthArg === Symbols.NO_VALUE) {
                        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                    }
                    sink.emitValue(fourthArg)
                    return Unit
                }
                BranchErrors.noWhenBranchMatched()
                return null
            }
            9 -> {
                if (resumed) {
                    CoroutineUtils.throwOnFailure(p1)
                } else {
                    CoroutineUtils.throwOnFailure(p1)
                    // A null job means there is nothing to wait for. Otherwise the event is sent
                    // only after the job has finished.
                    val job = firstArg as ConnectionJob?
                    if (job != null) {
                        resumed = true
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val producer = secondArg as ChatProducerScope
                val channelId = (thirdArg as ChatChannel).channelId.toString()
                // The list is read from the reference only after the join, so it is whatever the
                // reference holds at that point.
                val items = (fourthArg as AtomicReference<*>).get() as List<*>
                ChatEvents.emit(producer, "KickChatConnector", CommandEvent(channelId, items as List<SubscriberBadge>))
                return Unit
            }
            10 -> {
                val active = fourthArg as MutableStateHolder
                val level = thirdArg as FloatStateHolder
                val meter = secondArg as AudioMeter
                try {
                    var reading: MeterReading
                    if (resumed) {
                        reading = firstArg as MeterReading
                        CoroutineUtils.throwOnFailure(p1)
                    } else {
                        CoroutineUtils.throwOnFailure(p1)
                        // drops the peak gathered before the loop starts
                        Float.fromBits(meter.peakBits.getAndSet(0.0F.toRawBits()))
                        reading = MeterDefaults.IDLE
                    }
                    do {
                        // getAndSet returns the peak stored as raw float bits and puts 0.0 back,
                        // so each 50 ms pass sees only the peak since the previous pass.
                        val peak = Float.fromBits(meter.peakBits.getAndSet(0.0F.toRawBits()))
                        var previous = reading.level
                        // The smoothing factor stays 0.72, because that value is already inside
                        // the clamp range of 0 to 0.99.
                        val smoothing = MathUtils.clamp(0.72F, 0.0F, 0.99F)
                        if (previous > 1.0F) {
                            previous = 1.0F
                        }
                        var next = MathUtils.clamp(peak, 0.0F, 1.0F)
                        // rises at once, falls smoothly
                        if (!(next >= previous)) {
                            // For example, with a previous level of 0.5 and a new peak of 0.1, the
                            // result is 0.28 × 0.1 + 0.72 × 0.5 = 0.388. A peak of 0.9 would be
                            // taken as is.
                            next = (1.0F - smoothing) * next + previous * smoothing
                        }
                        reading = MeterReading(next, true)
                        level.update(next)
                        active.setValue(true)
                        // The reading is kept in the first slot so the pass after the delay can
                        // smooth against it.
                        firstArg = reading
                        resumed = true
                    } while (SuspendUtils.delay(50L, this) !== suspended)
                    // The loop leaves only when the delay suspends. Resuming restores the reading
                    // and keeps looping, so the body never returns a value.
                    return suspended
                } catch (e: Throwable) {
                    // On any throwable, cancellation included, the level and the active flag go
                    // back to the IDLE values before the throwable is raised again.
                    val idle = MeterDefaults.IDLE
                    level.update(idle.level)
                    active.setValue(idle.active)
                    throw e
                }
            }
            11 -> {
                var outcome: Any? = Unit
                if (resumed) {
                    CoroutineUtils.throwOnFailure(p1)
                } else {
                    CoroutineUtils.throwOnFailure(p1)
                    val scope = firstArg
                    val dispatcher = MainDispatcherHolder.dispatcher.immediate
                    // The slots and the receiver are handed to a LaunchBlock, which runs on the
                    // main dispatcher's immediate variant.
                    val block = LaunchBlock(secondArg, thirdArg, scope, fourthArg, null, 3)
                    resumed = true
                    if (CoroutineBuilders.withContext(dispatcher, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            12 -> {
                val pointerScope = thirdArg as PointerScope
                var outcome: Any? = Unit
                if (resumed) {
                    CoroutineUtils.throwOnFailure(p1)
                } else {
                    CoroutineUtils.throwOnFailure(p1)
                    val scope = firstArg as CoroutineScope
                    val tracker = PointerTracker(pointerScope)
                    val handler = fourthArg as Function3
                    val callback = secondArg as Function1
                    // The detector gets the receiver scope, a tracker over the pointer scope, the
                    // handler and the callback. awaitGestures then runs the detector on that
                    // pointer scope.
                    val detector = GestureDetectorBlock(scope, tracker, handler, callback, null)
                    resumed = true
                    if (SuspendUtils.awaitGestures(pointerScope, detector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            13 -> {
                var outcome: Any? = Unit
                if (resumed) {
                    CoroutineUtils.throwOnFailure(p1)
                } else {
                    CoroutineUtils.throwOnFailure(p1)
                    val connector = firstArg as ChatConnector
                    val channelName = secondArg as String
                    val firstReference = thirdArg as AtomicReference<Any?>
                    val secondReference = fourthArg as AtomicReference<Any?>
                    resumed = true
                    // The connector gets the channel name and both atomic references, and may fill
                    // them in while it runs.
                    if (connector.connect(channelName, firstReference, secondReference, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            14 -> {
                val observer = fourthArg as LifecycleListener
                val host = thirdArg as LifecycleHost
                val controller = secondArg as SessionController
                if (!resumed) {
                    CoroutineUtils.throwOnFailure(p1)
                    // Before the session body starts, an existing session in the holder gets a
                    // snapshot made from the controller's state. A null session is skipped.
                    val session = (firstArg as ObjectRef).element as ActiveSession?
                    if (session != null) {
                        session.snapshot = CoroutineBuilders.wrap(controller.state)
                    }
                }
                try {
                    if (resumed) {
                        CoroutineUtils.throwOnFailure(p1)
                    } else {
                        resumed = true
                        val body = SessionBlock(controller, null)
                        // The element taken from this coroutine's context is passed into the
                        // ScopedBlock together with the controller and the session body. That
                        // block runs on the controller's dispatcher.
                        val element = ContextUtils.elementOf(context)
                        val outcome = CoroutineBuilders.withContext(
                            controller.dispatcher,
                            ScopedBlock(controller, body, element, null, 7),
                            this
                        )
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // The observer is removed from the host's lifecycle whether the body throws or
                    // finishes normally, so it is removed once in either case.
                    host.lifecycle.removeObserver(observer)
                    throw e
                }
                host.lifecycle.removeObserver(observer)
                return Unit
            }
            else -> {
                var outcome: Any? = Unit
                if (resumed) {
                    CoroutineUtils.throwOnFailure(p1)
                } else {
                    CoroutineUtils.throwOnFailure(p1)
                    // Sets up the state that the socket handler shares across events: a connected
                    // flag that starts true, a counter and three holders. All of them go to
                    // SocketEventHandler together with the producer, the socket and the channel
                    // id.
                    val producer = firstArg as ChatProducerScope
                    val connected = BooleanRef()
                    connected.element = true
                    val counter = NumberRef()
                    val firstHolder = ObjectRef()
                    val secondHolder = ObjectRef()
                    val thirdHolder = ObjectRef()
                    val flow = ChatFlows.prepare(secondArg as EventFlow)
                    val socket = thirdArg as ChatSocket
                    val channelId = fourthArg as String
                    val handler = SocketEventHandler(
                        firstHolder, secondHolder, connected, producer, socket, channelId, thirdHolder, counter, null
                    )
                    // The first slot is cleared before collection suspends, because the producer
                    // now lives in the handler.
                    firstArg = null
                    resumed = true
                    if (ChatFlows.collectWith(flow, handler, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }

    constructor(
        pointerScope: PointerScope,
        handler: Function3,
        callback: Function1,
        continuation: Continuation?
    ) : this(null, callback, pointerScope, handler, continuation, 12)

    constructor(eventHolder: ObjectRef, node: DragGestureNode, continuation: Continuation?) :
        this(null, null, eventHolder, node, continuation, 5)

    constructor(secondArg: Any?, thirdArg: Any?, fourthArg: Any?, continuation: Continuation?, label: Byte) :
        this(null, secondArg, thirdArg, fourthArg, continuation, label)
}
