// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the holder some files use.
package unnamed;

public final class OwnerLocals {
    public static StoreOwner current(qd1 composer) {
        return (StoreOwner) c52.a(composer);
    }
}
