/*
 * Each kind gives emit its own job. Kind 0 restarts a job per value, and kind 1 sets a Boolean
 * state through a predicate. Kinds 2 and 3 clean chat buffers and retry after a failure, kind 4
 * syncs a timestamp only when it changes, and kind 5 skips leading values. Any other kind emits in
 * a given context. Refs held in the fields keep state from one emit call to the next.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// One collector class shared by several flows; `kind` selects which collector this instance is
// and how the three captured values are read.
class ChatSyncTask(
    val chatOverlayAtStartOfStream: Any?,
    val latestChatStreamList: Any?,
    val lastLoadedTime: Any?,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Builds kind 6 from the context, its thread context elements and an EmitBlock around
     * downstream, so emit takes the else branch and calls withContextUndispatched.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        ThreadContextUtils.threadContextElements(context),
        EmitBlock(downstream, null, 7.toByte()),
        6.toByte(),
    )

    suspend fun updateTimestamp(time: Long) {
        val lastTime = chatOverlayAtStartOfStream as Ref.LongRef
        // Repeated times are ignored, so for 5, 5, 7 the sync runs only twice.
        if (time == lastTime.element) {
            return
        }
        lastTime.element = time
        val engine = latestChatStreamList as ChatEngine
        @Suppress("UNCHECKED_CAST")
        ChatTimeline.sync(engine, lastLoadedTime as MutableStateFlow<Long>)
        // The ref already holds the new time, but lastPersistedId is set only after sync returns.
        // A throwing sync therefore leaves lastPersistedId unchanged, and a retry with the same
        // time is skipped.
        engine.lastPersistedId.value = time
    }

    suspend fun cleanupChatBuffers(currentChannels: Set<String>) {
        @Suppress("UNCHECKED_CAST")
        val lastChannels = chatOverlayAtStartOfStream as Emitter
        @Suppress("UNCHECKED_CAST")
        val pendingChannels = latestChatStreamList as Emitter
        // Channels that disappeared since the last list, plus those whose cleanup failed before.
        val channelsToRemove = (lastChannels.element - currentChannels) + pendingChannels.element
        // Example: last {a,b}, current {b,c} and pending {d} give {a,d} to remove. {b,c} becomes
        // the new baseline even if the cleanup fails.
        lastChannels.element = currentChannels
        if (channelsToRemove.isEmpty()) {
            pendingChannels.element = emptySet()
            return
        }
        try {
            (lastLoadedTime as ChatEngine).cleanupBuffers(channelsToRemove)
            pendingChannels.element = emptySet()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w(
                "BroChatEngine",
                "chat buffer cleanup failed (will retry on the next stream-list change)",
                e
            )
            // The failed set is kept so that the next call retries it together with any newly
            // vanished channels.
            pendingChannels.element = channelsToRemove
        }
    }

    suspend fun cleanupRumbleBuffer(isEnabled: Boolean) {
        val wasEnabled = chatOverlayAtStartOfStream as FlagHolder
        val retryPending = latestChatStreamList as FlagHolder
        // Cleanup runs on a true-to-false change or after an earlier failure; a false-to-true
        // change or a steady value does nothing.
        val needsCleanup = (wasEnabled.element && !isEnabled) || retryPending.element
        wasEnabled.element = isEnabled
        if (!needsCleanup) {
            retryPending.element = false
            return
        }

        try {
            (lastLoadedTime as ChatEngine).cleanupBuffers(setOf("RUMBLE:rumble"))
            retryPending.element = false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w(
                "BroChatEngine",
                "Rumble chat buffer cleanup failed (will retry on the next config change)",
                e
            )
            // Keeping retryPending true makes the next value try again even if isEnabled has not
            // changed.
            retryPending.element = true
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Cancel and await the previous job before starting one for the new value.
                val previousJob = chatOverlayAtStartOfStream as Ref.ObjectRef<Job?>
                val running = previousJob.element
                if (running != null) {
                    running.cancel(SupersededException())
                    running.join()
                }
                val scope = latestChatStreamList as CoroutineScope
                val action = lastLoadedTime as suspend (Any?) -> Unit
                // The new job is stored in the shared ref so the next emit can cancel it; emit
                // returns without waiting for action to finish.
                previousJob.element = scope.launch { action(value) }
            }
            1 -> {
                // When the value is false the state is forced to false without calling the
                // predicate; otherwise the predicate receives the source's current and latest
                // values.
                val enabled = value as Boolean
                val source = latestChatStreamList as ValueSource
                val predicate = (lastLoadedTime as State<*>).value as (Any?, Any?) -> Any?
                (chatOverlayAtStartOfStream as MutableState<Boolean>).value =
                    if (enabled) predicate(source.current(), source.latest.value) as Boolean else false
            }
            2 -> cleanupChatBuffers(value as Set<String>)
            3 -> cleanupRumbleBuffer(value as Boolean)
            4 -> updateTimestamp((value as Number).toLong())
            5 -> {
                // Drops values until the predicate first fails, then passes everything through.
                val matched = chatOverlayAtStartOfStream as Ref.BooleanRef
                val downstream = latestChatStreamList as FlowCollector<Any?>
                if (matched.element) {
                    downstream.emit(value)
                } else {
                    // Example: with predicate x < 3, the values 1, 2, 5, 1 emit 5 and 1, and the
                    // predicate is not called after 5.
                    val predicate = lastLoadedTime as suspend (Any?) -> Any?
                    if (!(predicate(value) as Boolean)) {
                        matched.element = true
                        downstream.emit(value)
                    }
                }
            }
            else -> FlowContexts.withContextUndispatched(
                chatOverlayAtStartOfStream as CoroutineContext,
                value,
                latestChatStreamList,
                lastLoadedTime as EmitBlock,
            )
        }
    }
}

/** The refs StartupTask hands over, under the element name of kotlin's Ref. */
@Suppress("UNCHECKED_CAST")
private var Emitter.element: Set<String>
    get() = value as Set<String>
    set(v) {
        value = v
    }

/**
 * Boolean counterpart of the Emitter accessor, read and written by cleanupRumbleBuffer for its
 * enabled and retry flags.
 */
private var FlagHolder.element: Boolean
    get() = value
    set(v) {
        value = v
    }
