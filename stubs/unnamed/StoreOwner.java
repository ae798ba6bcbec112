// Stand-in for androidx ViewModelStoreOwner under the name ComposeBlock uses.
package unnamed;

public interface StoreOwner extends ug4 {
}
