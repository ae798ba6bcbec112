// Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner, over the app's view_tree_saved_state_registry_owner tag.
package unnamed;

import android.view.View;
import com.meldenor.bro.beta.R;

public final class SavedStateHelper {
    private SavedStateHelper() {
    }

    public static Object findSavedStateRegistryOwner(View view) {
        return ViewTreeLifecycle.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
