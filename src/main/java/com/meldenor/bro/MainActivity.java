/*
 * Hosts the app's Compose screen and asks for the notification permission. The constructor
 * registers a result launcher with the activity's result registry while the activity has not yet
 * reached STARTED. onCreate uses that launcher on API 33 and later, then installs the Compose
 * content, reusing a host view if one is already the content view.
 */
package com.meldenor.bro;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.meldenor.bro.beta.R;

import java.util.LinkedHashMap;

import unnamed.BaseActivity;
import unnamed.ComposeBlock;
import unnamed.ComposeHost;
import unnamed.Errors;
import unnamed.LayoutSpec;
import unnamed.LifecycleContainer;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;
import unnamed.ObserverWrapper;
import unnamed.PermissionLauncher;
import unnamed.ResultContract;
import unnamed.ResultRegistry;
import unnamed.SavedStateHelper;
import unnamed.ScreenContent;
import unnamed.Sentinel;
import unnamed.ViewTreeLifecycle;
import unnamed.ViewTreeViewModel;

public final class MainActivity extends BaseActivity {
    public static final int $stable = 0;
    public final PermissionLauncher permissionLauncher;

    public MainActivity() {
        ResultContract contract = new ResultContract((byte) 1);
        Errors callback = new Errors((byte) 17);
        ResultRegistry registry = this.resultRegistry;
        // The shared atomic counter gives each registration its own key, for example activity_rq#0
        // and then activity_rq#1, so two launchers never share a registry entry.
        String key = "activity_rq#" + nextRequestCode.getAndIncrement();
        LinkedHashMap containers = registry.lifecycleContainers;
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // Registration must happen before STARTED, which is why it runs in the constructor; a call
        // made later throws here.
        if(lifecycle.currentState.compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.currentState
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.registerKey(key);
        // An existing container for this key is reused so its observer list grows; otherwise a new
        // one is bound to this activity's lifecycle.
        LifecycleContainer container = (LifecycleContainer) containers.get(key);
        if(container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        // The observer is added to the lifecycle and kept in the container's list, and the
        // container is then stored under the key so later lookups find it.
        ObserverWrapper observer = new ObserverWrapper(registry, key, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        containers.put(key, container);
        this.permissionLauncher = new PermissionLauncher(registry, key, contract, (byte) 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, which keeps the display awake
        // while this window is visible.
        this.getWindow().addFlags(128);
        // POST_NOTIFICATIONS is a runtime permission only from API 33; older releases need no
        // request.
        if(Build.VERSION.SDK_INT >= 33) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        ScreenContent content = new ScreenContent(-1013466112, new ComposeBlock((byte) 0));
        ViewGroup.LayoutParams layoutParams = LayoutSpec.defaultLayoutParams;
        View childAt = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHost existing;
        if(childAt instanceof ComposeHost) {
            existing = (ComposeHost) childAt;
        }
        else {
            existing = null;
        }
        // Reuse the compose host already set as content view
        if(existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }
        ComposeHost host = new ComposeHost(this);
        host.setParentCompositionContext(null);
        host.setContent(content);
        View decorView = this.getWindow().getDecorView();
        // Each view-tree owner tag is set only when none is found, so Compose inside the host can
        // find the lifecycle, ViewModel store and saved-state registry from the decor view without
        // replacing owners that are already there.
        if(ViewTreeLifecycle.findLifecycleOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if(ViewTreeViewModel.findViewModelStoreOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if(SavedStateHelper.findSavedStateRegistryOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        this.setContentView(host, LayoutSpec.defaultLayoutParams);
    }
}
