// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner, over the app's view_tree_lifecycle_owner tag.
package unnamed;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import com.meldenor.bro.beta.R;

public final class ViewTreeLifecycle {
    private ViewTreeLifecycle() {
    }

    public static LifecycleOwner findLifecycleOwner(View view) {
        return (LifecycleOwner) findTag(view, R.id.view_tree_lifecycle_owner);
    }

    static Object findTag(View view, int id) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object tag = ((View) v).getTag(id);
            if (tag != null) {
                return tag;
            }
        }
        return null;
    }
}
