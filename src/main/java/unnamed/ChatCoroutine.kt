/*
 * A single coroutine body class runs many small suspend blocks, and the byte [kind] picks which
 * branch `invoke`, `create` and `invokeSuspend` take. Each `invoke` asks `create` for a fresh
 * instance that copies the captured values and starts with `flag` false, then runs `invokeSuspend`
 * with Unit. On first entry a branch reads its captures, sets `flag` to true and then calls the
 * suspend function, so a later resume takes the other path and runs only the tail. Some kinds
 * receive the `create` argument in `first`. Kinds 16, 20 and 22 reuse `first` and `second` to keep
 * locals across a suspension. The branches cover interaction emission, gesture and drag blocks,
 * flow collection, session reconnects, bring-into-view queueing, a chat history HTTP fetch,
 * settings writes, parallel loads, image loading and clearing the history with a toast.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import android.content.Context
import android.util.Log
import android.widget.Toast

import java.io.Closeable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import unnamed.CoroutineSingletons as CoroutineState
import kotlinx.coroutines.CompletableJob as Completable
import unnamed.ObjectRef as ObjectHolder
import unnamed.RawFunction3 as TriFunction
import unnamed.ValueEmitter as InteractionSink
import unnamed.EventChannel as ReceivingChannel
import unnamed.ChatResults as Results
import unnamed.ChatFlows as Flows
import unnamed.ChatContinuations as ContinuationUtils
import unnamed.ChatStateFlow as MutableStateHolder
import kotlinx.coroutines.CoroutineStart as StartMode
import kotlin.coroutines.CoroutineContext as ExecutionContext
import unnamed.ScopedRunner as TaskRunner
import unnamed.ChatFlowCollector as CollectorLambda
import unnamed.SettingsStoreHost as ChatSettings
import unnamed.ImageLoaderHost as ImageLoader

/**
 * One coroutine body class shared by many suspend blocks; [kind] selects the block.
 * [first], [second] and [third] hold the captured values, [flag] is either the
 * "already started" marker or, for kind 11, a captured switch.
 */
