// Stand-in for androidx.activity's ActivityResultRegistry: keys get request codes, results reach the registered callbacks.
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;

public abstract class ResultRegistry {
    public final LinkedHashMap<String, LifecycleContainer> lifecycleContainers = new LinkedHashMap<>();
    public final HashMap<String, Integer> keyToRequestCode = new HashMap<>();
    public final HashMap<Integer, String> requestCodeToKey = new HashMap<>();
    public final HashMap<String, ObserverWrapper> callbacks = new HashMap<>();
    public final HashMap<String, Object> pendingResults = new HashMap<>();
    private int nextRequestCode = 0x10000;

    public abstract void onLaunch(int requestCode, ResultContract contract, Object input);

    public final void registerKey(String key) {
        if (!keyToRequestCode.containsKey(key)) {
            int code = nextRequestCode++;
            keyToRequestCode.put(key, code);
            requestCodeToKey.put(code, key);
        }
    }

    /** register(key, contract, callback) without a lifecycle, as Compose's rememberLauncherForActivityResult does: the callback takes results at once. */
    public final PermissionLauncher register(String key, ResultContract contract, Object callback) {
        registerKey(key);
        ObserverWrapper observer = new ObserverWrapper(this, key, callback, contract);
        callbacks.put(key, observer);
        if (pendingResults.containsKey(key)) {
            observer.deliver(pendingResults.remove(key));
        }
        return new PermissionLauncher(this, key, contract, (byte) 0);
    }

    public final void launch(String key, ResultContract contract, Object input) {
        Integer code = keyToRequestCode.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        onLaunch(code, contract, input);
    }

    public final boolean dispatchResult(int requestCode, Object result) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ObserverWrapper observer = callbacks.get(key);
        if (observer != null) {
            observer.deliver(result);
        } else {
            pendingResults.put(key, result);
        }
        return true;
    }

    public final void unregister(String key) {
        Integer code = keyToRequestCode.remove(key);
        if (code != null) {
            requestCodeToKey.remove(code);
        }
        callbacks.remove(key);
        pendingResults.remove(key);
        LifecycleContainer container = lifecycleContainers.remove(key);
        if (container != null) {
            container.clearObservers();
        }
    }
}
