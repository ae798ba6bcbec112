// Stand-in for Compose's Android glue (AndroidUiDispatcher, frame clock, GlobalSnapshotManager, Recomposer start): runs the real runtime on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class ComposeRuntime extends CoroutineDispatcher {
    public static final ComposeRuntime main = new ComposeRuntime();
    static boolean observing, applyPosted;

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        post(block);
    }

    /** Global state writes are sent to their readers on the main looper, as Android's GlobalSnapshotManager does. */
    static synchronized void observeWrites() {
        if (observing) return;
        observing = true;
        Snapshot.Companion.registerGlobalWriteObserver(o -> {
            synchronized (ComposeRuntime.class) {
                if (!applyPosted) {
                    applyPosted = true;
                    post(() -> {
                        synchronized (ComposeRuntime.class) {
                            applyPosted = false;
                        }
                        Snapshot.Companion.sendApplyNotifications();
                    });
                }
            }
            return Unit.INSTANCE;
        });
    }

    /** A recomposer whose frames and effects run on the main looper; cancel it with scope. */
    public static Recomposer start(CoroutineScope[] scopeOut) {
        observeWrites();
        BroadcastFrameClock[] clock = new BroadcastFrameClock[1];
        clock[0] = new BroadcastFrameClock(() -> {
            post(() -> clock[0].sendFrame(System.nanoTime()));
            return Unit.INSTANCE;
        });
        CoroutineContext context = main.plus(clock[0]);
        Recomposer recomposer = new Recomposer(context);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, k) -> recomposer.runRecomposeAndApplyChanges(k));
        scopeOut[0] = scope;
        return recomposer;
    }
}
