// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under an obfuscated holder name: a is its current value, b the local.
package unnamed;

public final class c52 {
    public static final ez0 b = new ez0(() -> null);

    public static ug4 a(qd1 composer) {
        return (ug4) composer.j(b);
    }
}
