/*
 * Holds one untyped value and a tag byte, and implements many unrelated callback and provider
 * interfaces over that value. Each method casts value to the type it expects, so a holder must
 * only receive the calls that match what its constructor stored. The tagged constructor picks a
 * default container, while the other constructors fix the tag themselves: 12 for a view accessor,
 * 13 for a fling calculator, 15 for a thread pool and 17 for spring specs. Shared resources are
 * reference-counted through SharedResourceHolder with a delayed destroy, and steering manifest
 * loads drive reloads and event dispatch on a tracker.
 */
package unnamed

import android.graphics.Region
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Magnifier
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import unnamed.RawFlow as Flow
import unnamed.RawFlowCollector as FlowCollector
import androidx.recyclerview.widget.RecyclerView.LayoutManager as ListLayoutManager
import io.grpc.Metadata
import unnamed.CoroutineContinuation as Continuation
import unnamed.FloatSpecs as AnimationSpecs
import unnamed.LoadCallbacks as LoaderCallback
import unnamed.SafeCollector
import unnamed.SafeCollector as ContinuationImpl
import unnamed.WatchSnapshot as Snapshot

class TaggedHolder : ObjectPool, DiagnosticsCallback, ViewBoundsCallback, Flow, ComponentProvider, LoaderCallback, AnimationSpecs {
    /**
     * Only get consults tag, where 17 selects the spring spec array; every other method relies on
     * the type of value alone.
     */
    val tag: Byte
    var value: Any? = null

    constructor(tag: Byte) {
        this.tag = tag
        // Tags 7, 9, 19 and 21 get a set, an empty Region, a PairHolder and a HashMap; any other
        // tag falls back to an empty LongKeyMap, which is the type produce expects.
        when (tag.toInt()) {
            7 -> value = LinkedHashSet<Any?>()
            9 -> value = Region()
            19 -> value = PairHolder(1.toByte())
            21 -> {
                StaticDefaults.DEFAULT
                value = HashMap<Any?, Any?>()
            }
            else -> value = LongKeyMap(null)
        }
    }

    /**
     * Stores value as given, without checking that it fits tag.
     */
    constructor(value: Any?, tag: Byte) {
        this.tag = tag
        this.value = value
    }

    constructor(density: Density) {
        tag = 13
        this.value = FlingCalculator(ScrollFriction.value, density)
    }

    constructor(view: View) {
        tag = 12
        this.value = ViewAccessor(view)
    }

    /**
     * noValue is not read and value stays null, which runAndWatch treats as a disposed manager.
     */
    constructor(tag: Byte, noValue: Boolean) {
        this.tag = tag
    }

    constructor(threadFactory: WorkerThreadFactory) {
        tag = 15
        // With no core threads and a SynchronousQueue, each submitted task goes straight to an
        // idle thread or to a new one, and threads left idle end after 60 seconds.
        this.value = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    constructor(vector: AnimationVector, dampingRatio: Float, stiffness: Float) {
        tag = 17
        val count = vector.getSize()
        // Builds one spring spec per vector component, all with the same damping ratio and
        // stiffness; a three-component vector gives three specs, read back by get(index).
        val specs = Array(count) { i -> FloatSpringSpec(dampingRatio, stiffness, vector.get(i)) }
        this.value = specs
    }

    /**
     * Returns the shared instance for the resource in value and creates it on first use. Taking it
     * cancels any destroy that returnObject scheduled, so a caller arriving within that delay gets
     * the same instance back. Each call raises refCount by one, which a later returnObject must
     * undo.
     */
    override fun getObject(): Any? {
        val resource = value as SharedResource
        val holder = SharedResourceHolder.instance
        // All bookkeeping runs under the holder's lock, the same lock returnObject takes, so
        // lookup, cancellation and counting cannot interleave.
        synchronized(holder) {
            var entry = holder.instances.get(resource) as CacheEntry?
            if (entry == null) {
                entry = CacheEntry(resource.create())
                holder.instances.put(resource, entry)
            }
            val destroyTask: Future<*>? = entry.destroyTask
            if (destroyTask != null) {
                // cancel(false) does not interrupt a destroy that is already running.
                destroyTask.cancel(false)
                entry.destroyTask = null
            }
            ++entry.refCount
            return entry.instance
        }
    }

    override fun getComponent(): Component {
        return value as ComponentImpl
    }

    /**
     * Like onLoadStarted, this forwards the event to the tracker's dispatcher only while the
     * tracker is active; an inactive tracker drops it silently.
     */
    override fun onLoadCanceled(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        val parsingLoadable = loadable as ParsingLoadable
        val tracker = value as SteeringManifestTracker
        if (!tracker.active) return
        val loadEventInfo = SteeringManifestTracker.createLoadEventInfo(parsingLoadable, elapsedRealtimeMs, loadDurationMs)

        val dispatcher = tracker.eventDispatcher
        dispatcher.loadCanceled(loadEventInfo, 8, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L)
    }

    override fun onLoadStarted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, retryCount: Int) {
        val parsingLoadable = loadable as ParsingLoadable
        val tracker = value as SteeringManifestTracker
        if (!tracker.active) return

        val loadEventInfo = SteeringManifestTracker.createLoadEventInfo(parsingLoadable, elapsedRealtimeMs, loadDurationMs)
        val dispatcher = tracker.eventDispatcher
        dispatcher.loadStarted(loadEventInfo, 8, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, retryCount)
    }

