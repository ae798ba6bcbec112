// Stand-in for androidx's SavedStateRegistryOwner under the name ComposeBlock uses.
package unnamed;

public interface SavedStateHost {
}
