// Stand-in for Compose's rememberSaveable and lifecycle-viewmodel-compose's default creation extras under the holder ComposeBlock uses.
package unnamed;

public final class StateUtil {
    public static Object rememberSaveable(Object[] inputs, kotlin.jvm.functions.Function0 init, qd1 composer) {
        return uu1.H(inputs, init, composer);
    }

    public static Extras defaultExtras(androidx.lifecycle.ViewModelStoreOwner owner) {
        return (Extras) uu1.s(owner);
    }
}
