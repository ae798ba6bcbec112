/*
 * Bundles several ActionModeToolbar actions into one ToggleHandler and picks one by kind. Kind 0
 * runs the given PollSource on the view's handler thread, 1 invalidates the toolbar's action mode,
 * 2 invalidates its content rect, and any other kind resets the toolbar's callback and returns a
 * new ToolbarAction. Kinds 0 to 2 return UnitValue, and a missing action mode is skipped.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ViewActionCallback implements ToggleHandler {
    public final byte kind;
    public final ActionModeToolbar owner;

    public ViewActionCallback(ActionModeToolbar toolbar, byte kind) {
        this.kind = kind;
        this.owner = toolbar;
    }

    @Override // unnamed.ToggleHandler
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                PollSource snapshotChangedListener = (PollSource) obj;
                View view = this.owner.view;
                Handler handler = view.getHandler();
                // Runs the listener at once when the current thread's looper is the view
                // handler's. If the view has no handler and the current thread has no looper, both
                // sides are null and the listener also runs at once.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    snapshotChangedListener.invoke();
                } else {
                    Handler postHandler = view.getHandler();
                    if (postHandler != null) {
                        // Otherwise the listener is posted to the view's handler, and it is not
                        // run at all when the view has no handler.
                        postHandler.post(new MainThreadRunnable(snapshotChangedListener, (byte) 2));
                    }
                }
                break;
            case 1:
                ActionMode actionMode = this.owner.actionMode;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                break;
            case 2:
                ActionMode contentActionMode = this.owner.actionMode;
                if (contentActionMode != null) {
                    contentActionMode.invalidateContentRect();
                }
                break;
            default:
                Object scope = (EffectScope) obj;
                ActionModeToolbar toolbar = this.owner;
                toolbar.callback.reset();
                // This branch returns the new ToolbarAction instead of UnitValue.
                return new ToolbarAction(toolbar, (byte) 3);
        }
        return UnitValue.INSTANCE;
    }
}
