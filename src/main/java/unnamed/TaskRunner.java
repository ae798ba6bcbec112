/*
 * Runs one of several deferred jobs picked by the kind byte, using the three operands given to the
 * constructor as that job's inputs. Each case casts first, second and third to the types it
 * expects, so the kind and operand order chosen when the runner is built must match the case; a
 * mismatch throws ClassCastException when run. The jobs cover starting an action mode, releasing
 * an audio track, loading the emoji font, registering media metrics, updating a candidate list and
 * its cache, and attaching a pixel overlay.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.os.Handler;
import android.view.SurfaceView;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public final class TaskRunner implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunner(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ActionModeHost actionModeHost = (ActionModeHost) this.first;
                ActionCallback actionCallback = (ActionCallback) this.second;
                CommandRegistry commandRegistry = (CommandRegistry) this.third;
                // The started mode is stored on the host. A null result means no mode began, so
                // the command registry is closed.
                if ((actionModeHost.actionMode = actionModeHost.view.startActionMode(new ActionModeWrapper(actionCallback), 1)) == null) {
                    commandRegistry.close();
                }
                return;
            }
            case 1: {
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                DownloadProgress downloadProgress = (DownloadProgress) this.third;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // Posts only while the handler's looper thread is alive. The post happens even
                    // when flush or release throws.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new Dispatch(downloadProgress, (byte) 8));
                    }
                    // The shared executor is shut down once its last user is done
                    synchronized (SharedExecutor.lock) {
                        // The count and the executor field change only under SharedExecutor.lock;
                        // reaching 0 also nulls the field.
                        if (--SharedExecutor.refCount == 0) {
                            ExecutorService executorService = SharedExecutor.executor;
                            Objects.requireNonNull(executorService);
                            executorService.shutdown();
                            SharedExecutor.executor = null;
                        }
                    }
                }
                return;
            }
            case 2: {
                LoaderContext contextHolder = (LoaderContext) this.first;
                FontLoadListener fontLoadListener = (FontLoadListener) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    EmojiFontConfig emojiFontConfig = EmojiCompatHelper.findFontProvider((Context) contextHolder.context);
                    if (emojiFontConfig == null) {
                        // A missing provider is thrown so that the catch below reports it to the
                        // listener and shuts the pool down, just as any later failure does.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontHolder fontHolder = (FontHolder) emojiFontConfig.loader;
                    // The executor is handed to the loader under its lock before the callback is
                    // registered.
                    synchronized (fontHolder.lock) {
                        fontHolder.executor = threadPoolExecutor;
                    }
                    emojiFontConfig.loader.register(new LoadCallback(fontLoadListener, threadPoolExecutor));
                } catch (Throwable th) {
                    fontLoadListener.fail(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 3: {
                Context context = (Context) this.first;
                PlayerHolder playerHolder = (PlayerHolder) this.second;
                SessionHolder sessionHolder = (SessionHolder) this.third;
                MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
                MetricsSession metricsSession = mediaMetricsManager == null ? null : new MetricsSession(context, mediaMetricsManager.createPlaybackSession());
                // With no metrics service the job logs and stops, so no listener or session id is
                // set.
                if (metricsSession == null) {
                    StatusLine.log("ExoPlayerImpl", "MediaMetricsService unavailable.");
                    return;
                }
                PlayerState playerState = playerHolder.state;
                playerState.getClass();
                playerState.listeners.add(metricsSession);
                LogSessionId sessionId = metricsSession.playbackSession.getSessionId();
                synchronized (sessionHolder) {
                    SessionSlot sessionSlot = sessionHolder.slot;
                    sessionSlot.getClass();
                    LogSessionId logSessionId = (LogSessionId) sessionSlot.sessionId;
                    LogSessionId noneSessionId = LogSessionId.LOG_SESSION_ID_NONE;
                    // The holder's slot must still have no session id. The check and the storing
                    // of the new id both run inside one synchronized block.
                    StreamHelpers.checkStateFlag(SessionUtils.isUnset(logSessionId));
                    sessionSlot.sessionId = sessionId;
                }
                return;
            }
            case 4: {
                Pending pending = (Pending) this.first;
                Source source = (Source) this.second;
                Candidate candidate = (Candidate) this.third;
                PlayerState playerState2 = pending.state;
                ItemList items = source.getItems();
                QueueTracker kickChatConnector = playerState2.connector;
                SourceStore sourceStore = playerState2.store;
                sourceStore.getClass();
                kickChatConnector.localIdCounter = CandidateList.copyOf(items);
                // The candidate copy is always replaced, but primary and cacheMap change only for
                // a non-empty list. Fallback is chosen only while it is still null, and the cache
                // is rebuilt from the store's snapshot in every case.
                if (!items.isEmpty()) {
                    kickChatConnector.primary = (Candidate) items.get(0);
                    candidate.getClass();
                    kickChatConnector.cacheMap = candidate;
                }
                if (((Candidate) kickChatConnector.fallback) == null) {
                    kickChatConnector.fallback = QueueTracker.selectMatch(sourceStore, (CandidateList) kickChatConnector.localIdCounter, (Candidate) kickChatConnector.primary, (CacheSource) kickChatConnector.source);
                }
                kickChatConnector.rebuildCache(((PlayerHolder) sourceStore).getSnapshot());
                return;
            }
            // Any other kind attaches the overlay to the surface view with the given dispatch.
            default:
                ((PixelsOverlay) this.first).attach((SurfaceView) this.second, (Dispatch) this.third);
                return;
        }
    }
}
