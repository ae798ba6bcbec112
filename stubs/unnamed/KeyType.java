// Stand-in for Coil compose's EqualityDelegate.
package unnamed;

public interface KeyType {
    boolean matches(Object first, Object second);

    int hashOf(Object key);
}