    /**
     * Takes back an instance handed out by getObject. The instance must be the cached one and the
     * count must be above zero. When the count reaches zero, a destroy task is scheduled one
     * second later on a single-thread destroyer that is created on first need and kept on the
     * holder. For example, two getObject calls and one return leave refCount at 1 with nothing
     * scheduled; the second return schedules the destroy.
     */
    override fun returnObject(instance: Any?) {
        val resource = value as SharedResource
        val holder = SharedResourceHolder.instance
        synchronized(holder) {
            val entry = holder.instances.get(resource) as CacheEntry?
            if (entry == null) {
                // A resource never obtained through getObject has no entry, so returning it fails
                // here.
                throw IllegalArgumentException("No cached instance found for $resource")
            }

            Checks.checkArgument("Releasing the wrong instance", instance === entry.instance)
            Checks.checkState("Refcount has already reached zero", entry.refCount > 0)
            --entry.refCount
            if (entry.refCount == 0) {
                Checks.checkState("Destroy task already scheduled", entry.destroyTask == null)
                var executorService: ScheduledExecutorService? = holder.destroyer
                if (executorService == null) {
                    executorService = Executors.newSingleThreadScheduledExecutor(ThreadFactories.create("grpc-shared-destroyer-%d"))
                    holder.destroyer = executorService
                }

                val runnable = TaggedTask(holder, entry, resource, instance, 3)
                entry.destroyTask = executorService!!.schedule(
                    SafeRunnable(runnable), 1L,
                    TimeUnit.SECONDS
                )
            }
        }
    }

    /**
     * Both components of the packed maximumVelocity must be above zero; a zero, negative or NaN
     * component throws, since each comparison with zero is then false. Each axis tracker in the
     * PairHolder computes its velocity from its own axis limit, and the two results are packed
     * together again.
     */
    fun calculateVelocity(maximumVelocity: Long): Long {
        val trackers = value as PairHolder
        if (!(Velocity.getX(maximumVelocity) > 0.0f) || !(Velocity.getY(maximumVelocity) > 0.0f)) {
            ArgumentErrors.throwIllegalArgument("maximumVelocity should be a positive value. You specified=".plus(Velocity.describe(maximumVelocity)))
        }
        return Velocities.of(
            (trackers.first as AxisVelocityTracker).calculateVelocity(Velocity.getX(maximumVelocity)),
            (trackers.second as AxisVelocityTracker).calculateVelocity(Velocity.getY(maximumVelocity))
        )
    }

