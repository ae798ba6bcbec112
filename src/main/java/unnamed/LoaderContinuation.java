/*
 * Coroutine body for seven small background jobs, each chosen by mode and run against the source
 * object that mode expects. invoke makes a fresh copy through q with the given completion, then
 * runs that copy's invokeSuspend with Unit. create makes the same copy for the coroutine
 * machinery. invokeSuspend branches on mode: it reloads web views, refreshes, resets an import
 * status, trims or rebuilds a disk cache, parses a channel JSON body into a ChannelInfo, opens a
 * text classification session, or tears down a lifecycle binding.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONObject;

public final class LoaderContinuation extends SuspendLambda implements SuspendFunction2<Object, Object, Object> {

    /**
     * Modes 0 to 5 choose the matching branches; any other value runs the binding teardown, and q
     * renumbers it to 6.
     */
    public final byte mode;
    public final Object source;

    /**
     * The arity passed to the superclass is 2, matching the scope and continuation that invoke
     * receives.
     */
    public LoaderContinuation(Object source, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.source = source;
    }

    /**
     * Modes 3, 4 and 5 return invokeSuspend's result (Unit, a ChannelInfo or null, and a
     * TextClassifier or null); every other mode discards that result and returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                ((LoaderContinuation) q(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((LoaderContinuation) q(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((LoaderContinuation) q(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((LoaderContinuation) q(continuation, coroutineScope)).invokeSuspend(unit);
            case 4:
                return ((LoaderContinuation) q(continuation, coroutineScope)).invokeSuspend(unit);
            case 5:
                return ((LoaderContinuation) q(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                ((LoaderContinuation) q(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return q(continuation, value);
    }

    /**
     * Copies this job with the new continuation, keeping the same source and mode; the value
     * argument is not used.
     */
    public final Continuation q(Continuation continuation, Object value) {
        byte mode = this.mode;
        Object source = this.source;
        switch (mode) {
            case 0:
                return new LoaderContinuation((WebViewSourceManager) source, continuation, (byte) 0);
            case 1:
                return new LoaderContinuation((Refresher) source, continuation, (byte) 1);
            case 2:
                return new LoaderContinuation((SettingsImportViewModel) source, continuation, (byte) 2);
            case 3:
                return new LoaderContinuation((DiskCache) source, continuation, (byte) 3);
            case 4:
                return new LoaderContinuation((ChannelPayload) source, continuation, (byte) 4);
            case 5:
                return new LoaderContinuation((ClassifierDocument) source, continuation, (byte) 5);
            default:
                return new LoaderContinuation((BindingOwner) source, continuation, (byte) 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                // Rethrows the exception held in result if the coroutine was resumed with a
                // failure.
                ResultHelper.throwOnFailure(result);
                Collection collectionValues = ((WebViewSourceManager) this.source).webViews.values();
                // Forces a NullPointerException if values() gave null, before iterating.
                collectionValues.getClass();
                Iterator it = collectionValues.iterator();
                while (it.hasNext()) {
                    ((SourceWebView) it.next()).webView.reload();
                }
                return unit;
            }
            case 1:
                ResultHelper.throwOnFailure(result);
                ((Refresher) this.source).refresh();
                return unit;
            case 2: {
                ResultHelper.throwOnFailure(result);
                SettingsImportViewModel settingsImportViewModel = (SettingsImportViewModel) this.source;
                // The state returns to ImportStatus.NONE only when shouldReset is set.
                if (settingsImportViewModel.shouldReset) {
                    MessageFlow messageFlow = settingsImportViewModel.stateFlow;
                    messageFlow.updateState(null, ImportStatus.NONE);
                }
                return unit;
            }
            case 3: {
                ResultHelper.throwOnFailure(result);
                DiskCache diskCache = (DiskCache) this.source;
                // All cache maintenance runs under the cache lock and is skipped when the cache is
                // not initialized or is already closed.
                synchronized (diskCache.lock) {
                    if (diskCache.initialized) {
                        if (!diskCache.closed) {
                            try {
                                // A failed trim sets trimFailed instead of throwing, so the
                                // rebuild check below still runs.
                                diskCache.trim();
                            } catch (IOException unused) {
                                diskCache.trimFailed = true;
                            }
                            try {
                            // A rebuild happens only when 2000 or more operations are pending.
                            if (diskCache.pendingOps >= 2000) {
                                diskCache.rebuild();
                            }} catch (IOException unused2) {
                                // When a rebuild fails, the writer is replaced with a
                                // BufferingSink over a DiscardingSink, so later writes go nowhere.
                                diskCache.rebuildFailed = true;
                                DiscardingSink discardingSink = new DiscardingSink();
                                diskCache.writer = new BufferingSink(discardingSink);
                            }
                        }
                    }
                }
                return unit;
            }
            case 4: {
                ResultHelper.throwOnFailure(result);
                // The body is parsed separately for each of the four fields, so a failure in one
                // parse turns only that field into null.
                String body = ((ChannelPayload) this.source).body;
                String channelName;
                // A null or blank body leaves every field null.
                if (body != null && !StringUtils.isBlank(body)) {
                    Object parsed;
                    try {
                        parsed = JsonHelpers.getStringOrNull(new JSONObject(body), "channel_name");
                    } catch (Throwable th) {
                        // A parse error is wrapped in Failure, which is mapped to null just below.
                        parsed = new Failure(th);
                    }
                    channelName = (String) (parsed instanceof Failure ? null : parsed);
                } else {
                    channelName = null;
                }
                StreamStatus status;
                if (body != null && !StringUtils.isBlank(body)) {
                    Object parsed;
                    try {
                        JSONObject json = new JSONObject(body);
                        JSONObject liveStream = RumbleMessageParser.findLiveStream(json);
                        // A body with no live stream gives a NotLiveStatus instead of null.
                        if (liveStream == null) {
                            parsed = new NotLiveStatus();
                        } else {
                            Integer watchingNow = JsonHelpers.getIntOrNull(liveStream, "watching_now");
                            String createdOn = JsonHelpers.getStringOrNull(liveStream, "created_on");
                            // When created_on is missing, created_at is read instead.
                            if (createdOn == null) {
                                createdOn = JsonHelpers.getStringOrNull(liveStream, "created_at");
                            }
                            Long createdAt = ChatMessageUtils.parseTimestamp(createdOn);
                            Integer likes = JsonHelpers.getIntOrNull(liveStream, "likes");
                            Integer dislikes = JsonHelpers.getIntOrNull(liveStream, "dislikes");
                            // Follower and subscriber counts come from the top-level object, not
                            // from the live stream.
                            JSONObject followers = json.optJSONObject("followers");
                            Integer numFollowers = followers != null ? JsonHelpers.getIntOrNull(followers, "num_followers") : null;
                            JSONObject subscribers = json.optJSONObject("subscribers");
                            parsed = new LiveStreamStatus(watchingNow, createdAt, likes, dislikes, numFollowers, subscribers != null ? JsonHelpers.getIntOrNull(subscribers, "num_subscribers") : null);
                        }
                    } catch (Throwable th) {
                        parsed = new Failure(th);
                    }
                    status = (StreamStatus) (parsed instanceof Failure ? null : parsed);
                } else {
                    status = null;
                }
                String liveStreamId;
                if (body != null && !StringUtils.isBlank(body)) {
                    Object parsed;
                    try {
                        JSONObject liveStream = RumbleMessageParser.findLiveStream(new JSONObject(body));
                        parsed = liveStream != null ? JsonHelpers.getStringOrNull(liveStream, "id") : null;
                    } catch (Throwable th) {
                        parsed = new Failure(th);
                    }
                    liveStreamId = (String) (parsed instanceof Failure ? null : parsed);
                } else {
                    liveStreamId = null;
                }
                Long channelId = null;
                if (body != null && !StringUtils.isBlank(body)) {
                    Object parsed;
                    try {
                        JSONObject json = new JSONObject(body);
                        if (json.has("channel_id") && !json.isNull("channel_id")) {
                            // A missing or JSON-null channel_id gives null; a value that cannot be
                            // read as a number falls back to -1, which the positive check below
                            // also turns into null.
                            long optLong = json.optLong("channel_id", -1L);
                            // Only positive ids are valid.
                            parsed = optLong > 0L ? Long.valueOf(optLong) : null;
                        } else {
                            parsed = null;
                        }
                    } catch (Throwable th) {
                        parsed = new Failure(th);
                    }
                    channelId = (Long) (parsed instanceof Failure ? null : parsed);
                }
                return new ChannelInfo(channelName, status, liveStreamId, channelId);
            }
            case 5: {
                ResultHelper.throwOnFailure(result);
                ClassifierDocument document = (ClassifierDocument) this.source;
                Context context = document.context;
                WidgetKind widgetKind = document.widgetKind;
                TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                // Ordinal 0 gives "edittext" and ordinal 1 gives "textview"; any other ordinal
                // calls Errors.noBranchMatched and returns null.
                int ordinal = widgetKind.ordinal();
                String widgetType;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noBranchMatched();
                        return null;
                    }
                    widgetType = "textview";
                } else {
                    widgetType = "edittext";
                }
                String packageName = context.getPackageName();
                TextClassifier classifier = systemService.createTextClassificationSession(new TextClassificationContext.Builder(packageName,
                        widgetType).build());
                // The new session is stored on the document before it is returned.
                document.classifier = classifier;
                return classifier;
            }
            default: {
                ResultHelper.throwOnFailure(result);
                BindingOwner owner = (BindingOwner) this.source;
                LifecycleBinding binding = owner.binding;
                if (binding != null) {
                    ObserverRegistry registry = binding.registry;
                    // The job is cancelled, then the observer and the binding are removed from the
                    // registry when present; clearing owner.binding makes a later run do nothing.
                    binding.job.cancel(null);
                    RegistryObserver observer = binding.observer;
                    if (observer != null && registry != null) {
                        registry.remove(observer);
                    }
                    if (registry != null) {
                        registry.remove(binding);
                    }
                    owner.binding = null;
                }
                return unit;
            }
        }
    }
}
