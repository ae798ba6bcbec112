// Stand-in for Compose's rememberSaveable (H) and the view-model default extras (s) under an obfuscated holder name.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class uu1 {
    public static Object H(Object[] inputs, Function0 init, qd1 composer) {
        boolean changed = false;
        for (Object input : inputs) changed |= composer.h(input);
        return composer.remember(changed, init);
    }

    public static xi0 s(androidx.lifecycle.ViewModelStoreOwner owner) {
        return new Extras(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);
    }
}
