// Stand-in for the observer a lifecycle binding registered.
package unnamed;

public interface RegistryObserver {
}