class ChatCoroutine private constructor(
    @JvmField val kind: Byte,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField val third: Any?,
    @JvmField var flag: Boolean,
    completion: Completion?
) : CoroutineLambda(2, completion), BinaryFunction {

    /**
     * Builds a kind 11 body. `flag` holds the captured switch, not the started marker. `first`
     * stays null until `create` stores the receiver scope there.
     */
    constructor(flag: Boolean, second: AnimatedValue?, third: AnimatedValue?, completion: Completion?) :
        this(11, null, second, third, flag, completion)

    /**
     * Leaves `first` null. Kinds 20 and 22 fill it themselves with a value that must survive
     * suspension. For the default `create` path, `first` takes the receiver argument.
     */
    constructor(second: Any?, third: Any?, completion: Completion?, kind: Byte) :
        this(kind, null, second, third, false, completion)

    /**
     * Captures all three values. Because `flag` starts false, the new instance always takes the
     * first-entry path of its branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Completion?, kind: Byte) :
        this(kind, first, second, third, false, completion)

    /**
     * Builds a kind 16 consumer with the channel in `third`. The loop later fills `first` and
     * `second` with the channel and its cursor so a resume can continue.
     */
    constructor(channel: MessageChannel?, completion: Completion?) :
        this(16, null, null, channel, false, completion)

    /**
     * Each call gets its own instance from `create`, so one captured body can be invoked many
     * times without sharing progress. For kind 8, invoke reports suspended no matter what the body
     * returns. For kind 11 it reports Unit.
     */
    override fun invoke(arg: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            // The kind 8 body returns suspended from its first entry (see that branch), so the
            // caller always sees it as suspended.
            8 -> {
                (create(completion as Completion?, arg) as ChatCoroutine).invokeSuspend(unit)
                return CoroutineState.COROUTINE_SUSPENDED
            }
            // The kind 11 body only launches work and never suspends, so Unit is returned in place
            // of its result.
            11 -> {
                (create(completion as Completion?, arg) as ChatCoroutine).invokeSuspend(unit)
                return unit
            }
            else -> return (create(completion as Completion?, arg) as ChatCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Copies the captures into a new instance whose `flag` is false. The listed kinds keep `first`
     * as captured. Kind 11 keeps its switch and stores `value` in `first`. Kind 16 keeps only the
     * channel. Kinds 20 and 22 start with `first` null because they use it as a spill slot. Every
     * other kind, such as 2, 5, 13, 21 or 28, receives `value` in `first`.
     */
    override fun create(completion: Completion?, value: Any?): Completion {
        when (kind.toInt()) {
            0, 1, 6, 7, 8, 9, 14, 15, 17, 18, 19, 23 ->
                return ChatCoroutine(first, second, third, completion, kind)
            11 -> {
                // `flag` is passed through as the switch, so a kind 11 copy launches or skips its
                // animations the same way the original would.
                val coroutine = ChatCoroutine(flag, second as AnimatedValue?, third as AnimatedValue?, completion)
                coroutine.first = value
                return coroutine
            }
            16 -> return ChatCoroutine(third as MessageChannel?, completion)
            20, 22 -> return ChatCoroutine(second, third, completion, kind)
            else -> {
                val coroutine = ChatCoroutine(second, third, completion, kind)
                coroutine.first = value
                return coroutine
            }
        }
    }

    /**
     * Every branch follows one pattern. When `flag` is false, it rethrows any failure in `value`,
     * reads its captures, sets `flag` before calling a suspend function, and returns
     * COROUTINE_SUSPENDED if that call does. When it is resumed, `value` carries the callee's
     * result or failure. That failure is rethrown before the shared tail runs.
     */
    override fun invokeSuspend(value: Any?): Any? {
        when (kind.toInt()) {
            // Emits a pointer interaction through the sink. Afterwards, the optional job in
            // `third` is completed so anything joined on it learns the emission is done. A null
            // job is skipped.
            0 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    val sink = first as InteractionSink
                    val interaction = second as PointerInteraction?
                    flag = true
                    if (sink.emit(interaction, this) === suspended) {
                        return suspended
                    }
                }
                // Reached both when `emit` returned at once and after a resume. The job is
                // completed only if the emission did not throw.
                val onDone = third as Completable?
                if (onDone != null) {
                    onDone.complete()
                }
                return UnitValue.INSTANCE
            }
            // Runs the captured block with its argument, then cancels the scope in `third` with a
            // StopSignal. This happens even when the block finished normally. If the block throws,
            // the cancel is not reached.
            1 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    val block = first as BinaryFunction
                    val argument = second
                    flag = true
                    if (block.invoke(argument, this) === suspended) {
                        return suspended
                    }
                }
                // Runs on both the direct path and the resumed path, once the block's result is
                // known.
                CoroutineUtils.cancel(third as TaskScope?, StopSignal())
                return UnitValue.INSTANCE
            }
            // Collects the flow built from the producer in `second` with collector variant 0. The
            // collector gets a fresh holder, the receiver scope from `first` and the handler in
            // `third`.
            2 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    val scope = first as TaskScope?
                    val holder = ObjectHolder()
                    val flow = Results.flowFrom(second as Producer?)
                    val collector = CollectorLambda(holder, scope, third as BinaryFunction?, 0)
                    flag = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Calls the three-argument block with the gesture node's scope as receiver and the
            // input from `first` as argument.
            3 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    val input = first as GestureInput?
                    val block = second as TriFunction
                    val gestureScope = (third as GestureNode).scope
                    flag = true
                    if (block.invoke(gestureScope, input, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Like kind 3, but `first` is a pair. Its first part is the gesture input and its
            // second part is passed as an extra fourth argument.
            4 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    // The pair comes from `create`, so one instance handles exactly one input and
                    // extra value.
                    val pair = first as ValuePair
                    val input = pair.first as GestureInput?
                    val extra = pair.second
                    val block = second as QuadFunction
                    val gestureScope = (third as GestureNode).scope
                    flag = true
                    if (block.invoke(gestureScope, input, extra, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // The same state source feeds both the flow producer (variant 1) and the collector
            // (variant 1). The producer scope from `first` and the holder in `third` go to the
            // collector.
            5 -> {
                val source = second as StateSource?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    val producer = first as ProducerChannelScope?
                    val flow = Results.flowFrom(ProducerLambda(source, 1))
                    val collector = CollectorLambda(producer, source, third as ValueHolder?, 1)
                    flag = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Waits for the requested delay, then reconciles the session for channel `id`: it
            // clears pending join and leave marks, reconnects an eligible entry and refreshes.
            6 -> {
                val id = third as String?
                val manager = second as SessionManager
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    // The delay length comes from the DelayRequest passed to `create`.
                    val millis = (first as DelayRequest).millis
                    flag = true
                    if (Timing.delay(millis, this) === suspended) {
                        return suspended
                    }
                }
                // Both pending sets drop `id` whether the delay was for a join or a leave.
                // Removing an absent id does nothing.
                manager.pendingJoins.remove(id)
                manager.pendingLeaves.remove(id)
                // A reconnect is considered only when `id` is neither in the live connections nor
                // in the connecting set.
                if (!manager.connections.containsKey(id) && !manager.connecting.contains(id)) {
                    // Linear search for the first entry whose name equals `id` and is enabled. If
                    // none matches, `found` ends as null. Example: for entries [x disabled, x
                    // enabled] with id x, the second entry is chosen.
                    val iterator = manager.entries.iterator()
                    var found: Any?
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null
                            break
                        }
                        found = iterator.next()
                        val entry = found as ChannelEntry
                        if (entry.name == id && entry.enabled) {
                            break
                        }
                    }
                    val match = found as ChannelEntry?
                    var selected: ChannelEntry? = null
                    // A match counts only when `autoJoin` or `keepAlive` is on. Otherwise nothing
                    // is connected.
                    if (match != null && (manager.autoJoin || manager.keepAlive)) {
                        selected = match
                    }
                    // `connect` is called with the id, and only when the chosen entry is not
                    // already connected.
                    if (selected != null && !manager.isConnected(selected)) {
                        manager.connect(id)
                    }
                }
                // `refresh` runs on every path after the delay, whether or not a connect was
                // started.
                manager.refresh()
                return UnitValue.INSTANCE
            }
            // Brings a rectangle into view. If its bounds are known and not visible in the
            // viewport, it queues a request and suspends on a cancellable call until that call is
            // resumed or cancelled. In every other case it returns Unit at once.
            7 -> {
                val unit = UnitValue.INSTANCE
                val node = first as ScrollableNode
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    val viewport = node.viewport
                    // The provider recomputes bounds on each `bounds()` call, so every read below
                    // reflects the current layout.
                    val provider = BoundsProvider(node, second as LayoutNodeRef?, third as RectProvider?)
                    flag = true
                    val bounds = provider.bounds() as Bounds?
                    var outcome: Any?
                    if (bounds != null && !ViewportNode.isVisible(viewport, bounds, 0L, 0L, 3)) {
                        // Suspends this body through an intercepted cancellable call.
                        // `initCancellability` must run before handlers are attached.
                        val call = CancellableCall(1, ContinuationUtils.intercepted(this))
                        call.initCancellability()
                        val request = ViewRequest(provider, call)
                        val queue = viewport.requests
                        val items = queue.items
                        // Bounds are read again. If they are gone by now, the call resumes at once
                        // with Unit and nothing is queued.
                        val current = provider.bounds() as Bounds?
                        if (current == null) {
                            call.resume(unit)
                        } else {
                            // The lambda built from the queue and the request runs when the call
                            // is cancelled.
                            call.invokeOnCancellation(ActionLambda(queue, request, 10))
                            // The scan walks the queue from its last element down to index 0. An
                            // empty queue skips the loop and inserts at the front.
                            val range = Ranges.until(0, items.size)
                            val start = range.first
                            var index = range.last
                            run insert@{
                                if (start <= index) {
                                    while (true) {
                                        // Each queued request's bounds are read now. A request
                                        // whose bounds are null is passed over.
                                        val other = (items.content[index] as ViewRequest).boundsProvider.bounds() as Bounds?
                                        if (other != null) {
                                            val overlap = current.intersect(other)
                                            // When the new rect lies inside the other one, their
                                            // intersection equals the new rect, and the request
                                            // goes right after it. Example: other (0,0,100,100),
                                            // new (10,10,20,20), so the intersection is the new
                                            // rect and it is inserted at index+1.
                                            if (overlap == current) {
                                                items.add(index + 1, request)
                                                return@insert
                                            }
                                            // If the other rect is not inside the new one either,
                                            // every request from this index to the end is
                                            // cancelled, last first. The scan then goes on to
                                            // lower indices. When the other rect is inside the new
                                            // one, nothing is cancelled.
                                            if (overlap != other) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = items.size - 1
                                                if (index <= last) {
                                                    while (true) {
                                                        (items.content[last] as ViewRequest).call.cancel(cause)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == start) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached when no queued rect contains the new one: the request is
                                // inserted at the front of the queue.
                                items.add(0, request)
                            }
                            // The animation is started only when the viewport is not already
                            // animating, so one running animation serves all queued requests.
                            if (!viewport.animating) {
                                viewport.startAnimation(0L)
                            }
                        }
                        // `getResult` gives suspended or the already-available result. Any
                        // non-suspended result becomes Unit.
                        outcome = call.getResult()
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Collects the controller's event flow with collector variant 4, which holds the value
            // ref, the controller and the state holder. The first entry always returns suspended,
            // whatever `collect` returned. If the body is resumed, it calls `Unreachable.fail()`.
            8 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                var result: Any? = null
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        Results.throwOnFailure(value)
                        Unreachable.fail()
                    }
                } else {
                    Results.throwOnFailure(value)
                    val controller = first as ChatController
                    val events = controller.events
                    val collector = CollectorLambda(second as ValueRef?, controller, third as MutableStateHolder?, 4)
                    flag = true
                    events.collect(collector, this)
                    result = suspended
                }
                return result
            }
            9 -> {
                val unit = UnitValue.INSTANCE
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    val controller = first as ChatController
                    val events = second as MutableStateHolder?
                    val channelId = (third as ChannelInfo).id
                    flag = true
                    // The active flag starts true and is shared with the channel collector built
                    // below.
                    val active = FlagHolder()
                    active.value = true
                    // The repository settings are mapped (variant 1), combined with the
                    // controller's connection and passed through `Flows.distinct`. Each emission
                    // is handled by collectLatest with a collector that holds the active flag,
                    // controller, channel id and events.
                    val settings = controller.repository.settings as SettingsFlow
                    val mapped = MappedFlow(settings, 1)
                    val connection = controller.connection
                    val combiner = CombineLambda(3, null, 1)
                    val collected = Flows.collectLatest(
                        Flows.distinct(CompositeSource(mapped, connection, combiner, 18)),
                        ChannelCollector(active, controller, channelId, events, null),
                        this
                    )
                    // A non-suspended result becomes Unit. Only suspended is passed up.
                    if ((if (collected !== suspended) unit else collected) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Builds a channel-backed producer from the config and emits everything it produces
            // into the collector from `second`, within the receiver scope in `first`.
            10 -> {
                val unit = UnitValue.INSTANCE
                val scope = first as TaskScope?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    val collector = second as ValueCollector?
                    val config = third as ChannelFlowConfig
                    val context = config.context
                    val capacity = config.capacity
                    // A capacity of -3 becomes -2 before the channel is created. Every other
                    // capacity passes through unchanged. Example: -3 gives -2, and 64 stays 64.
                    val adjustedCapacity = if (capacity == -3) -2 else capacity
                    val overflow = config.overflow
                    val mode = StartMode.ATOMIC
                    val block = ChannelLambda(config, null, 14)
                    val channel = ChannelFactory.create(adjustedCapacity, 4, overflow)
                    // The producer's context joins the receiver scope with the config's own
                    // context.
                    val combinedContext = ContextUtils.newContext(scope, context)
                    val producer = ProducerJob(combinedContext, channel)
                    // The producer starts in ATOMIC mode, running the channel lambda (variant 14)
                    // built from the config.
                    producer.start(mode, producer, block)
                    // `first` is cleared before suspending, so this instance does not keep the
                    // scope while `emitAll` runs.
                    first = null
                    flag = true
                    val emitted = ContinuationUtils.emitAll(collector, producer, true, this)
                    if ((if (emitted !== suspended) unit else emitted) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Never suspends. When the switch captured at construction is true, it launches one
            // animation for each of the two animated values (lambda variants 0 and 1) in the scope
            // from `create`. When the switch is false, it does nothing.
            11 -> {
                val scope = first as TaskScope?
                Results.throwOnFailure(value)
                if (flag) {
                    CoroutineUtils.launch(scope, null, AnimateLambda(second as AnimatedValue?, null, 0), 3)
                    CoroutineUtils.launch(scope, null, AnimateLambda(third as AnimatedValue?, null, 1), 3)
                }
                return UnitValue.INSTANCE
            }
            // Sends a message to an actor's channel and suspends on a deferred until the actor
            // fills it. The deferred's value is returned as the result.
            12 -> {
                val host = second as ActorHost
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                var result: Any? = null
                if (started) {
                    if (started) {
                        Results.throwOnFailure(value)
                        result = value
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    Results.throwOnFailure(value)
                    val scope = first as TaskScope
                    val deferred = ContinuationUtils.newDeferred()
                    // The snapshot taken now travels with the message. A WrappedSnapshot is
                    // replaced by a FrozenSnapshot around its inner snapshot, and any other
                    // snapshot is sent as it is.
                    val snapshot = host.stateHolder.snapshot()
                    val frozen: StateSnapshot? = if (snapshot is WrappedSnapshot) FrozenSnapshot(snapshot.inner) else snapshot
                    // The message carries the block from `third`, the deferred, the snapshot and
                    // the context of the receiver scope.
                    val message = Message(third as BinaryFunction?, deferred, frozen, scope.context())
                    val actor = host.actor
                    val sent = (actor.channel as MessageChannel).trySend(message)
                    // A closed channel throws its stored cause. If there is none, it throws a
                    // ChannelClosedException.
                    if (sent is ClosedResult) {
                        val cause = sent.cause
                        throw cause ?: ChannelClosedException("Channel was closed normally")
                    }
                    // A FailedResult that is not a closed result goes to `illegalState` and
                    // nothing is awaited.
                    if (sent !is FailedResult) {
                        // `getAndIncrement` returns 0 only to the sender that raises the count
                        // from 0. Only that sender launches the consumer. Example: with a count of
                        // 0 the consumer is launched, and with a count of 2 it is not.
                        if (((actor.counter as CounterBox).count as AtomicInteger).getAndIncrement() == 0) {
                            CoroutineUtils.launch(actor.scope as TaskScope?, null, ConsumeLambda(actor, null, 6), 3)
                        }
                        flag = true
                        // The await result is returned directly. When resumed, `value` is the
                        // deferred's result.
                        result = deferred.await(this)
                        if (result === suspended) {
                            result = suspended
                        }
                    } else {
                        Errors.illegalState("Check failed.")
                    }
                }
                return result
            }
            // Keeps the dragging state true while the drag block runs and resets it to false on
            // every exit. Any failure is held and rethrown only after the reset.
            13 -> {
                val dragging = (second as DragState).dragging
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                var failure: Throwable? = null
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure from the block arrives on resume through `value`. It is captured
                    // so the reset below still runs.
                    try {
                        Results.throwOnFailure(value)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    Results.throwOnFailure(value)
                    val dragScope = first as DragScope?
                    dragging.setValue(true)
                    try {
                        val block = third as BinaryFunction
                        flag = true
                        if (block.invoke(dragScope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                dragging.setValue(false)
                if (failure != null) {
                    throw failure
                }
                return UnitValue.INSTANCE
            }
            // Wraps the drag block in a kind 13 body and runs it through a mutate lambda. That
            // lambda gets the priority, the state's lock, the body and the state's receiver, and
            // `runScoped` runs it in a new scope.
            14 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    val state = first as DragState
                    val lock = state.lock
                    val receiver = state.receiver
                    val priority = second as Priority?
                    val body = ChatCoroutine(state, third as BinaryFunction?, null, 13)
                    flag = true
                    if (CoroutineUtils.runScoped(MutateLambda(priority, lock, body, receiver, null), this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Same flow as kind 0, but for a focus interaction: emit it, then complete the
            // optional job in `third`.
            15 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    val sink = first as InteractionSink
                    val interaction = second as FocusInteraction?
                    flag = true
                    if (sink.emit(interaction, this) === suspended) {
                        return suspended
                    }
                }
                val onDone = third as Completable?
                if (onDone != null) {
                    onDone.complete()
                }
                return UnitValue.INSTANCE
            }
            // Drains a channel whose elements act only as signals. For each element, it clears the
            // pending-apply flag and applies global snapshot changes if any are recorded. When the
            // loop ends, the channel is cancelled.
            16 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                val channel: ReceivingChannel
                var failure: Throwable? = null
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // Only the first entry checks `value` here. A resumed failure is rethrown
                    // inside the try so that the channel still gets cancelled.
                    Results.throwOnFailure(value)
                }
                var cursor: ChannelCursor? = null
                if (started) {
                    // On resume, the channel and cursor saved before suspending are restored from
                    // `first` and `second`.
                    cursor = second as ChannelCursor
                    channel = first as ReceivingChannel
                } else {
                    channel = third as MessageChannel
                }
                try {
                    var hasNext: Any?
                    if (started) {
                        Results.throwOnFailure(value)
                        // When resumed, `value` is the Boolean answer from the pending `hasNext`.
                        hasNext = value
                    } else {
                        cursor = ChannelCursor(channel as MessageChannel)
                        // Saved before each `hasNext` so a resume can rebuild the loop state.
                        first = channel
                        second = cursor
                        flag = true
                        hasNext = cursor.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    while (hasNext as Boolean) {
                        // The element is taken but its value is not used.
                        cursor!!.next()
                        // The flag is cleared before the check below.
                        ApplyScheduler.pending.set(false)
                        // Apply pending snapshot changes only when the global snapshot has modifications.
                        val hasChanges = synchronized(SnapshotGlobals.lock) {
                            // The modified set is read under the snapshot lock, but `applyPending`
                            // is called after the lock is released.
                            val modified = SnapshotGlobals.global.modified
                            modified != null && modified.isNotEmpty()
                        }
                        if (hasChanges) {
                            SnapshotGlobals.applyPending()
                        }
                        first = channel
                        second = cursor
                        flag = true
                        hasNext = cursor.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    failure = e
                }
                // On failure, the channel is cancelled with the CancellationException itself, or
                // with a new one whose cause is the failure. Then the original failure is
                // rethrown.
                if (failure != null) {
                    val cause: CancellationException = if (failure is CancellationException) {
                        failure
                    } else {
                        val wrapped = CancellationException("Channel was consumed, consumer had failed")
                        wrapped.initCause(failure)
                        wrapped
                    }
                    channel.cancel(cause)
                    throw failure
                }
                // Normal end, when `hasNext` returns false: the channel is cancelled with no
                // cause.
                channel.cancel(null)
                return UnitValue.INSTANCE
            }
            // Fetches chat history for the channel over HTTP and parses it into a list. Every
            // failure other than cancellation ends in NoItems. A CancellationException is always
            // rethrown so cancellation still propagates.
            17 -> {
                val connector = second as KickChatConnector
                val channel = first as String?
                val empty = NoItems.INSTANCE
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                var response: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(value)
                        // On resume, `value` is the HTTP response. A failure delivered here yields
                        // NoItems.
                        response = value
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        return empty
                    }
                } else {
                    Results.throwOnFailure(value)
                    try {
                        val builder = HttpRequestBuilder(6)
                        // The channel string is placed directly into the request path.
                        builder.url("https://web.kick.com/api/v1/chat/" + channel + "/history")
                        builder.header(
                            "User-Agent",
                            "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0 Mobile Safari/537.36"
                        )
                        builder.header("Accept", "application/json")
                        val request = HttpRequest(builder)
                        // The request runs on the connector's fallback client.
                        val client = connector.fallback as HttpClient?
                        val call = HttpCall(client, request, false)
                        flag = true
                        response = IoUtils.await(call, this)
                        if (response === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        return empty
                    }
                }
                val closeable: Closeable
                val items: List<*>?
                try {
                    // The response must be Closeable so that the close steps below can run. A cast
                    // failure yields NoItems.
                    closeable = response as Closeable
                    items = third as List<*>?
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    return empty
                }
                val list: Any? = try {
                    val httpResponse = closeable as HttpResponse
                    // An unsuccessful response logs its status code and returns NoItems without
                    // reading the body.
                    if (!httpResponse.isSuccessful) {
                        Log.w(
                            "KickChatConnector",
                            "kick history: HTTP " + httpResponse.code + " for channel " + channel + " (no backfill)"
                        )
                        empty
                    } else {
                        val label = "kick history for channel " + channel
                        // The body is read through the connector's capped reader. A null body
                        // gives NoItems.
                        val body = KickChatConnector.readBodyCapped(httpResponse, label)
                        if (body != null) {
                            // The body is parsed as a JSON array. Elements are handled by a lambda
                            // (variant 20) holding the connector and the list from `third`, and
                            // `parseArray`'s result becomes the returned list.
                            IoUtils.parseArray(body, ActionLambda(connector, items, 20))
                        } else {
                            empty
                        }
                    }
                } catch (e: Throwable) {
                    // After a parse or read failure, the response is closed with that failure
                    // attached and the failure is rethrown. The rethrow is caught just below, so
                    // only cancellation escapes. Anything else yields NoItems.
                    try {
                        Closeables.closeFinally(closeable, e)
                        throw e
                    } catch (c: CancellationException) {
                        throw c
                    } catch (t: Throwable) {
                        return empty
                    }
                }
                // On success the response is closed before the list is returned. A failure while
                // closing turns the result into NoItems.
                try {
                    Closeables.closeFinally(closeable, null)
                    return list
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    return empty
                }
            }
            // Animates the pull offset back to 0 with the given spec and a progress callback.
            // After the animation, it marks the state finished. `animating` is reset to false on
            // every exit, whether normal or failing.
            18 -> {
                val state = first as PullState
                val animating = state.animating
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // A failure from the animation arrives here on resume. `animating` is
                        // reset before it is rethrown.
                        Results.throwOnFailure(value)
                    } catch (e: Throwable) {
                        animating.setValue(false)
                        throw e
                    }
                } else {
                    Results.throwOnFailure(value)
                    try {
                        val offset = state.offset
                        val target = 0.0f
                        val spec = second as MotionSpec?
                        val listener = third as ProgressListener?
                        val callback = ProgressLambda(listener, state, 1)
                        flag = true
                        if (AnimatedValue.animateTo(offset, target, spec, callback, this, 4) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        animating.setValue(false)
                        throw e
                    }
                }
                try {
                    // `finished` is set only after the animation returns normally, never after a
                    // failure.
                    state.finished.setValue(true)
                } catch (e: Throwable) {
                    animating.setValue(false)
                    throw e
                }
                animating.setValue(false)
                return UnitValue.INSTANCE
            }
            // Updates the settings store with an EditLambda (variant 1) that carries the setting
            // key and text.
            19 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    val store = (first as ChatSettings).store
                    val key = second as SettingKey?
                    val text = third as String?
                    val edit = EditLambda(key, text, 1)
                    flag = true
                    if (store.updateData(edit, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Loads the settings for one source and returns the pair (source id, loaded value).
            // The id is kept in `first` because it must survive the suspension.
            20 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                val loaded: Any?
                val id: String?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    id = first as String?
                    Results.throwOnFailure(value)
                    loaded = value
                } else {
                    Results.throwOnFailure(value)
                    val source = second as ChannelSource
                    id = source.id
                    val settings = third as ChatSettings
                    first = id
                    flag = true
                    loaded = settings.load(source, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                return ValuePair(id, loaded)
            }
            // Starts one kind 20 load per source in the receiver scope, then suspends until all of
            // them finish. The result is the await-all result. An empty source list returns
            // NoItems without suspending.
            21 -> {
                val scope = first as TaskScope?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                var outcome: Any?
                if (started) {
                    if (started) {
                        Results.throwOnFailure(value)
                        outcome = value
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(value)
                    val sources = second as List<*>
                    val settings = third as ChatSettings?
                    val jobs = ArrayList<DeferredValue>(CollectionUtils.sizeOf(sources))
                    for (source in sources) {
                        // Each load captures its source and the settings. The start mode 3 passed
                        // to `async` is used as it stands.
                        jobs.add(CoroutineUtils.async(scope, null, ChatCoroutine(source, settings, null, 20), 3))
                    }
                    // `first` is cleared before suspending, so this instance does not keep the
                    // scope.
                    first = null
                    flag = true
                    if (jobs.isEmpty()) {
                        outcome = NoItems.INSTANCE
                    } else {
                        val deferreds = jobs.toTypedArray()
                        val awaitAll = AwaitAllTask(deferreds)
                        val call = CancellableCall(1, ContinuationUtils.intercepted(this))
                        call.initCancellability()
                        val count = deferreds.size
                        val nodes = arrayOfNulls<AwaitNode>(count)
                        // Each deferred is started, and an AwaitNode tied to the shared await task
                        // and call is registered on its completion. The handle is kept in the
                        // node.
                        for (index in 0 until count) {
                            val deferred = deferreds[index]
                            (deferred as JobImpl).start()
                            val node = AwaitNode(awaitAll, call)
                            node.handle = JobUtils.invokeOnCompletion(deferred, true, node)
                            nodes[index] = node
                        }
                        // One dispose handler covers every node. It is written into each node with
                        // a volatile store only after all nodes exist.
                        val handler = DisposeHandler(nodes)
                        for (index in 0 until count) {
                            val node = nodes[index]
                            UnsafeHolder.UNSAFE.putObjectVolatile(node, AwaitNode.HANDLER_OFFSET, handler)
                        }
                        // If the call is already complete, for example because every load finished
                        // while nodes were being registered, all handles are disposed at once.
                        // Otherwise the handler is registered on the call.
                        if (call.state() !is IncompleteState) {
                            handler.disposeAll()
                        } else {
                            call.registerHandler(handler)
                        }
                        // Returns suspended, or the ready result when the call has already
                        // completed.
                        outcome = call.getResult()
                    }
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Runs the supplier under suspension and stores its result as a LoadedState. The store
            // happens only if the state is still null. If another writer already set the state,
            // this result is dropped.
            22 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                val loaded: Any?
                val state: MutableStateHolder
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = first as MutableStateHolder
                    Results.throwOnFailure(value)
                    loaded = value
                } else {
                    Results.throwOnFailure(value)
                    state = (second as ChatSettings).state
                    val supplier = third as SuspendSupplier
                    // The state is kept in `first` so the resumed tail can reach it.
                    first = state
                    flag = true
                    // `callSuspend` runs the supplier's `get` with this continuation, so the load
                    // can suspend.
                    loaded = callSuspend(this) { supplier.get() }
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val data = loaded as LoadedData?
                val newState = LoadedState(data)
                // `compareAndSet(null, …)` fills the state once. Example: state null gives a
                // LoadedState(data) being stored, and an existing state is left as it is.
                state.compareAndSet(null, newState)
                return UnitValue.INSTANCE
            }
            // Like kind 19, but with a string key and a PutLambda (variant 1) that carries the key
            // and text.
            23 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    val store = (first as ChatSettings).store
                    val key = second as String?
                    val text = third as String?
                    val put = PutLambda(key, text, 1)
                    flag = true
                    if (store.updateData(put, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Runs the image load for a request asynchronously on the loader's configured
            // dispatcher, binds that job to the request and suspends until its deferred completes.
            // The deferred's value is the result.
            24 -> {
                val request = third as LoadRequest?
                val loader = second as ImageLoader
                val scope = first as TaskScope?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                var outcome: Any?
                if (started) {
                    if (started) {
                        Results.throwOnFailure(value)
                        outcome = value
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(value)
                    val deferred = Jobs.bind(
                        request,
                        CoroutineUtils.async(scope, loader.config.dispatcher.value as ExecutionContext?, LoadLambda(loader, request, null, 1), 2)
                    ).deferred()
                    // `first` is cleared before suspending, so this instance does not keep the
                    // scope.
                    first = null
                    flag = true
                    outcome = deferred.await(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Hands this continuation to the runner together with the scope and options. The first
            // entry always returns suspended. On resume, any failure is rethrown, and otherwise
            // Unit is returned whatever `value` held.
            25 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                var result: Any? = null
                if (started) {
                    if (started) {
                        Results.throwOnFailure(value)
                        result = UnitValue.INSTANCE
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    Results.throwOnFailure(value)
                    val scope = first as TaskScope?
                    val runner = second as TaskRunner
                    val options = third as RunOptions?
                    flag = true
                    runner.run(scope, options, this)
                    result = suspended
                }
                return result
            }
            // Runs the transform block with a ScopeLambda (variant 3) that wraps the transform
            // scope from `create` and the host.
            26 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    val transformScope = first as TransformScope?
                    val block = second as TransformBlock
                    val host = third as TransformHost?
                    val lambda = ScopeLambda(transformScope, host, 3)
                    flag = true
                    if (block.invoke(lambda, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Stores the drag scope on the host before the block runs, then runs the block against
            // the host's transform scope. The stored drag scope stays set after the block ends.
            27 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    val dragScope = first as DragScope?
                    val host = second as TransformHost
                    host.dragScope = dragScope
                    val block = third as BinaryFunction
                    val transformScope = host.transformScope
                    flag = true
                    if (block.invoke(transformScope, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Collects a flow that reads the list state (variant 1). A collector (variant 7) holds
            // the animated value and the receiver scope.
            28 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    val scope = first as TaskScope?
                    val listState = second as ListState?
                    val flow = Results.flowFrom(StateReader(listState, 1))
                    val collector = AnimateCollector(third as AnimatedValue?, scope, 7)
                    flag = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Clears the chat and event history on the background dispatcher, then shows a
                // short toast saying whether it worked. A failure does not propagate; it only
                // changes the message.
                val unit = UnitValue.INSTANCE
                val scope = first as TaskScope?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = flag
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure delivered on resume is wrapped in a ResultFailure rather than
                    // thrown, so the toast is still shown.
                    outcome = try {
                        Results.throwOnFailure(value)
                        unit
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    Results.throwOnFailure(value)
                    val panel = second as HistoryPanel
                    outcome = try {
                        // The scope is saved in `first` before the suspending call.
                        first = scope
                        flag = true
                        val controller = panel.controller
                        // A ClearLambda (variant 0) holding the panel's controller runs on the
                        // background dispatcher. A non-suspended result becomes Unit.
                        var cleared = CoroutineUtils.withContext(DispatcherSet.background, ClearLambda(controller, null, 0), this)
                        if (cleared !== suspended) {
                            cleared = unit
                        }
                        if ((if (cleared !== suspended) unit else cleared) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                // Only a ResultFailure outcome picks the failure text. Every other outcome reports
                // success.
                val message = if (outcome !is ResultFailure) "Chat/events history cleared."
                else "Couldn't clear chat/events history."
                val context = third as Context?
                try {
                    // The toast uses the context from `third`. Any error while showing it is
                    // swallowed, so the body still returns Unit.
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                } catch (e: Throwable) {
                }
                return unit
            }
        }
    }
}
