// Stand-in for lifecycle-viewmodel-compose's viewModel(modelClass, owner, extras) under the holder some files use.
package unnamed;

public final class ViewModelLoader {
    public static androidx.lifecycle.ViewModel viewModel(kotlin.reflect.KClass modelClass, androidx.lifecycle.ViewModelStoreOwner owner, androidx.lifecycle.viewmodel.CreationExtras extras, qd1 composer) {
        return ru1.D(modelClass, owner, extras, composer);
    }
}
