/*
 * Runs two pointer-gesture coroutines as hand-built state machines. Kind 0 waits for a first down
 * on the initial pass and hands it to GestureHandling.handleDown along with the start, update and
 * stop handlers. Kind 1 launches a reset task, waits for a down, optionally launches the press
 * handler, then waits for an up or a cancel before finishing the press and reporting a tap. invoke
 * uses create to copy the captured values into a new instance that takes the pointer scope as
 * input. label records the resume point, and input and owner carry locals across suspensions.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Two gesture lambdas share this class; kind 0 and kind 1 select which one runs.
class ResumableLambda : ContinuationImpl2, SuspendFunction2<Any?, Any?, Any?> {
    /**
     * 0 means not yet started, 1 means waiting for the down, and 2 means waiting on the final
     * call; any other value reaching invokeSuspend raises an error.
     */
    var label: Byte = 0
    /**
     * Holds the pointer scope until the down arrives; in kind 1 it then holds the reset job while
     * the up is awaited.
     */
    var input: Any? = null
    val kind: Byte
    /**
     * In kind 0 this is the GestureState; in kind 1 it holds the reset job during the down wait
     * and is then cleared.
     */
    var owner: Any? = null
    val scope: Any?
    val block: Invokable
    val handler: Invokable
    val dispatcher: Any?

    constructor(
        owner: GestureState,
        scope: GestureSettings,
        block: StartHandler,
        handler: UpdateHandler,
        dispatcher: StopHandler,
        completion: Continuation<*>
    ) : super(completion) {
        kind = 0
        this.owner = owner
        this.scope = scope
        this.block = block
        this.handler = handler
        this.dispatcher = dispatcher
    }

    constructor(
        scope: CoroutineScope,
        block: PressHandler,
        handler: TapHandler,
        dispatcher: PressScope,
        completion: Continuation<*>
    ) : super(completion) {
        kind = 1
        this.scope = scope
        this.block = block
        this.handler = handler
        this.dispatcher = dispatcher
    }

    /**
     * p0 is the pointer scope and p1 the completion; running a new instance leaves this one's
     * label at 0.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return (create(p1 as Continuation<*>, p0) as ResumableLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val q = when (kind.toInt()) {
            0 -> ResumableLambda(
                owner as GestureState,
                scope as GestureSettings,
                block as StartHandler,
                handler as UpdateHandler,
                dispatcher as StopHandler,
                completion
            )
            else -> ResumableLambda(
                scope as CoroutineScope,
                block as PressHandler,
                handler as TapHandler,
                dispatcher as PressScope,
                completion
            )
        }
        // invokeSuspend at label 0 casts this value to PointerScope.
        q.input = value
        return q
    }

    override fun invokeSuspend(p0: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val pointerScope: PointerScope
                val downResult: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultHelper.throwOnFailure(p0)
                        pointerScope = input as PointerScope
                        input = pointerScope
                        // Label is set before the suspending call, so a resume enters branch 1
                        // with the down change in p0.
                        label = 1
                        downResult = TapGestures.awaitFirstDown(pointerScope, false, EventPass.Initial, this)
                        if (downResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        pointerScope = input as PointerScope
                        ResultHelper.throwOnFailure(p0)
                        downResult = p0
                    }
                    // handleDown had suspended and has now finished; only a failure is rethrown.
                    2 -> {
                        ResultHelper.throwOnFailure(p0)
                        return Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val down = downResult as PointerChange
                // The scope is passed directly from here on, so input no longer keeps it.
                input = null
                label = 2
                // A non-suspended result means the gesture is done now; otherwise the next resume
                // enters label 2.
                if (GestureHandling.handleDown(
                        pointerScope,
                        down,
                        owner as GestureState,
                        scope as GestureSettings,
                        block as StartHandler,
                        handler as UpdateHandler,
                        dispatcher as StopHandler,
                        this
                    ) !== COROUTINE_SUSPENDED
                ) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            else -> {
                val coroutineScope = scope as CoroutineScope
                val pressScope = dispatcher as PressScope
                val resetJob: Job
                val upResult: Any?
                if (label.toInt() == 2) {
                    resetJob = input as Job
                    ResultHelper.throwOnFailure(p0)
                    upResult = p0
                } else {
                    val pointerScope: PointerScope
                    val downResult: Any?
                    when (label.toInt()) {
                        0 -> {
                            ResultHelper.throwOnFailure(p0)
                            pointerScope = input as PointerScope
                            // This job is launched first, and every later task is handed it
                            // through TapGestures.launchAfter.
                            resetJob = Builders.launch(coroutineScope, null, ResetPressTask(pressScope, null, 0), 1)
                            input = pointerScope
                            // Input is busy with the scope, so owner keeps the job for the resume
                            // at label 1.
                            owner = resetJob
                            label = 1
                            downResult = TapGestures.awaitFirstDownDefault(pointerScope, this, 3)
                            if (downResult === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> {
                            resetJob = owner as Job
                            pointerScope = input as PointerScope
                            ResultHelper.throwOnFailure(p0)
                            downResult = p0
                        }
                        else -> error("call to 'resume' before 'invoke' with coroutine")
                    }
                    val down = downResult as PointerChange
                    // The down is consumed before any handler runs.
                    down.consume()
                    val pressHandler = block as PressHandler
                    // The press handler is launched only when it is not the NO_PRESS sentinel.
                    if (pressHandler !== TapGestures.NO_PRESS) {
                        TapGestures.launchAfter(coroutineScope, resetJob, PressTask(pressHandler, pressScope, down, null))
                    }
                    // For the up wait, the job moves into input and owner is cleared, so a resume
                    // at label 2 finds it there.
                    input = resetJob
                    owner = null
                    label = 2
                    upResult = TapGestures.awaitUpOrCancel(pointerScope, EventPass.Main, this)
                    if (upResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A null result goes to FinishPressTask with flag 0 and no tap; otherwise the up
                // is consumed, FinishPressTask gets flag 1, and the tap handler receives the up
                // position.
                val up = upResult as PointerChange?
                if (up == null) {
                    TapGestures.launchAfter(coroutineScope, resetJob, FinishPressTask(pressScope, null, 0))
                } else {
                    up.consume()
                    TapGestures.launchAfter(coroutineScope, resetJob, FinishPressTask(pressScope, null, 1))
                    val tapHandler = handler as TapHandler
                    val position = up.position
                    tapHandler.invoke(PointerOffset(position))
                }
                return Unit
            }
        }
    }
}
