/*
 * Runs one of fourteen small coroutine bodies, chosen by caseId, each working on a single payload
 * object. Most bodies make one suspending call, such as a scroll, an await, a sync, an animation
 * or a nested coroutineScope. They set started before that call, so a later resume only rethrows a
 * failure and returns. Cases 2, 11 and 12 start a flow collection and report suspension. Case 7
 * updates a clock in a delay loop. Case 9 cuts the selected editor text to the system clipboard
 * without suspending.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import unnamed.ScrollHelper as ListState
import unnamed.AnimatableState as AnimatableValue
import unnamed.ChannelScopeOwner as ChannelOwner
import unnamed.InteractionObserver as StateObserver
import unnamed.InteractionList as StateRef
import unnamed.SystemClipboard as ClipboardHolder

class SuspendLambdaDispatch(
    @JvmField val payload: Any?,
    completion: CoroutineContinuation?,
    @JvmField val caseId: Byte,
) : SuspendLambdaBase(2, completion), Invocable2 {

    /**
     * Set just before a body's suspending call; when it is true on resume, the call has already
     * run, so most bodies only check the result and finish.
     */
    @JvmField
    var started = false

    /**
     * Builds a fresh copy through create and starts it with Unit. Case 1 casts the scope to
     * ProducerHandle, and every other case casts it to ScopeHandle.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (caseId.toInt()) {
            1 -> {
                val scope = p1 as ProducerHandle?
                return (create(p2 as CoroutineContinuation?, scope) as SuspendLambdaDispatch).invokeSuspend(unit)
            }
            7 -> {
                val scope = p1 as ScopeHandle?
                (create(p2 as CoroutineContinuation?, scope) as SuspendLambdaDispatch).invokeSuspend(unit)
                // Case 7 reports COROUTINE_SUSPENDED whatever its first run returns.
                return SuspendMarker.COROUTINE_SUSPENDED
            }
            else -> {
                val scope = p1 as ScopeHandle?
                return (create(p2 as CoroutineContinuation?, scope) as SuspendLambdaDispatch).invokeSuspend(unit)
            }
        }
    }

    /**
     * Only payload and caseId are carried into the copy; the scope argument is not stored, so the
     * bodies work only with payload.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val payload = this.payload
        return when (caseId.toInt()) {
            0 -> SuspendLambdaDispatch(payload as ListState?, completion, 0)
            1 -> SuspendLambdaDispatch(payload as AwaitableJob?, completion, 1)
            2 -> SuspendLambdaDispatch(payload as GestureObserver?, completion, 2)
            3 -> SuspendLambdaDispatch(payload as BackupAccount?, completion, 3)
            4 -> SuspendLambdaDispatch(payload as AnimatedState?, completion, 4)
            5 -> SuspendLambdaDispatch(payload as TimerState?, completion, 5)
            6 -> SuspendLambdaDispatch(payload as ChannelOwner?, completion, 6)
            7 -> SuspendLambdaDispatch(payload as TickClock?, completion, 7)
            8 -> SuspendLambdaDispatch(payload as ScopedTaskOwner?, completion, 8)
            9 -> SuspendLambdaDispatch(payload as EditorState?, completion, 9)
            10 -> SuspendLambdaDispatch(payload as ToggleAwaiter?, completion, 10)
            11 -> SuspendLambdaDispatch(payload as SyncTask?, completion, 11)
            12 -> SuspendLambdaDispatch(payload as StateObserver?, completion, 12)
            else -> SuspendLambdaDispatch(payload as PendingAction?, completion, 13)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val payload = this.payload
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            0 -> {
                val list = payload as ListState
                if (started) {
                    KtChecks.throwOnFailure(result)
                } else {
                    KtChecks.throwOnFailure(result)
                    // The scroll to index 0 runs only when the first visible index is at most 1;
                    // otherwise the body returns Unit at once.
                    if (list.firstVisibleIndex() <= 1) {
                        started = true
                        if (ListState.scrollToIndex(list, 0, this) === suspended) return suspended
                    }
                }
                return unit
            }
            1 -> {
                if (started) {
                    KtChecks.throwOnFailure(result)
                } else {
                    KtChecks.throwOnFailure(result)
                    val job = payload as AwaitableJob
                    started = true
                    if (job.await(this) === suspended) return suspended
                }
                return unit
            }
            2 -> {
                if (started) {
                    KtChecks.throwOnFailure(result)
                    return unit
                }
                KtChecks.throwOnFailure(result)
                val first = ValueRef()
                val second = ValueRef()
                val third = ValueRef()
                val observer = payload as GestureObserver
                val flow = observer.source.flow
                // The three ValueRef objects are shared with the collector, which keeps its state
                // in them across emissions.
                val collector = RefCollector(first, second, third, observer, 4)
                started = true
                // The collection never completes normally
                flow.collect(collector, this)
                // The result of collect is not checked, so this body always reports suspension
                // after starting collection.
                return suspended
            }
            3 -> {
                if (started) {
                    KtChecks.throwOnFailure(result)
                } else {
                    KtChecks.throwOnFailure(result)
                    val account = payload as BackupAccount
                    started = true
                    if (BackupAccounts.sync(account, null, this) === suspended) return suspended
                }
                return unit
            }
            4 -> {
                if (started) {
                    KtChecks.throwOnFailure(result)
                } else {
                    KtChecks.throwOnFailure(result)
                    val animatable = (payload as AnimatedState).animatable as AnimatableValue?
                    val target: Float = 0.0f
                    // The spec and listener arguments are passed through as they stand.
                    val spec = AnimationSpecs.createSpec(0.0f, 400.0f, 0.5f, 1)
                    started = true
                    if (Animations.animate(animatable, target, spec, AnimationListener(9), this) === suspended) return suspended
                }
                return unit
            }
            5 -> {
                if (started) {
                    KtChecks.throwOnFailure(result)
                } else {
                    KtChecks.throwOnFailure(result)
                    val progress = (payload as TimerState).progress
                    val target: Float = 0.0f
                    started = true
                    if (progress.animateTo(target, null, this) === suspended) return suspended
                }
                return unit
            }
            6 -> {
                if (started) {
                    KtChecks.throwOnFailure(result)
                    // Unlike the other bodies, case 6 hands back the resumed value of the nested
                    // scope instead of Unit.
                    return result
                }
                KtChecks.throwOnFailure(result)
                val channel = (payload as ChannelOwner).channel
                started = true
                // The nested scope's value, or COROUTINE_SUSPENDED, is returned directly.
                return Coroutines.coroutineScope(ChannelTask(channel, null, 0), this)
            }
            7 -> {
                // Case 7 does not check started, so every resume runs a fresh clock update before
                // the next delay.
                KtChecks.throwOnFailure(result)
                // Updates the clock once a second until cancelled
                do {
                    val clock = payload as TickClock
                    val currentTimeMillis = System.currentTimeMillis()
                    val frameScale = FrameConfig.scale
                    // The clock receives the wall-clock time in milliseconds, read immediately
                    // before the call.
                    clock.update(currentTimeMillis)
                    started = true
                } while (SuspendUtils.delay(1000L, this) !== suspended)
                return suspended
            }
            8 -> {
                if (started) {
                    KtChecks.throwOnFailure(result)
                } else {
                    KtChecks.throwOnFailure(result)
                    val owner = payload as ScopedTaskOwner
                    started = true
                    if (Coroutines.coroutineScope(ScopedTask(owner, null, 9), this) === suspended) return suspended
                }
                return unit
            }
            9 -> {
                val editor = payload as EditorState
                if (started) {
                    KtChecks.throwOnFailure(result)
                } else {
                    KtChecks.throwOnFailure(result)
                    var cutText: RichText? = null
                    // Removes the selected text and keeps it for the clipboard
                    if (!Selection.isCollapsed(editor.value().selection) && editor.isEditable() && editor.transformation !is PasswordTransformation) {
                        cutText = TextValueOps.selectedText(editor.value())
                        // The remaining text is the text before the selection followed by the text
                        // after it, so the selected span is removed.
                        val before = TextValueOps.textBeforeSelection(editor.value(), editor.value().content.text.length)
                        val after = TextValueOps.textAfterSelection(editor.value(), editor.value().content.text.length)
                        val builder = RichTextBuilder(before)
                        builder.append(after)
                        val remaining = builder.build()
                        val start = Selection.start(editor.value().selection)
                        // The new selection collapses at the old selection start; for a selection
                        // from 2 to 4, the cursor ends at 2.
                        val newValue = EditorState.createValue(remaining, InputUtils.packRange(start, start))
                        editor.onValueChange.accept(newValue)
                        // Hides the selection handles and marks the state as changed after the
                        // value has been replaced.
                        editor.setHandleState(HandleMode.None)
                        editor.state.changed = true
                    }
                    if (cutText != null) {
                        val clipboard = editor.clipboard
                        if (clipboard != null) {
                            val entry = ClipEntries.toClipEntry(cutText)
                            // Nothing in this body suspends. The clipboard is written only when
                            // text was cut and a clipboard exists, and started is set only on that
                            // path.
                            started = true
                            (clipboard as ClipboardHolder).manager.systemClipboard().setPrimaryClip(entry.clipData)
                        }
                    }
                }
                return unit
            }
            10 -> {
                if (started) {
                    KtChecks.throwOnFailure(result)
                } else {
                    KtChecks.throwOnFailure(result)
                    val awaiter = payload as ToggleAwaiter
                    started = true
                    if (awaiter.await(this) === suspended) return suspended
                }
                return unit
            }
            11 -> {
                if (started) {
                    KtChecks.throwOnFailure(result)
                    return unit
                }
                KtChecks.throwOnFailure(result)
                val task = payload as SyncTask
                started = true
                val ref = StateRef()
                // As in case 2, the collect result is ignored and the body reports suspension; the
                // new StateRef is shared with the router.
                task.host.flow.collect(EventRouter(ref, task, 4), this)
                return suspended
            }
            12 -> {
                if (started) {
                    KtChecks.throwOnFailure(result)
                    return unit
                }
                KtChecks.throwOnFailure(result)
                val ref = ValueRef()
                val observer = payload as StateObserver
                val flow = observer.source.flow
                val router = EventRouter(ref, observer, 9)
                started = true
                flow.collect(router, this)
                return suspended
            }
            else -> {
                if (started) {
                    KtChecks.throwOnFailure(result)
                } else {
                    KtChecks.throwOnFailure(result)
                    val action = payload as PendingAction
                    started = true
                    // This is the fallback for any caseId above 12, matching the PendingAction
                    // cast in create.
                    if (action.await(this) === suspended) return suspended
                }
                return unit
            }
        }
    }
}
