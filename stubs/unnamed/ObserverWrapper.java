// Stand-in for the lifecycle observer androidx.activity's ActivityResultRegistry.register adds: the callback takes results while STARTED.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

public final class ObserverWrapper implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;
    public final Object callback;
    public final ResultContract contract;

    public ObserverWrapper(ResultRegistry registry, String key, Object callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            registry.callbacks.put(key, this);
            if (registry.pendingResults.containsKey(key)) {
                deliver(registry.pendingResults.remove(key));
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.callbacks.remove(key);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            registry.unregister(key);
        }
    }

    @SuppressWarnings("unchecked")
    public void deliver(Object result) {
        ((Function1<Object, Object>) callback).invoke(result);
    }
}
