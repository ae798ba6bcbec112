// Stand-in for Compose's AndroidTextToolbar (the text selection toolbar of a view) under a renamed name: its view, its ActionMode and the callback state.
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeToolbar {
    public final View view;
    public ActionMode actionMode;
    public final Callback callback = new Callback();

    public ActionModeToolbar(View view) {
        this.view = view;
    }

    /** The toolbar's menu actions (copy, paste, cut, select all); reset clears them. */
    public static final class Callback {
        public Object onCopy, onPaste, onCut, onSelectAll;

        public void reset() {
            onCopy = onPaste = onCut = onSelectAll = null;
        }
    }
}
