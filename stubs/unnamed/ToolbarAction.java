// Stand-in for the text toolbar's dispose action (kind 3: hide the toolbar when the effect leaves) under a renamed name.
package unnamed;

public final class ToolbarAction implements androidx.compose.runtime.DisposableEffectResult {
    public final ActionModeToolbar toolbar;
    public final byte kind;

    public ToolbarAction(ActionModeToolbar toolbar, byte kind) {
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (toolbar.actionMode != null) toolbar.actionMode.finish();
        toolbar.actionMode = null;
    }
}
