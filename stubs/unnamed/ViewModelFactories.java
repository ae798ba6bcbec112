// Stand-in for Compose's rememberSaveable and lifecycle-viewmodel-compose's default creation extras under the holder ChatUiKt uses.
package unnamed;

public final class ViewModelFactories {
    public static Object rememberedState(Object[] inputs, kotlin.jvm.functions.Function0 init, qd1 composer) {
        return uu1.H(inputs, init, composer);
    }

    public static Extras defaultCreationExtras(androidx.lifecycle.ViewModelStoreOwner owner) {
        return (Extras) uu1.s(owner);
    }
}
