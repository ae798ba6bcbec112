// Stand-in for androidx CreationExtras under its obfuscated name: a copy of the given extras.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public class xi0 extends CreationExtras {
    public xi0(CreationExtras initial) {
        getMap$lifecycle_viewmodel_release().putAll(initial.getMap$lifecycle_viewmodel_release());
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }
}
