package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meldenor.bro.BroApplication;

import java.lang.ref.WeakReference;

/**
 * Keeps ActivityHolder.current on the last resumed activity until that activity is destroyed, so
 * that the service's exit action can finish it (LifecycleViewModel clears the engine's exit flag
 * once the app is in front).
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final BroApplication app;

    public ActivityLifecycleTracker(BroApplication app) {
        this.app = app;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityHolder.current = new WeakReference(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (ActivityHolder.current != null && ActivityHolder.current.get() == activity) {
            ActivityHolder.current = null;
        }
    }
}
