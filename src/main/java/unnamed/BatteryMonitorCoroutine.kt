/*
 * Runs one of eight suspendable bodies in a single state-machine class, chosen by caseIndex. Case
 * 4 reads the battery's instantaneous current every 2000 ms and emits it, treating Int.MIN_VALUE
 * and 0 as no reading. The other cases do one of these: await a frame and then collect a state
 * flow; combine three producer flows; blink a visibility value every 500 ms; run a store update;
 * animate press events; drain a channel until a shared counter reaches zero; or join a job and
 * then run a block. invoke calls create to build a fresh instance with the same caseIndex and
 * receiver, then starts it through invokeSuspend. There, state records which suspension point a
 * resume returns to, and flowCollector holds values that must outlive a suspension.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import android.os.BatteryManager
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job as TaskJob

/**
 * Every case passes arity 2 to the superclass, matching the two-argument invoke.
 */
class BatteryMonitorCoroutine : SuspendLambda, SuspendFunction2<Any?, Any?, Any?> {
    /**
     * Resume label within the chosen case: 0 means not yet started, and each suspension stores the
     * label to continue from. A label that the case never sets ends in the illegal-state failure.
     */
    @JvmField var state: Byte = 0
    /**
     * Selects the body that invoke, create and invokeSuspend run. It is fixed for each instance
     * and copied into every instance that create builds, where any value outside 0..6 becomes 7.
     */
    @JvmField val caseIndex: Byte
    /**
     * Per-case slot. Cases 1, 4 and 5 put the invoke argument here, and cases 0, 2, 3 and 7 put a
     * captured value here. It also keeps locals across suspensions, such as the producer scope,
     * the emitter, the task scope or the pending block.
     */
    @JvmField var flowCollector: Any? = null
    /**
     * Captured object that the chosen case works on, cast per case: ValueSink in 0, ProducerSource
     * in 1, BlinkState in 2, UpdateRequest in 3, BatteryManager in 4, PressAnimator in 5,
     * TransportSpec in 6 and SuspendRunner otherwise.
     */
    @JvmField val receiver: Any?

    constructor(flowCollector: Any?, receiver: Any?, completion: TaskContinuation?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.flowCollector = flowCollector
        this.receiver = receiver
    }