    // Resumable body: label 0 starts the block, label 1 continues after it suspended.
    override fun collect(collector: FlowCollector, completion: Continuation): Any? {
        val continuation: CollectContinuation
        // A continuation of this type whose label has the sign bit set is being resumed into this
        // call, so clearing the bit reuses it; any other completion is wrapped in a fresh
        // CollectContinuation.
        if (completion is CollectContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            continuation = completion
        } else {
            continuation = CollectContinuation(this, completion)
        }

        val result = continuation.result
        val unit = UnitValue.INSTANCE
        val safeCollector: ContinuationImpl
        when (continuation.label) {
            0 -> {
                Results.throwOnFailure(result)
                // The caller's collector is wrapped in a SafeCollector bound to the continuation's
                // context. It is released on every exit: after a failure, after the block
                // completes, or after the resumed branch.
                val created = SafeCollector(collector, Objects.requireNonNull(continuation.context))
                val outcome = try {
                    // The collector is saved and label set to 1 before the block runs because the
                    // block may suspend; a later resume then lands in branch 1 with the same
                    // collector.
                    continuation.collector = created
                    continuation.label = 1
                    (value as SuspendFunction2<Any?, Any?, Any?>).invoke(created, continuation)
                } catch (e: Throwable) {
                    created.releaseIntercepted()
                    throw e
                }
                // When the block suspends, the collector stays unreleased until the resumed call
                // runs branch 1.
                if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                safeCollector = created
            }
            1 -> {
                safeCollector = continuation.collector
                try {
                    Results.throwOnFailure(result)
                } catch (e: Throwable) {
                    safeCollector.releaseIntercepted()
                    throw e
                }
            }
            else -> {
                // Any label other than 0 and 1 is reported as a resume before invoke.
                ResumeErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        safeCollector.releaseIntercepted()
        return unit
    }

    /**
     * For tag 17, returns the spring spec for that component. For every other tag, index is
     * ignored and value itself is returned as the spec.
     */
    override fun get(index: Int): FloatAnimationSpec? {
        if (tag.toInt() == 17) {
            val specs = value as Array<FloatSpringSpec>
            return specs[index]
        }
        return value as FloatAnimationSpec?
    }

    /**
     * Parent end is the layout manager's height minus its bottom padding; with getParentStart
     * giving the top padding, the two mark the vertical area inside the paddings.
     */
    override fun getParentEnd(): Int {
        val layoutManager = value as ListLayoutManager
        return layoutManager.height - layoutManager.getPaddingBottom()
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Child start lies above the view's top by its decoration inset and top margin; a top of 100
     * with an inset of 4 and a margin of 8 gives 88. getChildEnd extends below the bottom in the
     * same way.
     */
    override fun getChildStart(view: View): Int {
        return view.top - (view.layoutParams as ListLayoutParams).decorInsets.top - (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin
    }

    /**
     * Codes 6, 7 and 8 are logged as errors, with data cast to Throwable; all other codes are
     * logged at debug level. Either way, the code is then passed on to the receiver held in value.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        var message = ""

        when (code) {
            1 -> message = "RESULT_INSTALL_SUCCESS"
            2 -> message = "RESULT_ALREADY_INSTALLED"
            3 -> message = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> message = "RESULT_NOT_WRITABLE"
            5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> message = "RESULT_IO_EXCEPTION"
            8 -> message = "RESULT_PARSE_EXCEPTION"
            10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
        (value as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Packs the width into the high 32 bits and the height into the low 32 bits; a 200 by 50
     * magnifier gives (200 shl 32) or 50.
     */
    fun getSize(): Long {
        val magnifier = value as Magnifier
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 4294967295L)
    }

    /**
     * A completed load replaces the tracker's manifest and posts it to the callback handler. It
     * may also move the steering URI, then schedules the next reload after the manifest's time to
     * live and reports completion.
     */
    override fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val parsingLoadable = loadable as ParsingLoadable
        if (!(value as SteeringManifestTracker).active) {
            return
        }

        val manifest = parsingLoadable.result as SteeringManifest
        val tracker = value as SteeringManifestTracker
        tracker.manifest = manifest
        tracker.callbackHandler.post(TaggedAction(this, manifest, 27))

        var steeringUri: Uri = tracker.steeringUri
        val reloadUri = manifest.reloadUri

        if (reloadUri != null) {
            // If the first index from getUriIndices is not -1, the reload URI is taken as is;
            // otherwise it is resolved against the current steering URI.
            val schemeIndex = UriUtils.getUriIndices(reloadUri.toString())[0]
            steeringUri = if (schemeIndex != -1) reloadUri else UriUtils.resolveToUri(steeringUri.toString(), reloadUri.toString())
        }
        tracker.steeringUri = steeringUri

        // -9223372036854775807L marks an unset time to live
        var minTimeToRefreshMs = manifest.timeToLiveMs

        // When no time to live is set, the reload waits 300000 ms, which is five minutes.
        if (minTimeToRefreshMs == -9223372036854775807L) {
            minTimeToRefreshMs = 300000L
        }

        val runnable = ReloadTask(tracker, 0)

        tracker.loaderHandler.handler.postDelayed(runnable, minTimeToRefreshMs)

        val info = SteeringManifestTracker.createLoadEventInfo(parsingLoadable, elapsedRealtimeMs, loadDurationMs)
        val dispatcher = tracker.eventDispatcher

        dispatcher.loadCompleted(info, 8, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L)
    }

    /**
     * Turns raw pointer data into changes by pairing each pointer with its state from the previous
     * call. A pointer seen for the first time reports its own uptime and position as its previous
     * values, with previousDown false. For a known pointer, the stored screen position is mapped
     * to local coordinates. Afterwards only pointers that are still down stay in value, so a
     * lifted pointer starts fresh on its next appearance.
     */
    fun produce(event: PointerInputEvent, positionCalculator: PositionCalculator): InternalPointerEvent {
        val previousStates = value as LongKeyMap
        val pointers = event.pointers as ArrayList<*>
        val changes = LongKeyMap(pointers.size)

        for (index in 0 until pointers.size) {
            val pointer = pointers[index] as PointerInputEventData
            val id = pointer.id
            val previous = previousStates.get(id) as PointerState?

            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousUptime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                previousPosition = positionCalculator.screenToLocal(previous.positionOnScreen)
            }
            val pointerId = pointer.id
            val change = PointerInputChange(
                pointerId, pointer.uptime, pointer.position, pointer.down, pointer.pressure,
                previousUptime, previousPosition, previousDown, pointer.type, pointer.historical,
                pointer.scrollDelta, pointer.originalPosition, pointer.details, pointer.extras
            )
            changes.put(pointerId, change)

            val down = pointer.down
            if (down) {
                previousStates.put(id, PointerState(pointer.uptime, pointer.positionOnScreen, down))
            } else {
                previousStates.remove(id)
            }
        }
        return InternalPointerEvent(changes, event)
    }

    override fun getChildAt(index: Int): View? {
        val layoutManager = value as ListLayoutManager
        return layoutManager.getChildAt(index)
    }

    /**
     * Runs block inside a nested snapshot whose read observer comes from the manager in value,
     * between beginWatching and endWatching for target. A null value is rejected as a disposed
     * manager.
     */
    fun runAndWatch(target: WatchTarget, block: ValueBlock): Any? {
        if ((value as SubscriptionManager?) == null) {
            StateErrors.throwIllegalState("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = value as SubscriptionManager?
        if (manager is SingleChannelManager) {
            val channel = manager.channel
            if (channel != null && !channel.equals(target)) {
                val promoted = MultiChannelManager()
                val channelInUse = manager.channel
                if (channelInUse == null) {
                    StateErrors.throwIllegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val subscribers = manager.subscribers
                val subscriptions = promoted.subscriptions
                if (subscribers == null) {
                    subscriptions.add(Subscription(manager.single, channelInUse))
                } else {
                    // Walk the occupied slots of the set through its control bytes
                    val elements = subscribers.elements
                    val metadata = subscribers.metadata
                    val lastIndex = metadata.size - 2
                    // Each group word holds eight one-byte slots. count is 8 for every group
                    // before lastIndex and 7 for the last group, because (group - lastIndex).inv()
                    // ushr 31 is 1 only when group equals lastIndex.
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Groups for which the test yields the mask itself are skipped whole.
                            // Inside a group, a slot is taken when its low byte is below 128,
                            // meaning its top bit is clear, and slots shifts right by eight for
                            // each slot.
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        subscriptions.add(Subscription(element, channelInUse))
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                promoted.activate()
                manager.dispose()
                value = promoted
            }
        }
        val current = value as SubscriptionManager
        val observer = current.readObserverFor(target)
        // The snapshot is current only while block runs. The previous snapshot is restored and the
        // nested one disposed even if block throws.
        val snapshot = Snapshots.current().takeNestedSnapshot(observer)
        current.beginWatching(target)
        val result = try {
            val previous = snapshot.makeCurrent()
            try {
                block.invoke()
            } finally {
                Snapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        current.endWatching()
        return result
    }

    fun setBounds(rect: IntRect) {
        (value as Region).set(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Builds the request path from a slash and the method's full name. A non-null payload switches
     * the stream to GET and is appended base64-encoded after a question mark, so method
     * pkg.Svc/Call with a payload becomes /pkg.Svc/Call?<base64>. The transport state then starts
     * under its own lock.
     */
    fun writeHeaders(headers: Metadata, payload: ByteArray?) {
        Tracing.begin()
        var path = "/" + (value as ClientStream).method.fullMethodName as String
        if (payload != null) {
            (value as ClientStream).useGet = true
            val base64 = BaseEncoding.BASE64
            path += "?" + base64.encode(payload, payload.size)
        }

        synchronized((value as ClientStream).transportState.lock) {
            (value as ClientStream).transportState.start(headers, path)
        }
    }

    override fun getParentStart(): Int {
        return (value as ListLayoutManager).getPaddingTop()
    }

    override fun getChildEnd(view: View): Int {
        return view.bottom + (view.layoutParams as ListLayoutParams).decorInsets.bottom + (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    }

    /**
     * Decides whether and when the steering manifest reloads after a failed load. The loader is
     * always told not to retry, because any reload is posted as a ReloadTask on the tracker's
     * handler instead.
     */
    override fun onLoadError(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): LoadErrorAction {
        val parsingLoadable = loadable as ParsingLoadable
        val reusableResult = Loader.DONT_RETRY
        val tracker = value as SteeringManifestTracker
        if (!tracker.active) {
            return reusableResult
        }

        // An error that carries no response code counts as Int.MAX_VALUE and takes the default
        // branch.
        val responseCode = if (error is InvalidResponseCodeException) error.responseCode else Int.MAX_VALUE

        val retryDelayMs: Long
        // A 410 stops loading for good: the loader is released, the handler is stopped, and the
        // unset delay marks the error as fatal.
        if (responseCode == 410) {
            tracker.loader.release(null)
            tracker.loaderHandler.stop()
            retryDelayMs = -9223372036854775807L
        } else if (responseCode == 429) {
            // A 429 waits for Retry-After, read as seconds, so "30" gives 30000 ms; a missing
            // header or an unparsable value keeps the 300000 ms default.
            var retryAfterMs = 300000L
            val list = parsingLoadable.dataSource.responseHeaders.get("Retry-After") as List<*>?
            if (list != null) {
                try {
                    retryAfterMs = 1000L * java.lang.Long.parseLong(list[0] as String?)
                } catch (e: NumberFormatException) {
                    Logs.warn("SteeringManifestTracker", "Retry-After header string doesn't contain a parsable long")
                }
            }

            retryDelayMs = retryAfterMs
        } else {
            // Other errors retry after the last manifest's time to live, or after 300000 ms when
            // there is no manifest or it sets none.
            var fallbackMs = tracker.manifest?.timeToLiveMs ?: -9223372036854775807L

            if (fallbackMs == -9223372036854775807L)
                fallbackMs = 300000L
            retryDelayMs = fallbackMs
        }

        // Only a real delay schedules a ReloadTask, so the fatal 410 case never reloads.
        if (retryDelayMs != -9223372036854775807L) {
            val runnable = ReloadTask(tracker, 1)
            tracker.loaderHandler.handler.postDelayed(runnable, retryDelayMs)
        }

        val isFatal = retryDelayMs == -9223372036854775807L
        tracker.callbackHandler.post(ErrorReport(this, error, isFatal))

        val info = SteeringManifestTracker.createLoadEventInfo(parsingLoadable, elapsedRealtimeMs, loadDurationMs)
        val dispatcher = tracker.eventDispatcher

        dispatcher.loadError(info, 8, error, isFatal)
        return reusableResult
    }
}
