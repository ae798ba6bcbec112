// Stand-in for the key an ElementLookup resolves (its library is not identified).
package unnamed;

public interface LookupKey {
}
