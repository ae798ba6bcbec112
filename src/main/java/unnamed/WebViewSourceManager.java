/*
 * Matches a list of MediaTrack sources against live WebViews. reconcileSources tears down ids that
 * are no longer enabled, recreates views whose URL changed and creates missing ones. scheduleRetry
 * backs off failed creations and, after repeated failures, disables a source. Collections keyed by
 * source id (views, retry records, jobs, last URLs, pending and disabled ids) are read and written
 * along these paths. After each pass the disabled set is published on sourcesState and
 * updateForegroundService re-checks the service.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.StateFlow;

import android.net.ConnectivityManager;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.meldenor.bro.BroApplication;
import com.meldenor.bro.chat.BroForegroundService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;

/**
 * Keeps a WebView alive for every enabled source, creating new ones and destroying removed or disabled ones as
 * the set of sources changes. While at least one is alive the foreground service is kept running (released when
 * the last one is destroyed).
 */
public final class WebViewSourceManager {
    public boolean running;
    public boolean foregroundRunning;
    public boolean foregroundRequested;
    public NetworkCallbackAdapter clock;
    public volatile boolean released;
    public Job pendingJob;

    public final BroApplication app;
    public final AudioSourceApplier preferences;
    public final NotificationConfig config;
    public final CoroutineScope scope;

    public final LinkedHashMap webViews = new LinkedHashMap();
    public List sources = EmptyList.INSTANCE;

    /**
     * Its value is used as a HashMap from source id to RetryRecord, holding the failure count and
     * time that scheduleRetry reads.
     */
    public final MapHolder retryState = new MapHolder(
        (byte) 21
    );
    /**
     * Ids that ran out of retries; they get no new view until the id leaves the enabled set or its
     * URL changes.
     */
    public final HashSet disabledSources = new HashSet();
    /**
     * Receives a fresh copy of the disabled ids after every change; sourcesFlow is the read-only
     * view of it.
     */
    public final MessageFlow sourcesState = Sentinel.create(EmptySets.INSTANCE);
    public final StateFlow sourcesFlow = ArrayUtils.asReadOnly(
        sourcesState
    );
    /**
     * Ids with a retry job waiting; reconcileSources creates no view for them, and
     * updateForegroundService keeps the service running while any remain.
     */
    public final HashSet pendingSources = new HashSet();
    public final HashMap jobs = new HashMap();
    /**
     * Last URL seen for each source id, used to notice URL edits between passes.
     */
    public final HashMap pendingUrls = new HashMap();
    public final ConnectivityManager connectivityManager;

    public WebViewSourceManager(
        BroApplication app,
        AudioSourceApplier preferences,
        NotificationConfig config,
        UndefinedMarker undefinedMarker
    ) {
        this.app = app;
        this.preferences = preferences;
        this.config = config;
        CoroutineDispatcher defaultDispatcher = StreamDefaults.primary;
        // The supervisor job in the scope keeps one failing child job from cancelling the others.
        this.scope = Builders.scopeOf(
            ArrayUtils.combine(
                Graphics.INSTANCE.mainContext,
                Bits.newSupervisor()
            )
        );
        SystemClockSource clockSource = SystemClockSource.INSTANCE;

        Object systemService = app.getSystemService("connectivity");
        // Left null when the system service is not a ConnectivityManager.
        this.connectivityManager = systemService instanceof ConnectivityManager
            ? (ConnectivityManager) systemService
            : null;
        Builders.launch(this.scope, null, new SuspendTask(this, null, (byte) 24), 3);
    }