    /**
     * Leaves flowCollector null. For cases 1, 4 and 5, create fills it afterwards from the invoke
     * argument.
     */
    constructor(receiver: Any?, completion: TaskContinuation?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    /**
     * Each call builds a new instance through create, so this object's state is never advanced.
     * The new instance is then started with Unit as its first result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val a = UnitValue.INSTANCE
        // All branches do the same thing apart from what they return; caseIndex only decides which
        // body create's copy will run.
        return when (caseIndex.toInt()) {
            0 -> (this.create(
                completion = completion as TaskContinuation,
                value = value
            ) as BatteryMonitorCoroutine).invokeSuspend(a)
            1 -> (this.create(
                completion = completion as TaskContinuation,
                value = value
            ) as BatteryMonitorCoroutine).invokeSuspend(a)
            2 -> {
                (this.create(
                    completion = completion as TaskContinuation,
                    value = value
                ) as BatteryMonitorCoroutine).invokeSuspend(a)
                // The case 2 body only ever returns the suspended marker or throws, so the marker
                // is returned directly.
                SuspendMarker.COROUTINE_SUSPENDED
            }
            3 -> (this.create(
                completion = completion as TaskContinuation,
                value = value
            ) as BatteryMonitorCoroutine).invokeSuspend(a)
            4 -> {
                (this.create(
                    completion = completion as TaskContinuation,
                    value = value
                ) as BatteryMonitorCoroutine).invokeSuspend(a)
                // The case 4 body likewise only returns the suspended marker or throws.
                SuspendMarker.COROUTINE_SUSPENDED
            }
            5 -> (this.create(
                completion = completion as TaskContinuation,
                value = value
            ) as BatteryMonitorCoroutine).invokeSuspend(a)
            6 -> (this.create(
                completion = completion as TaskContinuation,
                value = value
            ) as BatteryMonitorCoroutine).invokeSuspend(a)
            else -> (create(
                completion = completion as TaskContinuation,
                value = value
            ) as BatteryMonitorCoroutine).invokeSuspend(a)
        }
    }

    /**
     * Builds the instance that actually runs, sharing the receiver. Cases 1, 4 and 5 take the
     * invoke value as their flowCollector. Cases 0, 2, 3 and 7 copy this instance's flowCollector.
     * Case 6 starts with flowCollector null.
     */
    override fun create(completion: TaskContinuation, value: Any?): TaskContinuation {
        val coroutine = when (caseIndex.toInt()) {
            0 ->
                BatteryMonitorCoroutine(
                    flowCollector = flowCollector,
                    receiver = receiver,
                    completion = completion,
                    caseIndex = 0.toByte()
                )
            1 ->
                BatteryMonitorCoroutine(
                    receiver = receiver,
                    completion = completion,
                    caseIndex = 1.toByte()
                ).apply {
                    // The producer scope passed to invoke, which case 1 reads back as a SendScope.
                    flowCollector = value
                }
            2 ->
                BatteryMonitorCoroutine(
                    flowCollector = flowCollector,
                    receiver = receiver,
                    completion = completion,
                    caseIndex = 2.toByte()
                )
            3 ->
                BatteryMonitorCoroutine(
                    flowCollector = flowCollector,
                    receiver = receiver,
                    completion = completion,
                    caseIndex = 3.toByte()
                )
            4 ->
                BatteryMonitorCoroutine(
                    receiver = receiver,
                    completion = completion,
                    caseIndex = 4.toByte()
                ).apply {
                    // The emitter that case 4 sends battery readings to.
                    flowCollector = value
                }
            5 ->
                BatteryMonitorCoroutine(
                    receiver = receiver,
                    completion = completion,
                    caseIndex = 5.toByte()
                ).apply {
                    // The task scope whose activity case 5 checks before each receive.
                    flowCollector = value
                }
            // Case 6 copies nothing here, because it reads everything it needs from the
            // TransportSpec receiver.
            6 ->
                BatteryMonitorCoroutine(
                    receiver = receiver,
                    completion = completion,
                    caseIndex = 6.toByte()
                )
            else ->
                BatteryMonitorCoroutine(
                    flowCollector = flowCollector,
                    receiver = receiver,
                    completion = completion,
                    caseIndex = 7.toByte()
                )
        }
        return coroutine
    }

    /**
     * Resumes the chosen case at the label held in state. result is the value or failure from the
     * last suspension, and throwOnFailure rethrows a failure before the label's work continues.
     * Returning the suspended marker means a later resume will call this method again.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val f = SuspendMarker.COROUTINE_SUSPENDED
        // The completion value returned by every case that finishes normally.
        val result0 = UnitValue.INSTANCE
        when (caseIndex.toInt()) {
            0 -> {
                val label = state.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            // Reached only when state holds a label this case never sets.
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        } else {
                            ResultChecks.throwOnFailure(result)
                            // Label 2 is the resume after collect. Once result is checked for
                            // failure, it calls nothingValue and returns null.
                            NothingErrors.nothingValue()
                        }
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Waits for one frame before touching the flow, with the wrapped lambda as the
                    // frame callback.
                    val frameLambda = FrameLambda(7.toByte())
                    state = 1
                    val context = this.callContext
                    // If the frame wait does not suspend, execution falls through to the flow read
                    // in the same call.
                    if (ContextUtils.frameScheduler(context).awaitFrame(FrameCallbackWrapper(frameLambda, 1.toByte()), this) === f) {
                        return f
                    }
                }
                val ad = flowCollector as AlignedData
                // With no current flow there is nothing to collect, so the case finishes with
                // Unit.
                val data = ad.currentFlow() ?: return result0
                // Every value the flow produces is dispatched to the receiver sink. state is set
                // to 2 before collect so that a resume lands in the label-2 branch.
                val dispatch = ScopeDispatch(receiver as ValueSink, 0.toByte())
                state = 2
                StateFlowImpl.collect(data as StateFlowImpl, dispatch, this)
                return f
            }
            1 -> {
                val source = receiver as ProducerSource
                val scope = flowCollector as SendScope?
                val label = state.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return result0
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A mutable flow seeded with the default value. A child launched in the
                    // producer scope forwards it there while the collection below runs.
                    val valueFlow = FlowFactory.mutableOf(InitialValues.DEFAULT)
                    Launcher.launch(scope, null, ForwardingLambda(valueFlow, scope, null, 0.toByte()), 3)
                    val newMap = HashMap<Any?, Any?>()
                    // The three source flows are combined through a lambda of arity 4, one per
                    // flow plus the continuation. Each combination is collected into a
                    // MapCollector that holds the value flow, a fresh map, the scope and the
                    // source.
                    val combined = FlowFactory.asHandle(
                        FlowCombiner.combine(
                            source.firstFlow,
                            source.secondFlow,
                            source.thirdFlow,
                            CombineLambda(4, null, 1.toByte())
                        )
                    )
                    val collector = MapCollector(valueFlow, newMap, scope, source)
                    // The scope is kept in flowCollector so that it survives collect's suspension;
                    // on resume it is read back at the top of the case.
                    flowCollector = scope
                    state = 1
                    if (combined.collect(collector, this) === f) {
                        return f
                    }
                }
                val closeHandler = CloseHandler(18.toByte())
                // Cleared before the final suspension, because label 2 returns without reading it.
                flowCollector = null
                state = 2
                // Keeps the producer open until its scope closes, with the close handler attached.
                // A non-suspending return completes with Unit.
                if (ProducerAwait.awaitClose(scope, closeHandler, this) !== f) {
                    return result0
                }
                return f
            }
            2 -> {
                val zq = receiver as BlinkState
                val label = state.toInt()
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // A job already in flowCollector is cancelled and joined first, so it has
                        // finished before this loop writes visibility.
                        val rcv = flowCollector as TaskJob?
                        if (rcv != null) {
                            state = 1
                            rcv.cancel(null)
                            if (rcv.join(this) === f) {
                                return f
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    // Labels 2 to 4 check their result inside the try below, so the catch still
                    // resets visibility on failure.
                    2, 3, 4 -> {}
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    when (label) {
                        2 -> {
                            ResultChecks.throwOnFailure(result)
                            // Label 2 follows awaitForever; a successful resume throws
                            // NothingValueException.
                            throw NothingValueException()
                        }
                        3 -> ResultChecks.throwOnFailure(result)
                        4 -> {
                            ResultChecks.throwOnFailure(result)
                            // Label 4 resumes after the hidden wait, so it shows the value again
                            // and waits the visible 500 ms before joining the loop.
                            zq.visibility.update(1.0f)
                            state = 3
                            if (Delays.delay(500L, this) === f) {
                                return f
                            }
                        }
                        else -> {
                            // First entry shows the value. With blinking off, the value stays at 1
                            // and the case suspends with no timer.
                            zq.visibility.update(1.0f)
                            if (!zq.blinkEnabled) {
                                state = 2
                                Delays.awaitForever(this)
                                return f
                            }
                            state = 3
                            if (Delays.delay(500L, this) === f) {
                                return f
                            }
                        }
                    }
                    // Each cycle is 0 for 500 ms and then 1 for 500 ms, one second per blink.
                    // state 4 marks the hidden wait and state 3 the visible wait, so a resume
                    // continues the right half.
                    do {
                        zq.visibility.update(0.0f)
                        state = 4
                        if (Delays.delay(500L, this) === f) {
                            return f
                        }
                        zq.visibility.update(1.0f)
                        state = 3
                    } while (Delays.delay(500L, this) !== f)
                    return f
                } catch (th: Throwable) {
                    // Any exit by exception, cancellation included, leaves visibility at 0 before
                    // rethrowing.
                    zq.visibility.update(0.0f)
                    throw th
                }
            }
            3 -> {
                val vcVar = receiver as UpdateRequest
                val store = flowCollector as StoreCore
                val label = state.toInt()
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        // Labels 1 and 3 resume from the locked update and return its value as the
                        // case result.
                        return result
                    }
                    if (label != 2) {
                        if (label != 3) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Branches on the store's current state. Loaded data goes straight to the
                    // update; a read failure or an uninitialized store initializes first; a closed
                    // store throws its final error; any other state fails.
                    val current = store.stateHolder.current()
                    if (current is StoreData) {
                        val transform = vcVar.transform
                        val callerContext = vcVar.callerContext
                        state = 1
                        val updated = store.lockHolder().runWith(UpdateLambda(store, callerContext, transform, null), this)
                        if (updated === f) {
                            return f
                        }
                        return updated
                    }
                    if (current !is StoreReadFailure && current !is StoreUninitialized) {
                        if (current is StoreClosed) {
                            throw current.finalError
                        }
                        if (current is StoreUnexpected) {
                            Failures.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        BranchErrors.noMatch()
                        return null
                    }
                    // If the current state is not the same object as the request's lastState, its
                    // error is thrown. Otherwise the store is initialized, and the update runs
                    // afterwards at label 3.
                    if (current !== vcVar.lastState) {
                        throw (current as StoreReadFailure).error
                    }
                    state = 2
                    if (store.initialize(this) === f) {
                        return f
                    }
                }
                // The same update as the data branch, run under the store's lock once
                // initialization is done.
                val transform = vcVar.transform
                val callerContext = vcVar.callerContext
                state = 3
                val updated = store.lockHolder().runWith(UpdateLambda(store, callerContext, transform, null), this)
                if (updated !== f) {
                    return updated
                }
                return f
            }
            4 -> {
                // The emitter stays in flowCollector for the whole case and is written back before
                // each suspension.
                val lx = flowCollector as ValueEmitter
                val label = state.toInt()
                if (label != 0) {
                    if (label == 1) {
                        // Label 1 resumes after emit, so the 2000 ms wait still has to run before
                        // the next reading.
                        ResultChecks.throwOnFailure(result)
                        flowCollector = lx
                        state = 2
                        if (Delays.delay(2000L, this) === f) {
                            return f
                        }
                    } else {
                        if (label != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                // Reads the current every 2000 ms for as long as the coroutine runs. A suspending
                // emit or delay returns the marker.
                do {
                    val intProperty = (receiver as BatteryManager).getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
                    var reading: Int? = intProperty
                    // no reading available
                    if (intProperty == Int.MIN_VALUE || intProperty == 0) {
                        // Example: a reading of 0 or Int.MIN_VALUE is emitted as null, while
                        // -350000 is emitted as is.
                        reading = null
                    }
                    flowCollector = lx
                    state = 1
                    if (lx.emit(reading, this) === f) {
                        // The break leads to returning the marker, and the resume comes back at
                        // label 1.
                        break
                    }
                    flowCollector = lx
                    state = 2
                } while (Delays.delay(2000L, this) !== f)
                return f
            }
            5 -> {
                val itea = receiver as PressAnimator
                val label = state.toInt()
                val scope: TaskScope
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = flowCollector as TaskScope
                    }
                    // The scope is reloaded from flowCollector on every resume, because no other
                    // field keeps it.
                    1, 2 -> scope = flowCollector as TaskScope
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result)
                    }
                    var received: Any?
                    if (label == 1) {
                        // Label 1 resumes from receive, so result holds the received press event.
                        received = result
                    } else {
                        // Once the scope is no longer active, the animator's active job is cleared
                        // and the case ends with Unit.
                        if (!JobChecks.isActive(scope.scopeContext())) {
                            itea.activeJob = null
                            return result0
                        }
                        val events = itea.events
                        flowCollector = scope
                        state = 1
                        received = events.receive(this)
                        if (received === f) {
                            return f
                        }
                    }
                    do {
                        val event = received as PressEvent
                        // For each event, 6.0 and 1.0 go through the animator's density scale to
                        // give the outer and inner sizes.
                        val outer = itea.density.scale(6.0f)
                        val inner = itea.density.scale(1.0f)
                        val target = itea.target
                        flowCollector = scope
                        state = 2
                        // The animation for one event has to finish before the next receive is
                        // made.
                        if (itea.animate(target, event, outer, inner, this) === f) {
                            break
                        }
                        if (!JobChecks.isActive(scope.scopeContext())) {
                            itea.activeJob = null
                            return result0
                        }
                        val events = itea.events
                        flowCollector = scope
                        state = 1
                        received = events.receive(this)
                    } while (received !== f)
                } catch (th: Throwable) {
                    // On failure or cancellation, the active job is cleared before rethrowing.
                    itea.activeJob = null
                    throw th
                }
                return f
            }
            6 -> {
                val c1 = receiver as TransportSpec
                val label = state.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        // Label 1 resumes from receive with the item in result, then invokes the
                        // block that was saved in flowCollector.
                        val pending: SuspendFunction2<Any?, Any?, Any?> = flowCollector as ChannelBlock
                        ResultChecks.throwOnFailure(result)
                        flowCollector = null
                        state = 2
                        if (pending.invoke(result, this) === f) {
                            return f
                        }
                    }
                    // Each handled item drops the shared counter by one, and reaching 0 ends the
                    // case with Unit. Example: a counter of 3 handles three items and then
                    // finishes.
                    if (((c1.counterRef as RefHolder).value as AtomicInteger).decrementAndGet() == 0) {
                        return result0
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A counter already at 0 or below on entry fails the check before anything is
                    // received.
                    if (((c1.counterRef as RefHolder).value as AtomicInteger).get() <= 0) {
                        Failures.illegalState("Check failed.")
                        return null
                    }
                }
                while (true) {
                    // Each iteration first throws if the scope is no longer active.
                    JobChecks.ensureActive((c1.scope as TaskScope).scopeContext())
                    val block: SuspendFunction2<Any?, Any?, Any?> = c1.block as ChannelBlock
                    val channel = c1.channel as EventChannel
                    // The block is kept in flowCollector across the receive so that the label-1
                    // resume can invoke it.
                    flowCollector = block
                    state = 1
                    val item = channel.receive(this)
                    if (item === f) {
                        break
                    }
                    // Cleared before invoking, because the label-2 resume reads only the counter.
                    flowCollector = null
                    state = 2
                    if (block.invoke(item, this) === f) {
                        break
                    }
                    if (((c1.counterRef as RefHolder).value as AtomicInteger).decrementAndGet() == 0) {
                        return result0
                    }
                }
                return f
            }
            else -> {
                val label = state.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return result0
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Waits for the job in flowCollector to finish before the receiver is run.
                    val job = flowCollector as TaskJob
                    state = 1
                    if (job.join(this) === f) {
                        return f
                    }
                }
                val zl = receiver as SuspendRunner
                state = 2
                // The runner's completion value is dropped, and the case ends with Unit.
                if (zl.run(this) !== f) {
                    return result0
                }
                return f
            }
        }
    }
}

/** Case 7's runner call: runs the block in a scope of the caller's context. */
private fun SuspendRunner.run(continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspend(continuation) { invoke(kotlinx.coroutines.CoroutineScope(continuation.context)) }
