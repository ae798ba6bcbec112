/*
 * Sets up the app's long-lived objects when the process starts and keeps them in public fields for
 * other components. The constructor builds an application coroutine scope and a dependency graph
 * around an HttpClient. onCreate then creates the ChatEngine, a ConnectivityMonitor and a
 * WebViewSourceManager, starts that manager's network watching, and launches a task that collects
 * a flow built from several settings stores. chatEngine and audioWebSourceHost are assigned only
 * in onCreate, and BroForegroundService throws if it finds either one still unset.
 * createConfiguration builds an AppConfiguration from a fresh DependencyGraph that is separate
 * from the one held in dependencies.
 */
package com.meldenor.bro;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import com.meldenor.bro.beta.R;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ActionFactory;
import unnamed.ActivityLifecycleTracker;
import unnamed.AppConfiguration;
import unnamed.AppScopeOwner;
import unnamed.ArrayUtils;
import unnamed.AudioSourceApplier;
import unnamed.Bits;
import unnamed.Builders;
import unnamed.ChatEngine;
import kotlinx.coroutines.flow.Flow;
import unnamed.CombinedFlow;
import unnamed.Combiner;
import unnamed.ComponentSet;
import unnamed.ConnectivityMonitor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DelayedLaunchTask;
import unnamed.DependencyGraph;
import unnamed.DispatcherDefaults;
import unnamed.ErrorResult;
import unnamed.Graphics;
import unnamed.HttpClient;
import unnamed.MessageFlow;
import unnamed.NetworkCallbackAdapter;
import unnamed.NotificationConfig;
import unnamed.Registry;
import unnamed.RegistryAdapter;
import unnamed.ResultExceptionKt;
import unnamed.Sentinel;
import unnamed.SettingsRepository;
import unnamed.StepSpec;
import unnamed.SuspendTask;
import unnamed.TransformOperation;
import kotlin.Unit;
import unnamed.UndefinedMarker;
import unnamed.WebViewSourceManager;

public final class BroApplication extends Application implements AppScopeOwner {
    public static final int $stable = 0;
    /**
     * Scope for app-wide coroutines; the settings-collecting task launched at the end of onCreate
     * runs in it for the life of the process.
     */
    public final CoroutineScope appScope;
    public final DependencyGraph dependencies;
    public ChatEngine chatEngine;
    public ConnectivityMonitor appStateObserver;
    public WebViewSourceManager audioWebSourceHost;
    public int retryCount;
    public final MessageFlow foregroundFlag;

    public BroApplication() {
        this.foregroundFlag = Sentinel.createState(false);
        CoroutineDispatcher dispatcher = DispatcherDefaults.defaultDispatcher;
        this.appScope = Builders.createScope(ArrayUtils.plus(Bits.newSupervisorJob(), Graphics.defaults.ioDispatcher));
        this.dependencies = new DependencyGraph(new HttpClient());
    }

    @Override
    public final AppConfiguration createConfiguration(Context context) {
        DependencyGraph graph = new DependencyGraph(context, (byte) 8);
        ArrayList group1 = new ArrayList<>();
        ArrayList group2 = new ArrayList<>();
        ArrayList group3 = new ArrayList<>();
        ArrayList group4 = new ArrayList<>();
        ArrayList group5 = new ArrayList<>();
        // ComponentSet takes the five groups in order; only the fifth holds anything, a
        // RegistryAdapter around a new Registry, and the other four go in as empty immutable
        // lists.
        Registry registry = new Registry();
        group5.add(new RegistryAdapter(registry, (byte) 0));
        graph.components = new ComponentSet(ArrayUtils.toImmutableList(group1), ArrayUtils.toImmutableList(group2),
                ArrayUtils.toImmutableList(group3), ArrayUtils.toImmutableList(group4), ArrayUtils.toImmutableList(group5));
        return graph.build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The engine gets the dependencies graph built in the constructor, so it works with that
        // graph's HttpClient.
        this.chatEngine = new ChatEngine(this, this.dependencies);
        this.appStateObserver = new ConnectivityMonitor(this);
        WebViewSourceManager host = new WebViewSourceManager(this, new AudioSourceApplier((Flow) new AudioSourceApplier(this, (byte) 4).value, new SettingsRepository(this).getAlertsMutedStore(), new StepSpec(3, null, (byte) 0), (byte) 18), new NotificationConfig(
            Objects.requireNonNull(this.getString(R.string.app_name)), Objects.requireNonNull(this.getString(R.string.audio_source_notification_text)),
            Objects.requireNonNull(this.getString(R.string.notification_action_exit)), new ActionFactory((byte) 17)), new UndefinedMarker((byte) 7));
        // The running flag means this start-up block runs at most once per manager instance.
        if(!host.running) {
            host.running = true;
            ConnectivityManager cm = host.connectivityManager;
            // clock holds the registered network callback, so a non-null value means a callback is
            // already registered and registration is skipped.
            if(cm != null && host.clock == null) {
                // released starts true when no network is active at start-up, before any callback
                // has fired.
                host.released = cm.getActiveNetwork() == null;
                NetworkCallbackAdapter callback = new NetworkCallbackAdapter(host);
                // Registration failures are kept as a result value and only logged
                Object result;
                try {
                    cm.registerDefaultNetworkCallback(callback);
                    result = Unit.INSTANCE;
                }
                catch(Throwable e) {
                    result = new ErrorResult(e);
                }
                // The callback is stored in clock only when registration succeeded, so after a
                // failure clock stays null.
                if(!(result instanceof ErrorResult)) {
                    host.clock = callback;
                }
                Throwable error = ResultExceptionKt.exceptionOrNull(result);
                if(error != null) {
                    Log.w("MeldeNorStream", "registerDefaultNetworkCallback failed: " + error.getMessage());
                }
            }
            // The delayed task is launched whether or not the callback was registered.
            Builders.launch$default(host.scope, null, new DelayedLaunchTask(host, null, (byte) 0), 3);
        }
        this.audioWebSourceHost = host;
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        SettingsRepository settings = new SettingsRepository(this);
        // An AudioSourceApplier's flow is combined with the Rumble API URL and YouTube API key
        // stores through a TransformOperation, then wrapped together with the background chat
        // store in another AudioSourceApplier, the same shape used above with the alerts-muted
        // store; a SuspendTask in appScope collects the result.
        Flow chatFlow = Sentinel.wrap(new AudioSourceApplier(settings.getBackgroundChatStore(), Combiner.combine((Flow) new AudioSourceApplier(this, (byte) 28).value, settings.getRumbleApiUrlStore(), settings.getYoutubeApiKeyStore(), new TransformOperation(4, null, (byte) 0)), new StepSpec(3, null, (byte) 1), (byte) 18));
        Builders.launch$default(this.appScope, null, new SuspendTask(chatFlow, this, null, (byte) 9), 3);
    }
}
