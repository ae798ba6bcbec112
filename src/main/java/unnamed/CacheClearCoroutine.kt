/*
 * Runs an endless loop for its owner. Each pass waits until the owner has pending work; if work is
 * ready, it awaits a frame from the FrameScheduler with a FrameWork built over eight working
 * collections. After that frame it moves pending content references out under owner.lock and
 * starts over. Label 0 creates the collections once, and they are saved to fields before each
 * suspension so that labels 1 and 2 can restore them. The companion functions empty those
 * collections and drain queued references, each while holding owner.lock.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import java.util.ArrayList

/**
 * Arity 3 matches invoke's three arguments: scope, scheduler and continuation.
 */
class CacheClearCoroutine(
    @JvmField val owner: CompositionRunner,
    completion: TaskContinuation?
) : SuspendLambda(3, completion), ContentFunction {
    /**
     * This field and the collection fields below hold invokeSuspend's locals while it is
     * suspended. They stay null until step 0 first saves them.
     */
    @JvmField var pendingEntries: MutableList<Any?>? = null
    @JvmField var pendingKeys: MutableList<Any?>? = null
    @JvmField var removedEntries: MutableList<Any?>? = null
    @JvmField var scheduledSet: OpenHashSet<Any>? = null
    @JvmField var appliedSet: OpenHashSet<Any>? = null
    @JvmField var changedSet: OpenHashSet<Any>? = null
    @JvmField var changedView: MutableSet<Any>? = null
    @JvmField var composedSet: OpenHashSet<Any>? = null
    /**
     * Resume label: 0 at start, 1 after the work wait, 2 after the frame wait.
     */
    @JvmField var state: Byte = 0
    /**
     * The frame scheduler passed to invoke, used for step 1's frame wait.
     */
    @JvmField var flowCollector: FrameScheduler? = null

    /**
     * Starts a fresh instance on the given scheduler and returns the suspended marker whatever the
     * loop returned.
     */
    override fun invoke(scope: Any?, scheduler: Any?, completion: Any?): Any? {
        val frameScheduler = scheduler as FrameScheduler?
        val continuation = completion as TaskContinuation?
        val coroutine = CacheClearCoroutine(owner, continuation)
        coroutine.flowCollector = frameScheduler
        coroutine.invokeSuspend(UnitValue.INSTANCE)
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val label = state.toInt()
        val pendingEntries: MutableList<Any?>
        val pendingKeys: MutableList<Any?>
        val removedEntries: MutableList<Any?>
        val scheduledSet: OpenHashSet<Any>
        val appliedSet: OpenHashSet<Any>
        val changedSet: OpenHashSet<Any>
        val changedView: MutableSet<Any>
        val composedSet: OpenHashSet<Any>
        val scheduler: FrameScheduler?
        var step: Int
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            scheduler = flowCollector
            pendingEntries = ArrayList()
            pendingKeys = ArrayList()
            removedEntries = ArrayList()
            scheduledSet = OpenHashSet()
            appliedSet = OpenHashSet()
            changedSet = OpenHashSet()
            // changedView is a HashSetView built over changedSet, and both are passed on to
            // FrameWork.
            changedView = HashSetView(changedSet)
            composedSet = OpenHashSet()
            step = 0
        } else if (label == 1 || label == 2) {
            // The !! relies on step 0 having saved every field before the first suspension.
            composedSet = this.composedSet!!
            changedView = this.changedView!!
            changedSet = this.changedSet!!
            appliedSet = this.appliedSet!!
            scheduledSet = this.scheduledSet!!
            removedEntries = this.removedEntries!!
            pendingKeys = this.pendingKeys!!
            pendingEntries = this.pendingEntries!!
            scheduler = flowCollector
            ResultChecks.throwOnFailure(result)
            step = label
        } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        while (true) {
            when (step) {
                0 -> {
                    // acquire and release the lock once before waiting for work
                    synchronized(this.owner.lock) {}
                    val runner = this.owner
                    this.flowCollector = scheduler
                    this.pendingEntries = pendingEntries
                    this.pendingKeys = pendingKeys
                    this.removedEntries = removedEntries
                    this.scheduledSet = scheduledSet
                    this.appliedSet = appliedSet
                    this.changedSet = changedSet
                    this.changedView = changedView
                    this.composedSet = composedSet
                    this.state = 1
                    val waited: Any?
                    if (!runner.hasPendingWork()) {
                        // Suspends by hand. Under the lock, the continuation is published as the
                        // owner's workContinuation, unless work arrived in the meantime; in that
                        // case it is resumed right here.
                        val continuation = SuspendedContinuation(1, ContinuationUtils.intercepted(this))
                        continuation.initCancellability()
                        // Checking again inside the lock covers work added between the first check
                        // and publishing the continuation.
                        val toResume: SuspendedContinuation? = synchronized(runner.lock) {
                            if (runner.hasPendingWork()) {
                                continuation
                            } else {
                                runner.workContinuation = continuation
                                null
                            }
                        }
                        toResume?.resume(UnitValue.INSTANCE)
                        // getResult returns the marker while nobody has resumed yet; any other
                        // result is treated as Unit.
                        var awaited = continuation.getResult()
                        if (awaited !== SuspendMarker.COROUTINE_SUSPENDED) {
                            awaited = UnitValue.INSTANCE
                        }
                        waited = awaited
                    } else {
                        waited = UnitValue.INSTANCE
                    }
                    if (waited === suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    // With no ready work, the loop goes back to waiting instead of requesting a
                    // frame.
                    if (this.owner.hasWorkReady()) {
                        val frameWork = FrameWork(
                            this.owner,
                            changedSet,
                            composedSet,
                            pendingEntries,
                            pendingKeys,
                            scheduledSet,
                            removedEntries,
                            appliedSet,
                            changedView
                        )
                        this.flowCollector = scheduler
                        this.pendingEntries = pendingEntries
                        this.pendingKeys = pendingKeys
                        this.removedEntries = removedEntries
                        this.scheduledSet = scheduledSet
                        this.appliedSet = appliedSet
                        this.changedSet = changedSet
                        this.changedView = changedView
                        this.composedSet = composedSet
                        this.state = 2
                        // The frame callback is given the owner and all eight collections.
                        if (scheduler!!.awaitFrame(frameWork, this) === suspended) {
                            return suspended
                        }
                        step = 2
                    } else {
                        step = 0
                    }
                }
                else -> {
                    val runner = this.owner
                    // Under the lock, the pending references are copied out. The owner's reference
                    // list, both tables, the invalidations and the value map are reset, and each
                    // reference is paired with the value removed from referenceValues. Example:
                    // two pending references give two KeyValue pairs, and none gives the shared
                    // empty list with nothing reset.
                    val moved: ObjectList<Any?> = synchronized(runner.lock) {
                        if (runner.pendingReferences.isNotEmpty()) {
                            val references = ObjectLists.copyOf(runner.pendingReferences)
                            runner.pendingReferences.reset()
                            val tables = runner.referenceTables
                            (tables.primary as MutableTable).reset()
                            (tables.secondary as MutableTable).reset()
                            runner.invalidations.reset()
                            val pairs = ObjectList<Any?>(references.size)
                            val content = references.content
                            val size = references.size
                            for (index in 0 until size) {
                                val reference = content[index] as ContentReference
                                val value = runner.referenceValues.remove(reference)
                                pairs.add(KeyValue(reference, value))
                            }
                            runner.referenceValues.reset()
                            pairs
                        } else {
                            SharedLists.EMPTY
                        }
                    }
                    val content = moved.content
                    val size = moved.size
                    for (index in 0 until size) {
                        val pair = content[index] as KeyValue
                        val reference = pair.first as ContentReference
                        val contentState = pair.second as ContentState
                    }
                    val tracker = this.owner.pendingTracker
                    (tracker.counter as AtomicIntHolder).set(0)
                    (tracker.notifier as TaskQueue).post(SimpleTask(21.toByte()))
                    step = 0
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun clearAll(
            owner: CompositionRunner,
            pendingEntries: MutableList<Any?>,
            pendingKeys: MutableList<Any?>,
            removedEntries: MutableList<Any?>,
            releasedTable: OpenHashSet<Any>,
            completedTable: OpenHashSet<Any>,
            clearedTable: OpenHashSet<Any>,
            retiredTable: OpenHashSet<Any>
        ) {
            // All of the emptying below is done while holding owner.lock.
            synchronized(owner.lock) {
                pendingEntries.clear()
                pendingKeys.clear()
                val size = removedEntries.size
                for (i in 0 until size) {
                    // Each removed entry is discarded and released to the owner before the list is
                    // emptied.
                    val entry = removedEntries[i] as CompositionEntry
                    entry.discard()
                    owner.releaseEntry(entry)
                }
                removedEntries.clear()
                // Entries in releasedTable and retiredTable are discarded and released, entries in
                // completedTable are completed, and clearedTable is just emptied.
                clearTable(owner, releasedTable, true)
                clearTable(owner, completedTable, false)
                clearedTable.clear()
                clearTable(owner, retiredTable, true)
            }
        }

        /**
         * Walks the open-addressing table as groups of eight slots, one metadata word per group,
         * and acts on each occupied slot. The table is cleared afterwards even when it was empty.
         */
        private fun clearTable(owner: CompositionRunner, table: OpenHashSet<Any>, release: Boolean) {
            val elements = table.elements
            val metadata = table.metadata
            // lastIndex is the last group to scan. A value below 0 means there are no groups, so
            // only the clear runs.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var word = metadata[i]
                    // groups without any occupied slot are skipped
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // count is 8 for every group except the last, where it is 7. (i -
                        // lastIndex).inv() ushr 31 gives 0 while i is below lastIndex and 1 when i
                        // equals lastIndex.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            // A slot byte below 128 (high bit clear) marks an occupied slot. The
                            // element index is group * 8 + slot, so group 2, slot 3 is element 19.
                            if ((word and 0xffL) < 128L) {
                                val entry = elements[(i shl 3) + j] as CompositionEntry
                                if (release) {
                                    entry.discard()
                                    owner.releaseEntry(entry)
                                } else {
                                    entry.complete()
                                }
                            }
                            word = word shr 8
                        }
                        // A count below 8 means the last group was just scanned, so the walk
                        // stops.
                        if (count != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) break
                    i++
                }
            }
            table.clear()
        }

        @JvmStatic
        fun drainPending(list: MutableList<Any?>, owner: CompositionRunner) {
            list.clear()
            synchronized(owner.lock) {
                val queued = owner.queuedReferences
                val size = queued.size
                for (i in 0 until size) {
                    list.add(queued[i])
                }
                owner.queuedReferences.clear()
            }
        }
    }
}
