// Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner, over the app's view_tree_view_model_store_owner tag.
package unnamed;

import android.view.View;
import androidx.lifecycle.ViewModelStoreOwner;
import com.meldenor.bro.beta.R;

public final class ViewTreeViewModel {
    private ViewTreeViewModel() {
    }

    public static ViewModelStoreOwner findViewModelStoreOwner(View view) {
        return (ViewModelStoreOwner) ViewTreeLifecycle.findTag(view, R.id.view_tree_view_model_store_owner);
    }
}
