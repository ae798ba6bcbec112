// Stand-in for androidx ViewModelStoreOwner under its obfuscated name.
package unnamed;

public interface ug4 extends androidx.lifecycle.ViewModelStoreOwner {
}