    public final void reconcileSources() {
        HashMap map = (HashMap) this.retryState.value;
        Iterable sources = this.sources;
        ArrayList enabledList = new ArrayList();

        for(Object obj : sources) {
            MediaTrack source = (MediaTrack) obj;
            if(source.enabled) {
                enabledList.add(obj);
            }
        }

        ArrayList idList = new ArrayList(IterableHelpers.sizeOrDefault(enabledList));
        int enabledCount = enabledList.size();
        int index = 0;
        int idIndex = 0;
        while(idIndex < enabledCount) {
            Object obj = enabledList.get(idIndex);
            idIndex++;
            idList.add(((MediaTrack) obj).id);
        }
        // The ids that should exist after this pass; everything below is measured against this
        // set.
        Set enabledIds = CollectionUtils.toSet(idList);

        Set viewKeys = this.webViews.keySet();
        Set urlKeys = this.pendingUrls.keySet();
        LinkedHashSet withUrls = SetOps.plus(viewKeys, (Iterable) urlKeys);
        LinkedHashSet withPending = SetOps.plus(withUrls, this.pendingSources);
        // Every id still tracked in any collection; those not enabled are torn down, for example a
        // source switched off while its retry job waits.
        Iterable knownIds = SetOps.plus(withPending, this.disabledSources);

        ArrayList destroyTargets = new ArrayList();
        for(Object obj : knownIds) {
            if(!enabledIds.contains((String) obj)) {
                destroyTargets.add(obj);
            }
        }

        Iterator iterator = ((Iterable) CollectionUtils.toSet(destroyTargets)).iterator();
        while(iterator.hasNext()) {
            String id = (String) iterator.next();
            // destroyWebView also drops the retry record, so only ids without a view need it
            // removed here.
            if(this.webViews.containsKey(id)) {
                this.destroyWebView(id);
            } else {
                map.remove(id);
            }

            Job job = (Job) this.jobs.remove(id);
            if(job != null) {
                job.cancel(null);
            }

            this.pendingSources.remove(id);
            this.disabledSources.remove(id);
            this.pendingUrls.remove(id);
        }

        // Views are only created or recreated while the foreground service is requested or already
        // running; otherwise URLs are still recorded but no WebView is touched.
        boolean running = this.foregroundRequested || this.foregroundRunning;

        while(index < enabledCount) {
            MediaTrack source = (MediaTrack) enabledList.get(index);
            index++;
            String sourceId = source.id;
            String newUrl = source.url;
            // put returns the previous URL, or null the first time an id is seen. Only a real
            // change resets retry state, so editing a disabled source's URL lets it be created
            // again in this same pass.
            String oldUrl = (String) this.pendingUrls.put(sourceId, newUrl);
            if(oldUrl != null && !oldUrl.equals(newUrl)) {
                map.remove(sourceId);
                this.disabledSources.remove(sourceId);
                Job existing = (Job) this.jobs.remove(sourceId);
                if(existing != null) {
                    existing.cancel(null);
                }

                this.pendingSources.remove(sourceId);
            }

            SourceWebView existingView = (SourceWebView) this.webViews.get(sourceId);
            if(existingView == null) {
                // createWebView is only reached when the three earlier checks pass, so disabled or
                // waiting sources never start a new attempt here.
                if(running
                    && !this.disabledSources.contains(sourceId)
                    && !this.pendingSources.contains(sourceId)
                    && !this.createWebView(source)) {
                    this.scheduleRetry(sourceId);
                }
                continue;
            }

            // The view keeps the URL it was created with, so a mismatch means the source was
            // edited. Since destroyWebView clears the retry record, failures of the new URL count
            // from 1.
            if(!existingView.url.equals(newUrl) && running) {
                this.destroyWebView(sourceId);
                if(!this.createWebView(source)) {
                    this.scheduleRetry(sourceId);
                }
            }
        }

        this.sourcesState.update(null, CollectionUtils.toSet(this.disabledSources));
        this.updateForegroundService();
    }

    /**
     * Returns false and stores nothing when any setup step throws. On success, the view and the
     * URL it loaded are recorded under the source id.
     */
    public final boolean createWebView(MediaTrack source) {
        String sourceId = source.id;

        WebView webView;
        String url;
        try {
            BroApplication context = this.app;
            webView = new WebView(context);
            url = source.url;
            webView.setWebViewClient(new SourceWebViewClient(this, sourceId));
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setMediaPlaybackRequiresUserGesture(false);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);
            webView.onResume();
            webView.resumeTimers();
            webView.loadUrl(url);
        } catch(Exception e) {
            Log.e(
                "SourceView",
                "WebView setup failed for source ".concat(sourceId),
                e
            );
            return false;
        }

