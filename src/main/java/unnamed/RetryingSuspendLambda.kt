/*
 * Runs one of three pointer-input coroutine bodies, chosen by caseId, as a resumable state
 * machine. Body 0 keeps rerunning a supplied block while its JobContext is active, and after each
 * run or cancellation waits until every pointer is up. Body 1 waits for a first down, reports the
 * press start to a PressTracker, and reports its end once that pointer stops being pressed. Body 2
 * reads pointer events and stores an up, release or cancelled outcome in a GestureResultHolder.
 * Before each suspension the body writes stepState and session so that the next invokeSuspend call
 * can pick up at the matching loop position.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import java.util.concurrent.CancellationException

class RetryingSuspendLambda : RestrictedSuspendLambdaBase, Invocable2 {

    /**
     * Resume point for invokeSuspend: 0 means a fresh run, and each suspending call writes its own
     * value first. Body 0 uses 1 to 3, body 1 uses 1 and 2, and body 2 uses 1 and 2; any other
     * value raises the illegal-resume error.
     */
    @JvmField
    var stepState: Byte = 0

    /**
     * Holds the PointerScope across suspensions; create sets it from the scope argument, and each
     * body reloads it on resume.
     */
    @JvmField
    var session: Any? = null

    /**
     * Selects the body: 0 and 1 pick their own branches, and any other value runs body 2 in both
     * create and invokeSuspend.
     */
    @JvmField
    val caseId: Byte

    /**
     * Per-body side value: the JobContext for body 0, the first down change saved before each wait
     * in body 1, and the PointerPass to listen on in body 2.
     */
    @JvmField
    var stash: Any? = null

    /**
     * Per-body input: the block to rerun for body 0, the PressTracker for body 1, and the
     * GestureResultHolder for body 2.
     */
    @JvmField
    val payload: Any?

    constructor(stash: Any?, payload: Any?, completion: CoroutineContinuation?, caseId: Byte) : super(completion) {
        this.caseId = caseId
        this.stash = stash
        this.payload = payload
    }

    /**
     * Body 1 constructor; stash stays null until the first down change is stored in it before the
     * first awaitEvent.
     */
    constructor(tracker: PressTracker?, completion: CoroutineContinuation?) : super(completion) {
        this.caseId = 1
        this.payload = tracker
    }

    /**
     * Each call builds a fresh instance through create and starts it with Unit, so every run
     * begins at stepState 0 with its own session.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = p1 as PointerScope?
        val completion = p2 as CoroutineContinuation?
        return (create(completion, scope) as RetryingSuspendLambda).invokeSuspend(unit)
    }

    /**
     * Copies payload and stash into a new instance for the same caseId and stores the scope
     * argument as its session.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val payload = this.payload
        when (caseId.toInt()) {
            0 -> {
                val nb = RetryingSuspendLambda(stash as JobContext?, payload as Invocable2?, completion, 0)
                nb.session = value
                return nb
            }
            1 -> {
                val nb = RetryingSuspendLambda(payload as PressTracker?, completion)
                nb.session = value
                return nb
            }
            else -> {
                val nb = RetryingSuspendLambda(stash as PointerPass?, payload as GestureResultHolder?, completion, 2)
                nb.session = value
                return nb
            }
        }
    }

    /**
     * Each branch first maps stepState and the resume result onto a loop position i, then runs its
     * loop until it returns Unit or COROUTINE_SUSPENDED.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val finalPass = PointerPass.Final
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val payload = this.payload
        when (caseId.toInt()) {
            0 -> {
                val context = stash as JobContext?
                val step = stepState
                val scope: PointerScope?
                var cancellation: CancellationException? = null
                var i = 0
                // Position 1 runs the block, position 2 waits for release after a run, and
                // position 0 handles a caught cancellation. Resuming at state 1 or 2 turns a
                // CancellationException result into position 0; any other failure is thrown.
                when (step.toInt()) {
                    0 -> {
                        KtChecks.throwOnFailure(result)
                        scope = session as PointerScope?
                        i = 1
                    }
                    1 -> {
                        scope = session as PointerScope?
                        try {
                            KtChecks.throwOnFailure(result)
                            i = 2
                        } catch (e1: CancellationException) {
                            cancellation = e1
                            i = 0
                        }
                    }
                    2 -> {
                        scope = session as PointerScope?
                        try {
                            KtChecks.throwOnFailure(result)
                            i = 1
                        } catch (e1: CancellationException) {
                            cancellation = e1
                            i = 0
                        }
                    }
                    // State 3 is the wait that follows a cancellation, and its failure is not
                    // caught here, so an exception during that wait ends the coroutine.
                    3 -> {
                        scope = session as PointerScope?
                        KtChecks.throwOnFailure(result)
                        i = 1
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs the block while active; after each run or cancellation waits until all pointers are up
                while (true) {
                    when (i) {
                        0 -> {
                            // Position 0 is entered only from a catch, so cancellation is set. If
                            // the context is inactive the cancellation is rethrown. Otherwise the
                            // loop waits for all pointers up and retries. Trace: block throws,
                            // context still active, wait (state 3), then block again.
                            if (!JobChecks.isActive(context)) {
                                throw cancellation!!
                            }
                            session = scope
                            stepState = 3
                            if (SuspendUtils.awaitAllPointersUp(scope, finalPass, this) === suspended) return suspended
                            i = 1
                        }
                        1 -> {
                            // An inactive context ends the loop normally with Unit instead of
                            // running the block.
                            if (!JobChecks.isActive(context)) return unit
                            try {
                                val block = payload as Invocable2
                                session = scope
                                stepState = 1
                                if (block.invoke(scope, this) === suspended) return suspended
                                i = 2
                            } catch (e1: CancellationException) {
                                cancellation = e1
                                i = 0
                            }
                        }
                        else -> {
                            try {
                                session = scope
                                stepState = 2
                                if (SuspendUtils.awaitAllPointersUp(scope, finalPass, this) === suspended) return suspended
                                i = 1
                            } catch (e1: CancellationException) {
                                cancellation = e1
                                i = 0
                            }
                        }
                    }
                }
            }
            1 -> {
                val tracker = payload as PressTracker
                val step = stepState
                val down: PointerChange
                val scope: PointerScope
                var event: Any? = null
                var i: Int
                // State 2 resumes from awaitEvent, so result is the next pointer event and the
                // loop goes straight to the pressed check.
                if (step.toInt() == 2) {
                    down = stash as PointerChange
                    scope = session as PointerScope
                    KtChecks.throwOnFailure(result)
                    event = result
                    i = 1
                } else {
                    val downResult: Any?
                    when (step.toInt()) {
                        0 -> {
                            KtChecks.throwOnFailure(result)
                            scope = session as PointerScope
                            session = scope
                            stepState = 1
                            downResult = Gestures.awaitFirstDown(scope, this, 2)
                            if (downResult === suspended) return suspended
                        }
                        1 -> {
                            scope = session as PointerScope
                            KtChecks.throwOnFailure(result)
                            downResult = result
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    down = downResult as PointerChange
                    val uptime = down.uptime
                    // pressStarted runs once per run, after the first down arrives; its matching
                    // pressEnded is reached only through the return at the end of the check.
                    tracker.pressStarted()
                    i = 0
                }
                // Waits until the first pressed pointer is no longer pressed
                outer@ while (true) {
                    if (i != 0) {
                        val changes = (event as PointerEventData).changes
                        val size = changes.size
                        for (index in 0 until size) {
                            val change = changes.get(index) as PointerChange
                            // The press continues while any change has the down pointer's id and
                            // is still pressed; otherwise the press is over.
                            if (KtChecks.areEqual(change.id, down.id) && change.pressed) {
                                i = 0
                                continue@outer
                            }
                        }
                        tracker.pressEnded()
                        return unit
                    }
                    session = scope
                    stash = down
                    stepState = 2
                    event = scope.awaitEvent(PointerPass.Main, this)
                    // Breaking out leads to the COROUTINE_SUSPENDED return below, with stepState 2
                    // and stash already saved for the resume.
                    if (event === suspended) break
                    i = 1
                }
                return suspended
            }
            else -> {
                val holder = payload as GestureResultHolder
                val step = stepState
                val cancelled = CancelledGesture.INSTANCE
                val scope: PointerScope
                var mainEvent: Any? = null
                var finalEvent: Any? = null
                var i: Int
                when (step.toInt()) {
                    0 -> {
                        KtChecks.throwOnFailure(result)
                        scope = session as PointerScope
                        i = 0
                    }
                    1 -> {
                        scope = session as PointerScope
                        KtChecks.throwOnFailure(result)
                        mainEvent = result
                        i = 1
                    }
                    2 -> {
                        scope = session as PointerScope
                        KtChecks.throwOnFailure(result)
                        finalEvent = result
                        i = 2
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Position 0 waits for an event on the stored pass, 1 classifies that event, and 2
                // checks the Final-pass event that follows it.
                loop@ while (true) {
                    when (i) {
                        0 -> {
                            val pass = stash as PointerPass
                            session = scope
                            stepState = 1
                            mainEvent = scope.awaitEvent(pass, this)
                            if (mainEvent === suspended) return suspended
                            i = 1
                        }
                        1 -> {
                            val event = mainEvent as PointerEventData
                            val changes = event.changes
                            val size = changes.size
                            for (index in 0 until size) {
                                // The branch is taken at the first change that is not changedToUp,
                                // so the checks below run as soon as any pointer is still down.
                                if (!InputUtils.changedToUp(changes.get(index) as PointerChange)) {
                                    // A type value of 2 ends the gesture at once with
                                    // ReleaseGesture, before the consumed and bounds checks.
                                    if (event.type == 2) {
                                        holder.result = ReleaseGesture.INSTANCE
                                        return unit
                                    }
                                    // A consumed or out-of-bounds pointer cancels the gesture
                                    val size1 = changes.size
                                    for (index1 in 0 until size1) {
                                        val change = changes.get(index1) as PointerChange
                                        // The bounds test uses the node size and the scope's touch
                                        // padding.
                                        if (change.isConsumed() || InputUtils.isOutOfBounds(change, scope.node.size, scope.touchPadding())) {
                                            holder.result = cancelled
                                            return unit
                                        }
                                    }
                                    session = scope
                                    stepState = 2
                                    finalEvent = scope.awaitEvent(finalPass, this)
                                    if (finalEvent === suspended) return suspended
                                    i = 2
                                    continue@loop
                                }
                            }
                            // Reached only when every change reported changedToUp, and the outcome
                            // carries the first change.
                            holder.result = UpGesture(changes.get(0) as PointerChange)
                            return unit
                        }
                        else -> {
                            // A change consumed during the Final pass cancels the gesture;
                            // otherwise the loop goes back to waiting on the stored pass.
                            val changes = (finalEvent as PointerEventData).changes
                            val size = changes.size
                            for (index in 0 until size) {
                                if ((changes.get(index) as PointerChange).isConsumed()) {
                                    holder.result = cancelled
                                    return unit
                                }
                            }
                            i = 0
                        }
                    }
                }
            }
        }
    }
}