        SourceWebView view = new SourceWebView(webView, url);
        this.webViews.put(sourceId, view);
        return true;
    }

    public final void destroyWebView(String sourceId) {
        ((HashMap) this.retryState.value).remove(sourceId);
        // The retry record is cleared even when no view exists, so for an unknown id this only
        // drops its retry record.
        SourceWebView view = (SourceWebView) this.webViews.remove(sourceId);
        if(view != null) {
            WebView webView = view.webView;
            // The page is replaced with a blank one before the view is paused and destroyed.
            webView.loadUrl("about:blank");
            webView.onPause();
            webView.destroy();
        }
    }

    public final void updateForegroundService() {
        BroApplication app = this.app;
        // Start case: views exist, the service is wanted and not yet running. The service's static
        // chatSubtitle is set before syncing and restored if the sync reports failure.
        // foregroundRunning takes the result, so a later call tries the start again.
        if(!this.webViews.isEmpty() && this.foregroundRequested && !this.foregroundRunning) {
            String title = BroForegroundService.chatTitle;
            String subtitle = this.config.notificationText;
            String previousText = BroForegroundService.chatSubtitle;
            BroForegroundService.chatSubtitle = subtitle;
            boolean started = ServiceLauncher.sync(app);
            if(!started) {
                BroForegroundService.chatSubtitle = previousText;
            }

            this.foregroundRunning = started;
            return;
        }
        // Stop case needs no views and no pending retries. The subtitle is cleared before syncing,
        // and the running flag is reset whatever the sync returns. If neither case applies,
        // nothing changes.
        if(this.webViews.isEmpty() && this.pendingSources.isEmpty() && this.foregroundRunning) {
            String title = BroForegroundService.chatTitle;
            BroForegroundService.chatSubtitle = null;
            ServiceLauncher.sync(app);
            this.foregroundRunning = false;
        }
    }

    public final void scheduleRetry(String sourceId) {
        // now is compared directly with lastFailureAt and the 60000 window, so a failure 60001
        // units after the previous one restarts the count at 1.
        long now = ((Number) SystemClockSource.INSTANCE.now()).longValue();
        HashMap stateMap = (HashMap) this.retryState.value;
        RetryRecord aboutState = (RetryRecord) stateMap.get(sourceId);
        // failures count as consecutive while they come within a minute of each other
        int attempt;
        if(aboutState != null && now - aboutState.lastFailureAt <= 60000L) {
            attempt = aboutState.attempts + 1;
        } else {
            attempt = 1;
        }

        RetryStop stop = RetryStop.INSTANCE;
        Object decision;
        // The fifth consecutive failure stops retrying. Attempts 1 to 4 give 500 << 0..3, that is
        // 500, 1000, 2000 and 4000 ms, all inside the 500 to 30000 clamp.
        if(attempt >= 5) {
            // The record is dropped when giving up, so a source enabled again later starts
            // counting from 1.
            stateMap.remove(sourceId);
            decision = stop;
        } else {
            RetryRecord about = new RetryRecord();
            about.attempts = attempt;
            about.lastFailureAt = now;
            stateMap.put(sourceId, about);
            int shift = attempt - 1;
            long delay = AppUtils2.coerceInLong(500L << (shift > 32 ? 32 : shift), 500L, 30000L);
            decision = new RetryAfter(delay);
        }

        if(decision instanceof RetryAfter) {
            RetryRecord info = (RetryRecord) stateMap.get(sourceId);
            // The record was written just above, so failures equals attempt here.
            int failures = info != null ? info.attempts : 0;
            RetryAfter retry = (RetryAfter) decision;
            Log.w("SourceView", "source " + sourceId + ": recreate failed (#" + failures + "); retrying in " + retry.delayMs + "ms");
            // Any earlier job for the id is cancelled first, so at most one retry waits per
            // source.
            Job existing = (Job) this.jobs.remove(sourceId);
            if(existing != null) {
                existing.cancel(null);
            }

            this.pendingSources.add(sourceId);
            // The task gets the RetryAfter with its delay, the manager and the id; its Job is kept
            // in jobs so reconcileSources can cancel it.
            SuspendTask block = new SuspendTask(retry, this, sourceId, null, (byte) 6);
            this.jobs.put(sourceId, Builders.launch(this.scope, null, block, 3));
            return;
        }
        if(decision.equals(stop)) {
            // Disabling publishes the new set and re-checks the service, which stops when no views
            // and no pending retries remain.
            this.disabledSources.add(sourceId);
            this.sourcesState.update(null, CollectionUtils.toSet(this.disabledSources));
            Log.e("SourceView",
                "source " + sourceId
                + " kept failing to (re)create; disabling it (edit its URL or toggle it off/on to retry)");
            this.updateForegroundService();
            return;
        }
        WhenErrors.noBranchMatched();
    }
}
